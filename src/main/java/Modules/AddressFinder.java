/*
 * Turns a "latitude,longitude" string into one address text and reports it to the listener.
 * execute signals start on the calling thread, DownloadRawData runs the Geocoder lookup in the
 * background, and onPostExecute delivers the result on the main thread.
 */
package Modules;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.util.List;

public class AddressFinder {
    private final AddressFinderListener listener;
    private final String location;
    private final Context context;

    public AddressFinder(AddressFinderListener listener, String location, Context context) {
        this.listener = listener;
        this.location = location;
        this.context = context;
    }

    public void execute() {
        listener.onAddressFinderStart();
        new DownloadRawData().execute(createUrl());
    }

    private String createUrl() {

        return location;
    }

    private class DownloadRawData extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {

            try {
                Geocoder geocoder = new Geocoder(context);
                // Latitude is the text before the first comma, and longitude is the text after it
                // with any further commas removed. For example, "12.5,77.3" gives 12.5 and 77.3.
                // Only one match is requested.
                List<Address> addressList = geocoder.getFromLocation(Double.parseDouble(location.substring(0,location.indexOf(","))),Double.parseDouble(location.substring(location.indexOf(",")+1).replace(",","")),1);
                Address address = addressList.get(0);
                return address.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every failure ends here, such as unparseable text, an empty result list or a
            // geocoder error, so the success callback then receives null.
            return null;
        }

        @Override
        protected void onPostExecute(String response) {

            try {
                listener.onAddressFinderSuccess(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
