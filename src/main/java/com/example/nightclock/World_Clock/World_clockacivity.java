/*
 * Lists every time zone ID the runtime reports in a vertical RecyclerView, each with a whole-hour
 * raw offset and a display name. It also fills header views with the device's default zone name
 * and today's date. onCreate builds the CityZone list once, then hands that same list to
 * ZoneAdapter. ZoneAdapter binds one row per entry and gives each row a CityClickListener that
 * carries the adapter, the row position and the zone.
 */
package com.example.nightclock.World_Clock;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nightclock.ui.BaseActivity;
import app.nightclock.common.zones.CityClickListener;
import app.nightclock.common.zones.CityZone;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class World_clockacivity extends BaseActivity {

    public TextView
            currentTimeZone;
    public TextClock currentTimeZoneClock;
    public TextView currentCountryDate;
    public TextView selectedTimeZone;
    public TextClock selectedZoneTime;
    public TextView selectedZoneDate;
    public TextView selectedZoneDateLabel;


    public RecyclerView worldClockRecycler;
    public ArrayList<CityZone> zones;
    public ZoneAdapter zoneAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_clockacivity);

            // Calendar.getInstance() uses the default zone, so tz is the device zone; it is only
            // logged.
            Calendar cal = Calendar.getInstance();

            TimeZone tz = cal.getTimeZone();


        Log.d("TimeZone","="+tz.getDisplayName()+":"+tz.getID()+":"+ tz.getRawOffset()+""+":"+ tz.getDSTSavings()+""  );

        // getDefault is static, so this reads the default zone no matter which instance tz holds.
        Log.d("TimeZone","="+tz.getDefault().getDisplayName() );

        Typeface digitalFont = Typeface.createFromAsset(getAssets(), "fonts/digital.ttf");
        currentTimeZone = (TextView) findViewById(R.id.currentTimeZone);
        selectedTimeZone = (TextView) findViewById(R.id.selectedTimeZome);
        selectedZoneTime = (TextClock) findViewById(R.id.selectedZoneTime);
        selectedZoneDate = (TextView) findViewById(R.id.selectedZoneDate);
        currentTimeZoneClock =findViewById(R.id.currentTimeZonefirst);
        currentCountryDate =findViewById(R.id.currentcountrydate);
        // This uses the same id as selectedZoneDate, so both fields refer to one view, and the
        // date set below lands on it.
        selectedZoneDateLabel = (TextView) findViewById(R.id.selectedZoneDate);
        currentTimeZoneClock.setTypeface(digitalFont);
        selectedZoneTime.setTypeface(digitalFont);
        worldClockRecycler=findViewById(R.id.worldClockRecycler);
        zones=new ArrayList<>();
        TimeZone timeZone = TimeZone.getDefault();
        currentTimeZone.setText(timeZone.getDisplayName());
        currentTimeZoneClock.setText(timeZone.getDisplayName());
        // The pattern gives a two-digit day and month and a four-digit year joined by dots, in the
        // default zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        currentCountryDate.setText(currentDateandTime);
        selectedZoneDateLabel.setText(currentDateandTime);


        // One row is added per ID, in the order of this array, so alias IDs that name the same
        // zone each get a row of their own.
        String[] ids = TimeZone.getAvailableIDs();
        for(int i=0;i<ids.length;i++){
            Log.d("availableTimeZones","id: "+ids[i]);
            TimeZone tZone = TimeZone.getTimeZone(ids[i]);

            // The raw offset leaves out daylight saving, so zones that are in summer time still
            // show their standard offset.
            int offset = tZone.getRawOffset();

            String zoneId = tZone.getID();
            // convert truncates toward zero: +5:30 is 19,800,000 ms and gives 5, and -3:30 is
            // -12,600,000 ms and gives -3.
            long hours = TimeUnit.HOURS.convert(offset, TimeUnit.MILLISECONDS);
            // The text has no plus sign, so rows show values such as "5", "-3" or "0".
            String offsetHours=hours+"";
            String name=tZone.getDisplayName();
            zones.add(new CityZone(zoneId,offsetHours,name));

            Log.d("GMtOffset", ""+TimeUnit.HOURS.convert(offset, TimeUnit.MILLISECONDS));
        }



        worldClockRecycler.setHasFixedSize(true);
        worldClockRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        zoneAdapter=new ZoneAdapter(zones);
        worldClockRecycler.setAdapter(zoneAdapter);


    }
    /**
     * Holds the activity's own list, not a copy, so a change to that list shows up in the rows
     * after the adapter is notified.
     */
    public  class ZoneAdapter extends RecyclerView.Adapter {
        public ArrayList<CityZone> zones;
        public int sizeHint;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item,viewGroup,false);
            return new ZoneViewHolder(view);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder Vholder, int i) {
            ZoneViewHolder holder = (ZoneViewHolder) Vholder;
            final CityZone zone = zones.get(i);
            holder.zoneNameView.setText(zone.displayName);
            holder.differenceView.setText(zone.offsetHours);
            holder.countryView.setText(zone.zoneId);

            // A new listener is made on every bind, holding this adapter, the bound position and
            // its CityZone.
            holder.itemView.setOnClickListener(new CityClickListener(this,i,zone));

        }

        public ZoneAdapter(ArrayList<CityZone> zones) {
            this.zones = zones;
        }

        @Override
        public int getItemCount() {
            return zones.size();
        }
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        public class ZoneViewHolder extends RecyclerView.ViewHolder {
            public TextView zoneNameView,differenceView,countryView;
            public ZoneViewHolder(View itemView) {
                super(itemView);
                zoneNameView = itemView.findViewById(R.id.timeZone);
                differenceView = itemView.findViewById(R.id.timeDifference);
                countryView = itemView.findViewById(R.id.country);
            }
        }
    }
}
