/*
 * Saves the address that was handed to ShowAddressActivity through SharedAddressHolder. It builds
 * a text block from it, then either extends savedPlaces.json or creates it, and reports the
 * outcome in a toast.
 */
package listener;

import android.location.Address;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.POJO;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here.ShowAddressActivity;

import java.io.File;

import util.SharedAddressHolder;

/**
 * Click handlers of the address card, by index: 8 saves the shown address to savedPlaces.json,
 * in the form SavedPlacesActivity lists.
 */
public final class SaveAddressClickListener implements View.OnClickListener {
    private final int index;
    private final ShowAddressActivity activity;

    public SaveAddressClickListener(int index, ShowAddressActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any other index makes the click a no-op.
        if (index != 8) return;
        Address address = SharedAddressHolder.address;
        // The text is the prefix and the first address line, then a blank line, then Location:
        // followed by latitude and longitude on separate lines.
        String text = activity.addressPrefix + address.getAddressLine(0) + "\n\nLocation: \nLatitude:"
                + address.getLatitude() + ", \nLongitude:" + address.getLongitude();
        String path = activity.getFilesDir() + "/savedPlaces.json";
        LatLng place = new LatLng(address.getLatitude(), address.getLongitude());
        // Whether the file exists decides between editJson and createJson; either returns whether
        // the save worked, which picks the toast.
        boolean saved = new File(path).exists()
                ? POJO.editJson(activity, text, path, place)
                : POJO.createJson(activity, text, path, place);
        Toast.makeText(activity, saved ? "Place saved" : "Place not saved", Toast.LENGTH_SHORT).show();
    }
}
