/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package consentinfo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class DeviceIds {
    /** Whether this runs on an emulator. */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.PRODUCT.startsWith("sdk");
    }

    /** The MD5 of the device's ANDROID_ID, as upper-case hex (the id a test device is listed by). */
    public static String hashedId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
