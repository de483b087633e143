/*
 * A RelativeLayout that acts as one Checkable and mirrors its checked state onto every Checkable
 * view nested inside it. After inflation it walks its whole child tree once to collect those
 * views. setChecked pushes a value to all of them and then notifies an optional listener, while
 * toggle flips each one on its own without notifying.
 */
package com.example.nightclock.DigitalClockNew.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableRelativeLayout checkableRelativeLayout, boolean checked);
    }

    public OnCheckedChangeListener checkedChangeListener;
    /**
     * Filled once by onFinishInflate; the capacity of 5 is only a starting size, and the list
     * grows as needed.
     */
    public List<Checkable> checkables;
    public boolean checked;

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        this.checked = false;
        this.checkables = new ArrayList<>(5);
    }

    public boolean isChecked() {
        return this.checked;
    }

    /**
     * Every collected descendant receives the same value before the listener is called, so the
     * listener sees children already updated.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        for (Checkable checkable : this.checkables) {
            checkable.setChecked(checked);
        }
        if (this.checkedChangeListener != null) {
            this.checkedChangeListener.onCheckedChanged(this, checked);
        }
    }

    /**
     * Unlike setChecked, this flips each child separately and never calls the listener, so a child
     * whose state differed from this layout stays different after the toggle.
     */
    public void toggle() {
        this.checked = !this.checked;
        for (Checkable checkable : this.checkables) {
            checkable.toggle();
        }
    }

    /**
     * Collection waits until inflation has finished so all XML children exist; views added later
     * are not collected.
     */
    public void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            collectCheckables(getChildAt(i));
        }
    }

    /**
     * Depth-first walk: a view that is both Checkable and a ViewGroup is added and its children
     * are searched as well, so nested checkables at any depth are included.
     */
    public final void collectCheckables(View view) {
        if (view instanceof Checkable) {
            this.checkables.add((Checkable) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                collectCheckables(viewGroup.getChildAt(i));
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        this.checkedChangeListener = l;
    }
}
