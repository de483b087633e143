/*
 * Supplies Appintro's ViewPager with slide pages built from two parallel resource arrays. The
 * pager calls instantiateItem to inflate a slide, fill it for its position and add it to the
 * container. It calls destroyItem to remove that same view later. Because the page view itself is
 * the key object, isViewFromObject is a plain identity check.
 */
package internal.module.app.intro.ui.pages.slides.controls.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.Appintro;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/** Appintro's three slides (the count its dots assume), each an image and a title. */
public class IntroPagerAdapter extends PagerAdapter {
    /**
     * IMAGES and TITLES are read with the same index, and getCount uses only IMAGES' length, so
     * both arrays must keep the same length.
     */
    private static final int[] IMAGES = {R.drawable.intro_slide_1, R.drawable.intro_slide_2, R.drawable.intro_slide_3};
    private static final int[] TITLES = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3};

    private final Appintro appintro;

    public IntroPagerAdapter(Appintro appintro) {
        this.appintro = appintro;
    }

    @Override
    public int getCount() {
        return IMAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with attachToRoot false takes layout params from the container, but leaves
        // adding the view to the explicit addView below.
        View slide = LayoutInflater.from(appintro).inflate(R.layout.intro_slide, container, false);
        ((ImageView) slide.findViewById(R.id.slide_image)).setImageResource(IMAGES[position]);
        ((TextView) slide.findViewById(R.id.slide_title)).setText(TITLES[position]);
        container.addView(slide);
        return slide;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned, so the cast and the removal always
        // match the page being dropped.
        container.removeView((View) object);
    }
}
