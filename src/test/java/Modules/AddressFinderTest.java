/*
 * Runs AddressFinder under Robolectric with FixedGeocoder installed as a shadow, recording each
 * listener callback as a string in order. Two cases check that start comes first, that a found
 * address reaches the success callback, and that no match reports null.
 */
package Modules;

import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.address;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.FixedGeocoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FixedGeocoder.class)
public class AddressFinderTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Polls up to 50 times, 100 ms apart, so a case waits at most about 5 seconds for two events;
     * idling the main looper runs whatever was posted to it.
     */
    private void find(String latLng) throws InterruptedException {
        new AddressFinder(new AddressFinderListener() {
            @Override
            public void onAddressFinderStart() {
                events.add("start");
            }

            @Override
            public void onAddressFinderSuccess(String response) {
                // String.valueOf turns a null response into the text null.
                events.add(String.valueOf(response));
            }
        }, latLng, RuntimeEnvironment.getApplication()).execute();
        for (int i = 0; i < 50 && events.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reportsStartThenTheAddressAtTheGivenPoint() throws InterruptedException {
        FixedGeocoder.answer(address("Quay 3", 12.345, 67.8));
        find("12.345,67.8");
        assertEquals("start", events.get(0));
        assertTrue(events.get(1).contains("Quay 3"));
        // The string 12.345,67.8 must reach the geocoder as exactly these two numbers, with a
        // tolerance of 0.
        assertArrayEquals(new double[]{12.345, 67.8}, FixedGeocoder.asked, 0);
    }

    @Test
    public void reportsNullWhenNothingIsFound() throws InterruptedException {
        FixedGeocoder.answer();
        find("1.5,2.5");
        // Exactly start and one success call, with no extra events.
        assertEquals(2, events.size());
        assertEquals("null", events.get(1));
    }
}
