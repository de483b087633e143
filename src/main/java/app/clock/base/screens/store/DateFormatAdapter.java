/*
 * Feeds a list of DateFormatItem to a list view, one row per item, and reuses recycled rows where
 * the list supplies them.
 */
package app.clock.base.screens.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.util.List;

/** Date format rows, each a listitem_textstyle showing its sample date. */
public class DateFormatAdapter extends ArrayAdapter<DateFormatItem> {
    /**
     * Inflated for each new row; the layout must contain a TextView with id txtStyle.
     */
    public int layoutRes;

    public DateFormatAdapter(Context context, int layoutRes, List<DateFormatItem> items) {
        super(context, layoutRes, items);
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated. A recycled row keeps its layout and just gets new
        // text, so what each row shows depends only on the item at its position.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtStyle)).setText(getItem(position).text);
        return convertView;
    }
}
