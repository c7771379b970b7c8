/*
 * Robolectric tests of two view effects: a RecyclerView layout manager that scales each row by its
 * distance from the list's vertical centre, and a page transformer whose reset depends on page
 * position. The first test builds a real RecyclerView with fixed-height rows, sizes it, scrolls it
 * and reads the scale of the children found at two heights. The second calls transformPage
 * directly on plain views.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CenterZoomLayoutManagerTest {

    @Test
    public void scalesChildrenByDistanceFromTheCentre() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new CenterZoomLayoutManager(context));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                // Each row is 100 px tall, so a 1000 px tall list shows ten rows, with their edges
                // on multiples of 100 before any scroll.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        // An exact 400x1000 box makes the list lay out its children and puts the vertical centre
        // at y = 500.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 400, 1000);

        // After this 50 px scroll, the row that began at 500..600 sits centred on the line y =
        // 500.
        recycler.scrollBy(0, 50);

        // x = 200 is the horizontal middle of the 400 px wide list. findChildViewUnder finds a
        // child by its laid-out bounds, so it needs the layout above.
        View centre = recycler.findChildViewUnder(200, 500);
        View edge = recycler.findChildViewUnder(200, 10);
        // the child around the midpoint 500 (450..550 after the scroll) is not shrunk
        assertEquals(1f, centre.getScaleX(), 0.001f);
        // a child 440 px away is shrunk towards 0.85
        assertTrue(edge.getScaleX() < 0.87f);
    }

    @Test
    public void parallaxTransformerResetsOnlyOffScreenPages() {
        // Both views start at alpha 0.3, so a reset to 1 can be seen.
        View off = new View(RuntimeEnvironment.getApplication());
        View shown = new View(RuntimeEnvironment.getApplication());
        off.setAlpha(0.3f);
        shown.setAlpha(0.3f);
        // Position 1.5 is more than a page from the centre and 0.5 is half a page. The assertions
        // show that only the first gets its alpha reset to 1.
        new ParallaxPageTransformer().transformPage(off, 1.5f);
        new ParallaxPageTransformer().transformPage(shown, 0.5f);
        assertEquals(1f, off.getAlpha(), 0);
        assertEquals(0.3f, shown.getAlpha(), 0);
    }
}
