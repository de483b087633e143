/*
 * Shows one category of analog clock dials as a horizontal strip of thumbnails under a fixed
 * preview image, and lets the user install a chosen dial as the live wallpaper. The category comes
 * from the integer "position" extra of the starting intent. onCreate reads position and binds a
 * DialAdapter over that category's drawable array. Tapping a thumbnail writes its zero-based index
 * into the activity's index fields. The set button then reads position and the matching index,
 * stores category base plus index in the static ClockConfig.selectedDial, and opens the system
 * live wallpaper chooser aimed at AnalogWallpaperService.
 */
package com.example.nightclock.catogaries;

import static android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER;
import static android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.nightclock.ui.ToolbarActivity;
import app.clock.core.config.ClockConfig;

import com.example.nightclock.wallpaper.AnalogWallpaperService;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/**
 * Acts as its own click listener, so the set-wallpaper button routes to onClick(View). The nine
 * public index fields are shared with the inner DialAdapter: the adapter writes them, and onClick
 * reads only the one that belongs to the current position.
 */
public class SetClockActivity extends ToolbarActivity implements View.OnClickListener
{
    /**
     * Large preview of the category's first dial, set once in onCreate from a fixed drawable;
     * tapping a thumbnail changes only the index fields, so this image stays the same.
     */
    public ImageView fullImage;
    /**
     * Horizontal strip of dial thumbnails; its adapter is chosen by position in onCreate and is
     * left unset when position is outside 0 to 8.
     */
    public RecyclerView dialRecycler;
    public RelativeLayout dialBgLayout;
    /**
     * Category number from the intent extra "position". Values 0 to 8 select fancy, love, golden,
     * fish, rose, nature, smart, classic and neon, in the same order in onCreate and onClick; any
     * other value gives a screen with no thumbnails and a set button that does nothing.
     */
    public int position;
    public TextView statusText;
    public Toolbar toolbar;
    /**
     * This is the only view registered with this activity as its listener, which is why
     * onClick(View) never inspects its view argument and branches on position alone.
     */
    public ImageView setWallpaperButton;
    /**
     * Zero-based thumbnail index per category. Each starts at Java's default of 0, so pressing the
     * set button before tapping any thumbnail installs the category's first dial. DialAdapter
     * writes the same value to all nine; only the one matching position is ever read in an
     * instance.
     */
    public int fancyIndex,loveIndex,goldenIndex,fishIndex,roseIndex,natureIndex,smartIndex,classicIndex,neonIndex;

    /**
     * Handles the toolbar's up arrow, which onCreate turns on with setDisplayHomeAsUpEnabled.
     * Sending it through the back-press dispatcher makes up and back behave the same, and any
     * registered back callbacks run first. Every other menu item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home)
        {
            return super.onOptionsItemSelected(item);
        }
        getOnBackPressedDispatcher().onBackPressed();
        // Returning true marks the up press as consumed, so the superclass does not handle it a
        // second time.
        return true;
    }

    // Stores the chosen dial number and opens the live wallpaper picker.
    public void onClick(View view) {
        // Every arm follows one pattern: store base plus index in ClockConfig.selectedDial, then
        // open the chooser only when the index is 0 to 3. The bases step by four from 1 (1, 5, 9
        // ... 33), so for indices below 4 the categories cover 1-4, 5-8, and so on up to 33-36
        // without overlap.
        switch (position)
                {
            case 0:
                // Fancy uses base 1: fancyIndex 0 stores 1 and fancyIndex 3 stores 4. The number
                // is written before the chooser is tried, so it is stored even when the launch
                // later fails.
                ClockConfig.selectedDial = fancyIndex+ 1;
                // Cases 0 to 3 run identical code. An index of 4 or more is reachable when the
                // category array holds more than four thumbnails. In that case the value written
                // above stays, but control reaches default and returns without opening the
                // chooser.
                switch (fancyIndex)
                {
                    case 0:
                        // Builds an ACTION_CHANGE_LIVE_WALLPAPER intent whose
                        // EXTRA_LIVE_WALLPAPER_COMPONENT names AnalogWallpaperService. The system
                        // chooser then opens directly on that service's preview instead of a
                        // general wallpaper list.
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            // ComponentName(this, class) takes this activity's package, so the
                            // component points at the service inside this app.
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            // Each inner case returns after launching, so control never falls
                            // through into the next case label or the outer switch.
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 2:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 3:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();

                            return;
                        }

                    // Reached for an index outside 0 to 3 (negative is impossible because the
                    // adapter passes list positions). selectedDial keeps the base-plus-index value
                    // written above.
                    default:
                        return;

                }
            case 1:
                // Love uses base 5: the third love thumbnail, loveIndex 2, stores 5 + 2 = 7.
                ClockConfig.selectedDial = loveIndex+5;
                // Same four-case launch as the fancy branch; only the number stored above differs
                // between categories.
                switch (loveIndex)
                {
                    case 0:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 2:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 3:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();

                            return;
                        }

                    // Love indices of 4 or more end here with selectedDial already set and no
                    // chooser shown.
                    default:
                        return;

                }

            case 2:
                // Golden uses base 9: tapping the second golden thumbnail (index 1) and then the
                // set button stores 10.
                ClockConfig.selectedDial = goldenIndex+9;
                // The launch code under each label matches the other categories. Changing the
                // intent means changing every copy, or the categories will behave differently.
                switch (goldenIndex)
                {
                    case 0:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 2:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 3:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();

                            return;
                        }

                    default:
                        return;

                }

            case 3:
                // Fish uses base 13, so indices 0 to 3 store 13 to 16.
                ClockConfig.selectedDial = fishIndex+13;
                // The launch only starts for fishIndex 0 to 3; other values store the number and
                // return.
                switch (fishIndex)
                {
                    case 0:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 2:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 3:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();

                            return;
                        }

                    default:
                        return;


                }
            case 4:
                // Rose uses base 17: roseIndex 3 stores 20, the last rose number before nature's
                // base of 21.
                ClockConfig.selectedDial = roseIndex+17;
                switch (roseIndex)
                {
                    case 0:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 2:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 3:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();

                            return;
                        }

                    default:
                        return;

                }

            case 5:
                // Nature uses base 21: with no thumbnail tapped, natureIndex is still 0 and the
                // stored number is 21.
                ClockConfig.selectedDial = natureIndex+21;
                switch (natureIndex)
                {
                    case 0:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 2:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 3:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();

                            return;
                        }

                    default:
                        return;

                }

            case 6:
                // Smart uses base 25: smartIndex 2 stores 27.
                ClockConfig.selectedDial = smartIndex + 25;
                switch (smartIndex) {
                    case 0:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 2:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 3:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();

                            return;
                        }

                    default:
                        return;

                }

            case 7:
                // Classic uses base 29, covering 29 to 32 for indices 0 to 3.
                ClockConfig.selectedDial = classicIndex+29;
                // classicIndex receives the same tap value as every other index field. Only this
                // one matters while position is 7.
                switch (classicIndex)
                {
                    case 0:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 2:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 3:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();

                            return;
                        }

                    default:
                        return;

                }

            case 8:
                // Neon uses base 33: neonIndex 3 stores 36, the highest number the chooser
                // branches can produce.
                ClockConfig.selectedDial = neonIndex+33;
                // The neon thumbnails come from the milaTra array in onCreate. Its item order
                // decides which index, and so which stored number, each thumbnail gives.
                switch (neonIndex)
                {
                    case 0:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 2:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();
                            return;
                        }
                    case 3:
                        try {
                            Class<AnalogWallpaperService> wallpaperService = AnalogWallpaperService.class;
                            Intent intent = new Intent(ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, wallpaperService));
                            startActivity(intent);
                            return;
                        }

                        catch (ActivityNotFoundException e){

                            e.printStackTrace();

                            return;
                        }

                    default:
                        return;

                }

            default:
                // Positions outside 0 to 8 land here. ClockConfig.selectedDial is left untouched
                // and no chooser opens.
                return;
        }
    }

    /**
     * Order matters here. setContentView must run before any findViewById. setSupportActionBar
     * must run before getSupportActionBar, which otherwise has no bar to return. position is
     * assigned before the switch that picks the category.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setclock);
        this.statusText = (TextView) findViewById(R.id.tv_video_status);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the layout's toolbar as the action bar. This makes the getSupportActionBar
        // calls below return a bar and routes its up arrow to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        restorePurchases();
        // Shows the up arrow, whose press arrives in onOptionsItemSelected with the id
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getIntent().getIntExtra("position", 0);
        fullImage = (ImageView) findViewById(R.id.fulimg);
        setWallpaperButton = (ImageView) findViewById(R.id.setwalpaper);
        // Registers the activity itself, so button taps land in onClick(View), which reads
        // position and the index fields.
        setWallpaperButton.setOnClickListener(this);
        // Attaching a listener marks the preview clickable, so touches on it stop at the image and
        // do not reach the views beneath.
        fullImage.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {
                // Swallows clicks on the preview image.
            }
        });
        // getIntExtra returns the default 0 when the extra is missing, so a launch without it
        // shows the fancy category.
        position = getIntent().getIntExtra("position", 0);
        dialRecycler = (RecyclerView) findViewById(R.id.clockDialRecycler);
        dialBgLayout = (RelativeLayout) findViewById(R.id.dialbg_layout);
        // Tells RecyclerView that adapter content changes will not change its own size, so it can
        // skip remeasuring itself on item updates.
        dialRecycler.setHasFixedSize(true);
        // Horizontal, not reversed: thumbnails run left to right in array order, so each adapter
        // position equals the index into the category array that onClick adds to the base.
        dialRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each case must stay aligned with the matching case in onClick. The dial array chosen
        // here decides which thumbnail sits at each index, and onClick turns that index into the
        // stored dial number.
        switch (position) {
            case 0:
                // Each category pairs its own dial array with the shared transparentBg array. The
                // adapter counts and draws its items from the dial array.
                dialRecycler.setAdapter(new DialAdapter(this, getResources().obtainTypedArray(R.array.fancyDial), getResources().obtainTypedArray(R.array.transparentBg)));
                getSupportActionBar().setTitle("Fancy Clock Wallpaper");
                // The preview is fixed to the category's first dial image, independent of which
                // thumbnail is later tapped.
                fullImage.setImageResource(R.drawable.fancy_clock1);
                return;
            case 1:
                dialRecycler.setAdapter(new DialAdapter(this, getResources().obtainTypedArray(R.array.loveDial), getResources().obtainTypedArray(R.array.transparentBg)));
                getSupportActionBar().setTitle("Love Clock Wallpaper");
                fullImage.setImageResource(R.drawable.love_clolck1);
                return;
            case 2:
                dialRecycler.setAdapter(new DialAdapter(this, getResources().obtainTypedArray(R.array.goldenDial), getResources().obtainTypedArray(R.array.transparentBg)));
                getSupportActionBar().setTitle("Golden Clock Wallpaper");
                fullImage.setImageResource(R.drawable.golden_clock1);

                return;
            case 3:
                dialRecycler.setAdapter(new DialAdapter(this, getResources().obtainTypedArray(R.array.fishDial), getResources().obtainTypedArray(R.array.transparentBg)));
                getSupportActionBar().setTitle("Fish Clock Wallpaper");
                fullImage.setImageResource(R.drawable.fish_clock1);

                return;

            case 4:
                dialRecycler.setAdapter(new DialAdapter(this, getResources().obtainTypedArray(R.array.roseDial), getResources().obtainTypedArray(R.array.transparentBg)));
                getSupportActionBar().setTitle("Rose Clock Wallpaper");
                fullImage.setImageResource(R.drawable.rose_clock1);

                return;
            case 5:
                dialRecycler.setAdapter(new DialAdapter(this, getResources().obtainTypedArray(R.array.natureDial), getResources().obtainTypedArray(R.array.transparentBg)));
                getSupportActionBar().setTitle("Nature Clock Wallpaper");
                fullImage.setImageResource(R.drawable.nature_clock1);

                return;
            case 6:
                dialRecycler.setAdapter(new DialAdapter(this, getResources().obtainTypedArray(R.array.smartDial), getResources().obtainTypedArray(R.array.transparentBg)));
                getSupportActionBar().setTitle("Smart Clock Wallpaper");
                fullImage.setImageResource(R.drawable.smart_clock1);

                return;

            case 7:
                dialRecycler.setAdapter(new DialAdapter(this, getResources().obtainTypedArray(R.array.classicclock), getResources().obtainTypedArray(R.array.transparentBg)));
                getSupportActionBar().setTitle("Classic Clock Wallpaper");
                fullImage.setImageResource(R.drawable.classic_clock1);

                return;
            case 8:
                // Neon reads the array named milaTra, while its title, preview and neonIndex
                // follow the neon naming; its thumbnail order drives the values 33 to 36 in
                // onClick.
                dialRecycler.setAdapter(new DialAdapter(this, getResources().obtainTypedArray(R.array.milaTra), getResources().obtainTypedArray(R.array.transparentBg)));
                getSupportActionBar().setTitle("Neon Clock Wallpaper");
                fullImage.setImageResource(R.drawable.neon_clock1);

                return;

            // Any other position leaves the strip without an adapter, the action bar title at its
            // default and the preview empty.
            default:
                return;
        }
    }

    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * A non-static inner class, so its click listeners can write the enclosing activity's index
     * fields. It uses the raw RecyclerView.Adapter type, so holders arrive as plain
     * RecyclerView.ViewHolder and are cast back. The cast holds because onCreateViewHolder builds
     * only DialViewHolder.
     */
    public class DialAdapter extends RecyclerView.Adapter
    {
        public Context context;
        public LayoutInflater inflater;
        public TypedArray backgroundIds;
        /**
         * Resource ids of the category's dial drawables. Its length sets the item count, and entry
         * i becomes thumbnail i.
         */
        public TypedArray imageIds;

        /**
         * Caches the thumbnail view, looked up once per inflated row, so each rebind reuses it
         * without searching the row again.
         */
        public class DialViewHolder extends RecyclerView.ViewHolder
        {
            public ImageView iconView;

            public DialViewHolder(View itemView)
            {
                super(itemView);
                // findViewById returns null if the inflated row has no view with this id, and
                // iconView would then be null on every bind.
                this.iconView = (ImageView) itemView.findViewById(R.id.filterIcon);
            }
        }

        /**
         * Creates the inflater once from the given context. The TypedArrays are stored as passed
         * and read on every bind, so they must not be released while the adapter is attached.
         */
        public DialAdapter(Context context, TypedArray imageIds, TypedArray backgroundIds)
        {
            this.inflater = LayoutInflater.from(context);
            this.imageIds = imageIds;
            this.backgroundIds = backgroundIds;
            this.context = context;
        }

        public int getItemCount()
        {
            // One thumbnail per entry in the dial array; an empty array gives an empty strip.
            return imageIds.length();
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates with the RecyclerView as parent so the row's layout params resolve, but
            // with attachToRoot false because RecyclerView attaches rows itself. The view type i
            // is ignored because every row uses the same layout.
            return new DialViewHolder(this.inflater.inflate(R.layout.mainmenu_recycler_item, viewGroup, false));
        }

        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i)
        {
            DialViewHolder dialViewHolder = (DialViewHolder) viewHolder;
            // getResourceId yields -1 when entry i is not a resource reference. override(400, 400)
            // makes Glide decode every thumbnail at 400 by 400 pixels instead of the view's
            // measured size.
            Glide.with(this.context).load(this.imageIds.getResourceId(i, -1)).apply(new RequestOptions().override(400, 400)).into(dialViewHolder.iconView);
            // Each bind replaces the listener on a recycled row and captures i as of this bind.
            // The list never changes after creation, so that position always equals the
            // thumbnail's array index, for example 2 for the third thumbnail.
            dialViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v)
                {

                    // Keeps the zero-based position within the current category's array as the
                    // index the set button reads; onClick reads only the shown category's index.
                    fancyIndex = loveIndex = goldenIndex = fishIndex = roseIndex = natureIndex = smartIndex = classicIndex = neonIndex = i;

                }
            });
        }
    }
}
