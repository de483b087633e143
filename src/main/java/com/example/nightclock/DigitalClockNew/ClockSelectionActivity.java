/*
 * Lists the font styles in a ListView and saves the tapped one. The adapter and the click listener
 * both treat the row position as the style number: row p previews in style(p + 1).ttf and a tap
 * saves p, so the two must stay in step. The back button closes without changing anything.
 */
package com.example.nightclock.DigitalClockNew;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import core.extras.app.features.storage.PrefsStore;

/**
 * The clock's font: one row per style 0..19, each shown in assets/style/style(N + 1).ttf, the
 * fonts MyWallpaperService loads. A tap stores the style.
 */
public class ClockSelectionActivity extends Activity implements View.OnClickListener {
    public PrefsStore themeSettings;
    public ListView listView;
    public Button backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.clockselectionactivity);

        themeSettings = new PrefsStore(this);
        backButton = (Button) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        // The items only fix the row count; getView uses the position, not the item value.
        Integer[] styles = new Integer[20];
        for (int i = 0; i < styles.length; i++) {
            styles[i] = i;
        }
        listView = (ListView) findViewById(R.id.listView1);
        listView.setAdapter(new ArrayAdapter<Integer>(this, R.layout.listitem_textstyle, styles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Rows are recycled: a row is inflated only when there is none to reuse, and
                    // its typeface is reset on every call so a reused row never keeps another
                    // style's font.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.listitem_textstyle, parent, false);
                }
                TextView text = (TextView) convertView.findViewById(R.id.txtStyle);
                // Typeface.createFromAsset throws when the asset is missing, so style1.ttf to
                // style20.ttf must exist; a new typeface is built every time a row is shown.
                text.setTypeface(Typeface.createFromAsset(getAssets(), "style/style" + (position + 1) + ".ttf"));
                text.setText("12:45");
                return convertView;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the third row stores 2, the style previewed with style3.ttf.
                themeSettings.setFontStyle(position);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; other ids are ignored.
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }
}
