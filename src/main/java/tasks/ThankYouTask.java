/*
 * The sleep runs in doInBackground so the screen stays responsive; onPostExecute then finishes the
 * activity held since construction.
 */
package tasks;

import android.os.AsyncTask;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.ThankYouScreen;

/**
 * Waits about two seconds off the main thread, then closes the thank-you screen.
 */
public final class ThankYouTask extends AsyncTask<Void, Void, Void> {
    private final ThankYouScreen activity;

    public ThankYouTask(ThankYouScreen activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.finish();
    }
}
