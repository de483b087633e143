/*
 * Runs a three-page onboarding screen: a ViewPager fed by IntroPagerAdapter shows the slides, a
 * row of bullet TextViews marks the current page, and the back, next, skip and start controls get
 * listener objects that are handed this activity. onCreate has to look up every view before it
 * calls updateDots(0) and registers the page-change listener, because both read those fields. Each
 * time a page is selected, the dots are rebuilt and the controls' visibility is set from the
 * selected index.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import internal.module.app.intro.ui.pages.slides.controls.onboarding.BackClickListener;
import internal.module.app.intro.ui.pages.slides.controls.onboarding.IntroPagerAdapter;
import internal.module.app.intro.ui.pages.slides.controls.onboarding.NextClickListener;
import internal.module.app.intro.ui.pages.slides.controls.onboarding.SkipClickListener;
import internal.module.app.intro.ui.pages.slides.controls.onboarding.StartClickListener;

public class Appintro extends AppCompatActivity {

    /**
     * Assigned in onCreate, so these view fields are null until setContentView and the
     * findViewById calls have run.
     */
    public ImageView nextArrow, backArrow;
    public Button skipButton, startButton;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    /**
     * Replaced by a new array on every updateDots call, so references to old dot views go stale
     * after each page change.
     */
    public TextView[] dots;
    public IntroPagerAdapter introAdapter;

    /**
     * Index of the page `offset` steps from the current one, unchecked. For example, current page 1
     * with offset -1 gives 0.
     */
    public final int getRelativePosition(final int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    /**
     * The getColor(int, Theme) overload used below needs API 23, which is why the annotation is
     * here.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void updateDots(int posotion) {
        dots = new TextView[3];
        // Without this, every page change would append three more bullets to the row.
        dotsLayout.removeAllViews();
        for (int a = 0; a < dots.length; a++) {
            dots[a] = new TextView(this);
            dots[a].setText(Html.fromHtml("&#8226"));
            dots[a].setTextSize(35);
            dots[a].setTextColor(getResources().getColor(R.color.secondary_text, getApplicationContext().getTheme()));
            dotsLayout.addView(dots[a]);
        }
        // Runs after the loop so the highlight colour overrides the secondary colour set there.
        dots[posotion].setTextColor(getResources().getColor(R.color.XX, getApplicationContext().getTheme()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appintro);

        backArrow=findViewById(R.id.backarrow);
        nextArrow=findViewById(R.id.nextarrow);

        startButton=findViewById(R.id.startbutton);
        skipButton=findViewById(R.id.skipbutton);

        // Each listener is built with this activity, so it can act on the same pager and views.
        backArrow.setOnClickListener(new BackClickListener(this));

        nextArrow.setOnClickListener(new NextClickListener(this));

        startButton.setOnClickListener(new StartClickListener(this));

        skipButton.setOnClickListener(new SkipClickListener(this));

        // The pager and the dot row must be found before updateDots(0) below, which writes into
        // dotsLayout.
        viewPager = findViewById(R.id.slider);
        dotsLayout = findViewById(R.id.indecator);
        introAdapter = new IntroPagerAdapter(this);
        viewPager.setAdapter(introAdapter);
        // Registering a page-change listener does not report the starting page, so page 0's dot is
        // highlighted here by hand.
        updateDots(0);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * As a field initializer this runs before onCreate, so the listener already exists when
     * onCreate registers it.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            // INVISIBLE rather than GONE keeps the arrow's space on page 0, so the other controls
            // do not shift.
            if (position > 0) {
                backArrow.setVisibility(View.VISIBLE);
            } else {
                backArrow.setVisibility(View.INVISIBLE);

            }

            // The start button replaces next and skip on the last page
            if (position > 1) {
                startButton.setVisibility(View.VISIBLE);
                nextArrow.setVisibility(View.INVISIBLE);
                // GONE takes skip out of the layout, while next stays INVISIBLE and keeps its
                // space. For example, position 2 shows start and hides both next and skip.
                skipButton.setVisibility(View.GONE);
            } else {
                startButton.setVisibility(View.INVISIBLE);
                nextArrow.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
