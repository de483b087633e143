/*
 * Screen for choosing a date display format from a list. It turns thirteen sample strings, each
 * showing the same date in a different layout, into DateFormatItem rows shown by DateFormatAdapter
 * with the listitem_textstyle layout. Tapping a row is handled by DateSelectListener, and the back
 * button closes the screen.
 */
package com.example.nightclock.DigitalClockNew;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import app.clock.base.screens.DateSelectListener;
import app.clock.base.screens.store.DateFormatAdapter;
import app.clock.base.screens.store.DateFormatItem;
import core.extras.app.features.storage.PrefsStore;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.util.ArrayList;

public class DateformateSelectionActivity extends Activity implements View.OnClickListener {
    public Context context;
    public ListView listView;
    public Button backButton;
    public PrefsStore themeSettings;
    /**
     * Filled once in onCreate from dateSamples, so rows keep the array's order.
     */
    public ArrayList<DateFormatItem> dateItems = new ArrayList<DateFormatItem>();
    public DateFormatAdapter dateAdapter;
    /**
     * Thirteen samples: two word forms and two abbreviated forms, then month-day-year,
     * day-month-year and year-month-day each with slash, dash and dot separators.
     */
    public final String[] dateSamples = {"15 January 2014",
            "January 15, 2014",
            "15 Jan 2014",
            "Jan 15, 2014",

            "01/15/2014",
            "15/01/2014",
            "2014/01/15",

            "01-15-2014",
            "15-01-2014",
            "2014-01-15",

            "01.15.2014",
            "15.01.2014",
            "2014.01.15"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView for the title bar to be removed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dateformatselectionactivity);

        context = this;
        themeSettings = new PrefsStore(this);
        backButton = (Button) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        for (int i = 0; i < dateSamples.length; i++) {
            dateItems.add(new DateFormatItem(dateSamples[i]));
        }
        listView = (ListView) findViewById(R.id.listView1);
        dateAdapter = new DateFormatAdapter(this, R.layout.listitem_textstyle, dateItems);
        listView.setAdapter(dateAdapter);
        // The listener gets the activity, so item selection is handled outside this class.
        listView.setOnItemClickListener(new DateSelectListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }
}
