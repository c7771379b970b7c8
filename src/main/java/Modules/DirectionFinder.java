/*
 * Asks a callable cloud function named "fetch" for directions between two places and turns the
 * returned Directions API JSON into Route objects and a list of step instructions. execute
 * announces the start, wraps the request URL in a map and starts GetData only when a network is
 * connected or connecting. GetData makes the call and attaches listeners in onPostExecute. On
 * success, parseJSon builds the routes, decodes each overview polyline and hands both lists to the
 * listener.
 */
package Modules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionFinder {
    private static final String DIRECTION_URL_API = "https://maps.googleapis.com/maps/api/directions/json?" ;
    private final DirectionFinderListener listener;
    private final String destination;
    private final String origin;
    /**
     * Obtained once in the constructor and used by GetData to make the callable request.
     */
    private FirebaseFunctions mFunctions;

    private Context context;

    public DirectionFinder(DirectionFinderListener listener, String origin, String destination, Context context) {

        this.listener = listener;
        this.origin = origin;
        this.destination = destination;
        this.context = context;
        mFunctions = FirebaseFunctions.getInstance();
    }

    public void execute() {
        try {
            listener.onDirectionFinderStart();
            Map<String, Object> response =  new HashMap<>();
            response.put("url",createUrl());
            // When offline, nothing follows onDirectionFinderStart: no request is made, no toast
            // is shown and neither result callback runs.
            if (checkOnlineState()) {
                new GetData().execute(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports offline when the connectivity service or the active network is missing, or when any
     * exception occurs.
     */
    private boolean checkOnlineState() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if(activeNetworkInfo != null ) {
                    return activeNetworkInfo.isConnectedOrConnecting();
                }
            }
        }
        catch (Exception e) {
        }
        return  false;
    }

    /**
     * origin and destination are joined into the query exactly as passed, so any escaping must
     * already be done by the caller.
     */
    private String createUrl() throws UnsupportedEncodingException {
        Log.d("createUrl: ",DIRECTION_URL_API + "origin=" + origin + "&destination=" + destination);

        return DIRECTION_URL_API + "origin=" + origin + "&destination=" + destination;
    }

    class GetData extends AsyncTask<Map <String, Object>, Void, Task<HttpsCallableResult>> {

        @SafeVarargs
        @Override
        protected final Task<HttpsCallableResult> doInBackground(Map<String, Object>... urls) {

            Map<String, Object> data = urls[0];
            return mFunctions
                    .getHttpsCallable("fetch")
                    .call(data);
        }

        @Override
        protected void onPostExecute(Task<HttpsCallableResult> response) {
            super.onPostExecute(response);

            // Task listeners registered without an executor run on the main thread, so parsing and
            // listener callbacks happen there. A failed call or an unreadable answer asks the user
            // to try again.
            try {
                response.addOnFailureListener(e -> Toast.makeText(context, "Please try again.,",Toast.LENGTH_SHORT).show()).addOnCompleteListener(task -> {
                    if(task.isSuccessful() && task.getResult() != null) {
                        try {
                            // The function's data is cast to String. A non-string result throws
                            // here and shows the same toast.
                            String result = (String) task.getResult().getData();
                            DirectionFinder.this.parseJSon(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Please try again.,",Toast.LENGTH_SHORT).show();
                        }
                    }});
            }
            catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Please try again.,",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Null data returns without any listener callback. A missing key throws JSONException, which
     * the completion listener catches and turns into a toast.
     */
    private void parseJSon(String data) throws JSONException {
        if (data == null)
            return;
        Log.d("parseJSon: ", "JSON parsing Started");
        // tts and speechlatlng are parallel lists, so entry k of each comes from the same step.
        // Steps of every route are appended one route after another.
        List<String>tts=new ArrayList<String>();
        List<LatLng>speechlatlng=new ArrayList<LatLng>();
        List<Route> routes = new ArrayList<Route>();
        JSONObject jsonData = new JSONObject(data);
        JSONArray jsonRoutes = jsonData.getJSONArray("routes");
        Log.d("parseJSon: ",jsonRoutes.length()+"");
        for (int i = 0; i < jsonRoutes.length(); i++) {
            Log.d("parseJSon: ", "JSON parsing started");
            JSONObject jsonRoute = jsonRoutes.getJSONObject(i);
            Route route = new Route();
            JSONObject overview_polylineJson = jsonRoute.getJSONObject("overview_polyline");

            JSONArray jsonLegs = jsonRoute.getJSONArray("legs");
            // Only the first leg of each route is read, and distance, duration, addresses and
            // steps all come from it.
            JSONObject jsonLeg = jsonLegs.getJSONObject(0);
            JSONObject jsonDistance = jsonLeg.getJSONObject("distance");
            JSONObject jsonDuration = jsonLeg.getJSONObject("duration");
            JSONObject jsonEndLocation = jsonLeg.getJSONObject("end_location");
            JSONObject jsonStartLocation = jsonLeg.getJSONObject("start_location");
            JSONArray jsonSteps = jsonLeg.getJSONArray("steps");
            Log.d("parseJSon: ","length of jsonsteps:  "+jsonSteps.length());
            String instrcutions;
            for (int s = 0; s < jsonSteps.length(); s++){
                JSONObject ins= jsonSteps.getJSONObject(s);
                JSONObject startLocation = ins.getJSONObject("start_location");
                // route.startLocation is reused for each step and is replaced by the leg's start
                // after the loop. htmlInstruction keeps the last step's text.
                route.startLocation = new LatLng(startLocation.getDouble("lat"), startLocation.getDouble("lng"));
                instrcutions= ins.getString("html_instructions");
                route.htmlInstruction=instrcutions;
                Log.d( "parseJSon",instrcutions + "");
                tts.add(route.htmlInstruction);

                speechlatlng.add(route.startLocation);
            }

            route.distance = new Distance(jsonDistance.getString("text"), jsonDistance.getInt("value"));
            route.duration = new Duration(jsonDuration.getString("text"), jsonDuration.getInt("value"));
            route.endAddress = jsonLeg.getString("end_address");
            route.startAddress = jsonLeg.getString("start_address");
            route.startLocation = new LatLng(jsonStartLocation.getDouble("lat"), jsonStartLocation.getDouble("lng"));
            route.endLocation = new LatLng(jsonEndLocation.getDouble("lat"), jsonEndLocation.getDouble("lng"));
            route.points = decodePolyLine(overview_polylineJson.getString("points"));
            routes.add(route);
        }
        Log.d("parseJSon: ","parsing complete");
        Log.d("parseJSon: ","tts size   "+tts.size());
        // Routes are delivered before the instructions. Both calls run on the main thread inside
        // the task's completion listener.
        listener.onDirectionFinderSuccess(routes);
        listener.getTTs(tts,speechlatlng);
    }

    /**
     * Decodes the encoded polyline format, where each point stores latitude and longitude changes
     * from the previous point, scaled by 1e5. A string that ends in the middle of a value throws
     * StringIndexOutOfBoundsException.
     */
    private List<LatLng> decodePolyLine(String poly) {
        int len = poly.length();
        int index = 0;
        List<LatLng> decoded = new ArrayList<>();
        int lat = 0;
        int lng = 0;
        Log.d("decodePolyLine: ","enter polyline");
        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                // Each character minus 63 carries 5 data bits, and bit 0x20 means another chunk
                // follows. Chunks arrive lowest bits first, so shift grows by 5 each time.
                b = poly.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // An odd result marks a negative value. 'A' (65) gives b=2, result 2 and dlat +1,
            // which is 0.00001 degrees. '@' gives result 1 and dlat ~0, which is -1.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            // Running sums turn the deltas into absolute values, so the first point's delta is its
            // full coordinate.
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = poly.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            // Dividing by 1e5 restores degrees, so a sum of 3850000 becomes 38.5.
            LatLng p = new LatLng(((double) lat / 1E5),
                    ((double) lng / 1E5));
            decoded.add(p);

        }
        Log.d("decodePolyLine: ","polyline done");
        return decoded;
    }
}
