package util;

import android.location.Address;

/**
 * The address that ShowAddressActivity shows, handed over by the screen that opens it.
 */
public final class SharedAddressHolder {
    public static Address address;
}
