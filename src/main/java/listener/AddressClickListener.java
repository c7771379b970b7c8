/*
 * Handles the two address-card actions for one Address, chosen by the index fixed at construction.
 * The address's first line and coordinates feed both the share text and the map screen's extras.
 */
package listener;

import android.content.Intent;
import android.location.Address;
import android.view.View;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here.ShowAddressActivity;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here.ShowLocationActivity;

/**
 * The address card's buttons, by index: 0 shares the address, 1 shows it on the map.
 */
public final class AddressClickListener implements View.OnClickListener {
    private final ShowAddressActivity activity;
    private final Address address;
    private final int index;

    public AddressClickListener(ShowAddressActivity activity, Address address, int index) {
        this.activity = activity;
        this.address = address;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                // The text is the activity's addressPrefix and the first address line, ending with
                // a line Latitude: 12.5 and a line Longitude: 3.25 for a point at those
                // coordinates.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, activity.addressPrefix + address.getAddressLine(0)
                                + "\nLatitude: " + address.getLatitude() + "\nLongitude: " + address.getLongitude());
                activity.startActivity(Intent.createChooser(send, "Share Using"));
                break;
            }
            case 1:
                // Coordinates go as double extras under lat and lng; any index other than 0 or 1
                // does nothing.
                activity.startActivity(new Intent(activity, ShowLocationActivity.class)
                        .putExtra("address", address.getAddressLine(0))
                        .putExtra("lat", address.getLatitude())
                        .putExtra("lng", address.getLongitude()));
                break;
        }
    }
}
