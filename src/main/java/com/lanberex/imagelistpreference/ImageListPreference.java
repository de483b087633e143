/*
 * Extends a list preference so that its choice dialog shows each entry with an image, a label and
 * a radio button. The constructor reads XML attributes for the image array, the tint and
 * background colors, an error image, and the item layout or card style. Ints saved in default
 * shared preferences, under keys named in the XML, can replace the tint and background colors.
 * When the dialog is prepared, each entry becomes an EntryItem that pairs its label with the image
 * at the same position and marks the current value as checked. ImageListAdapter inflates the
 * chosen layout, caches each row's views in a ViewHolder, and row clicks go to the inherited
 * dialog click handling.
 */
package com.lanberex.imagelistpreference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.util.ArrayList;
import java.util.List;

public class ImageListPreference extends ListPreference {
    /**
     * Filled in array order by the constructor, so position i holds the image for entry i.
     */
    public List<Integer> imageResIds = new ArrayList<>();
    /**
     * A value of 0 means no tint. The XML default is black, so rows are tinted unless the resolved
     * color is 0.
     */
    public int tintColor;
    /**
     * Defaults to 0, which leaves the image background unset.
     */
    public int backgroundColor;
    public int errorImageRes;
    public int itemLayoutRes;
    public boolean useCard;

    public ImageListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageListPreference);
        // Any exception in this block is printed and swallowed, keeping the fields already set.
        // The finally block still recycles the attributes.
        try {
            int entryImagesId = typedArray.getResourceId(R.styleable.ImageListPreference_ilp_entryImages, 0);
            String tintKey = typedArray.getNonResourceString(R.styleable.ImageListPreference_ilp_tintKey);
            String backgroundTintKey = typedArray.getNonResourceString(R.styleable.ImageListPreference_ilp_backgroundTintKey);
            tintColor = typedArray.getColor(R.styleable.ImageListPreference_ilp_tint, Color.BLACK);
            backgroundColor = typedArray.getColor(R.styleable.ImageListPreference_ilp_backgroundTint,0);
            errorImageRes = typedArray.getResourceId(R.styleable.ImageListPreference_ilp_errorImage, 0);
            useCard = typedArray.getBoolean(R.styleable.ImageListPreference_ilp_useCard, false);
            itemLayoutRes = typedArray.getResourceId(R.styleable.ImageListPreference_ilp_itemLayout, 0);

            // An int saved under the key named in the XML overrides the XML color. With nothing
            // saved, the XML color stays, so with no stored int the tint remains black.
            if (tintKey != null) {
                tintColor = prefs.getInt(tintKey, tintColor);
            }

            if (backgroundTintKey != null){
                backgroundColor = prefs.getInt(backgroundTintKey,backgroundColor);

            }
            // When no image array is given, entryImagesId is 0 and this lookup throws. The catch
            // then leaves imageResIds empty, and every row shows errorImageRes.
            TypedArray entryImages = context.getResources().obtainTypedArray(entryImagesId);
            for (int i = 0; i < entryImages.length(); i++) {
                imageResIds.add(entryImages.getResourceId(i, 0));
            }
            entryImages.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        List<EntryItem> entries = new ArrayList<>();
        int count = getEntries().length;
        for (int i = 0; i < count; i++) {
            // Entries past the end of imageResIds get 0, which the adapter replaces with
            // errorImageRes. For example, 5 entries and 3 images leave rows 3 and 4 on the error
            // image.
            int imageRes = imageResIds.size() > i ? imageResIds.get(i) : 0;
            // Every entry whose value equals the current value is checked; when no value is set,
            // none is checked.
            boolean checked = getEntryValues()[i].equals(getValue());
            entries.add(new EntryItem(getEntries()[i], imageRes, checked));
        }
        // A custom ilp_itemLayout takes precedence; without one, useCard chooses between the card
        // layout and the plain layout.
        int defaultLayoutRes = useCard ? R.layout.imagelistpreference_item_card : R.layout.imagelistpreference_item;
        int resId = (itemLayoutRes == 0) ? defaultLayoutRes : itemLayoutRes;

        builder.setAdapter(new ImageListAdapter(getContext(), resId, entries), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes the tapped row's position to the inherited onClick(DialogInterface, int)
                // handler.
                ImageListPreference.super.onClick(dialog, which);
            }
        });
        // ListPreference's own preparation runs last, on the same builder.
        super.onPrepareDialogBuilder(builder);
    }

    public class ImageListAdapter extends ArrayAdapter<EntryItem> {

        public int layoutRes;
        public List<EntryItem> items;

        public ImageListAdapter(Context context, int resource, List<EntryItem> objects) {
            super(context, resource, objects);
            this.layoutRes = resource;
            this.items = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated only when no recycled view is offered; a recycled row reuses the
            // ViewHolder kept in its tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                try {
                    convertView = inflater.inflate(layoutRes, parent, false);
                    viewHolder = new ViewHolder();
                    viewHolder.textView = convertView.findViewById(R.id.imagelistpreference_text);
                    viewHolder.imageView = convertView.findViewById(R.id.imagelistpreference_image);
                    viewHolder.radioButton = convertView.findViewById(R.id.imagelistpreference_radio);
                    convertView.setTag(viewHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If inflating the row or finding its views fails, ArrayAdapter's default row
                    // is returned instead.
                    return super.getView(position, null, parent);
                }
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A recycled view that has no ViewHolder tag also falls back to ArrayAdapter's default
            // row.
            if (viewHolder != null) {
                EntryItem item = items.get(position);
                viewHolder.textView.setText(item.label);
                // An image of 0 means the entry has no image of its own, so the error image is
                // shown.
                if (item.imageRes != 0) {
                    viewHolder.imageView.setImageResource(item.imageRes);
                } else {
                    viewHolder.imageView.setImageResource(errorImageRes);
                }
                // Tint and background are applied only when they are non-zero. Both come from the
                // constructor, so they are the same for every row.
                if (tintColor != 0) {
                    viewHolder.imageView.setColorFilter(tintColor);
                }
                if (backgroundColor != 0) {
                    viewHolder.imageView.setBackgroundColor(backgroundColor);
                }
                viewHolder.radioButton.setChecked(item.checked);
                return convertView;
            } else {
                return super.getView(position, convertView, parent);
            }

        }
    }

    /**
     * Holds one dialog row: its label copied to a String, its image resource or 0, and whether it
     * matches the current value.
     */
    public class EntryItem {
        public String label;
        public int imageRes;
        public boolean checked;

        public EntryItem(CharSequence label, int imageRes, boolean checked) {
            this.label = label.toString();
            this.imageRes = imageRes;
            this.checked = checked;
        }
    }

    /**
     * Keeps a row's three child views in the row's tag, so getView looks them up only once for
     * each inflated row.
     */
    public class ViewHolder {
        public ImageView imageView;
        public TextView textView;
        public RadioButton radioButton;
    }
}
