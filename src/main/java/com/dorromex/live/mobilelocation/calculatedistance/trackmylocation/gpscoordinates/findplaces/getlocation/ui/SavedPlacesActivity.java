/*
 * Lists the places stored as a JSON array in savedPlaces.json under the app's files directory, and
 * opens ShowLocationActivity for the one tapped. onCreate styles the header text and parses the
 * whole file into the array field. It then attaches an anonymous adapter whose bind code and whose
 * holders' click code both index that same array by row position. The header stays visible until
 * getItemCount first sees a non-empty array, so it remains shown when there are no places. Any
 * failure while reading or parsing is caught, which leaves the list without an adapter and the
 * header shown.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here.ShowLocationActivity;

import java.io.FileReader;

public class SavedPlacesActivity extends AppCompatActivity {

    /**
     * Parsed once in onCreate and read by both the adapter and the holders' click listener; it
     * stays null if the file cannot be read.
     */
    JsonArray array;
    RecyclerView recyclerView;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_places);

        context = this;
        final TextView tv = (TextView)findViewById(R.id.textView);
        String text = tv.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(65), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 0, text.length(), 0);
        tv.setText(spannableString);

        JsonParser jsonParser = new JsonParser();

        try {
            // Try-with-resources closes the reader before the list is built. A missing file throws
            // here, so the recycler below is never set up.
            try (FileReader reader = new FileReader(getFilesDir() + "/savedPlaces.json")) {
                // The cast assumes the top-level JSON value is an array; any other value throws
                // ClassCastException, which the outer catch prints.
                array = (JsonArray) jsonParser.parse(reader);
            }

            recyclerView = findViewById(R.id.recycler);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new RecyclerView.Adapter<SavedViewHolders>() {
                @Override
                public SavedViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new SavedViewHolders(getLayoutInflater().inflate(R.layout.saved_layout, parent, false));
                }

                @Override
                public void onBindViewHolder(SavedViewHolders holder, int position) {

                    // Each element must be an object with an address string. Its first seven
                    // characters get the larger, bold, primary-dark styling.
                    String text = array.get(position).getAsJsonObject().get("address").getAsString();

                    SpannableString spannableString = new SpannableString(text);
                    spannableString.setSpan(new AbsoluteSizeSpan(85), 0, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 0, 7, 0);

                    // Only an occurrence that is not at the very start gets styled. The
                    // eight-character span covers the word without its colon: found at index 20,
                    // the styling runs from 20 to 28.
                    if (text.contains("Location: ")) {
                        int firstIndex = text.indexOf("Location: ");
                        if (firstIndex != 0){
                            spannableString.setSpan(new AbsoluteSizeSpan(85), firstIndex, firstIndex + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), firstIndex, firstIndex + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), firstIndex, firstIndex + 8, 0);
                        }
                    }

                    holder.text.setText(spannableString);
                }

                @Override
                public int getItemCount() {
                    // Hiding the header here ties it to the count the RecyclerView asks for, and
                    // nothing in this activity shows it again.
                    if (array.size() > 0) {
                        tv.setVisibility(View.GONE);
                    }
                    return array.size();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the address text view for one row, and sends a tap on that row to the map screen with
     * the row's stored coordinates.
     */
    private class SavedViewHolders extends RecyclerView.ViewHolder {

        TextView text;

        SavedViewHolders(final View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.address);

            // getLayoutPosition is read at click time, so the entry comes from the row that was
            // tapped rather than the one the holder was first built for. Gson returns null for a
            // missing lat or lng member, so the chained getAsDouble throws and the toast is shown
            // instead of opening the map.
            itemView.setOnClickListener(v -> {
                try {
                    startActivity(new Intent(getApplicationContext(), ShowLocationActivity.class)
                            .putExtra("address", array.get(getLayoutPosition()).getAsJsonObject().get("address").getAsString())
                            .putExtra("lat", array.get(getLayoutPosition()).getAsJsonObject().get("lat").getAsDouble())
                            .putExtra("lng", array.get(getLayoutPosition()).getAsJsonObject().get("lng").getAsDouble())
                            .putExtra("saved", false));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SavedPlacesActivity.this, "Place coordinates not found", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
