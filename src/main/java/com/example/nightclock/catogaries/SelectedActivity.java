/*
 * Shows a three-column grid of wallpaper images from the selectedImgArray typed array, loaded with
 * Glide, under a toolbar with an up button. onCreate also logs total device memory in MiB, calls
 * initAds, and creates a cancelable progress dialog and an interstitial ad. It then builds the
 * adapter, which gives each cell a WallpaperClickListener with the adapter and that cell's
 * position. onResume cancels the progress dialog, so a dialog left showing is closed when the
 * screen returns.
 */
package com.example.nightclock.catogaries;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nightclock.ui.ToolbarActivity;
import app.nightclock.common.wallpapers.WallpaperClickListener;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SelectedActivity extends ToolbarActivity {
    public RecyclerView dialRecycler;
    public Toolbar toolbar;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public long totalMemory;
    /**
     * Starts at 1; nothing here changes or reads it.
     */
    public int selectedIndex=1;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate; sending it to the back dispatcher makes
        // up act like back.
        switch (item.getItemId()) {
            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected);

        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called with the toolbar, so the action bar is set before it
        // is used here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select Clock Wallpaper");

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // 0x100000 is 1,048,576 bytes, so this gives whole MiB, truncated: 4,294,967,296 bytes
        // gives 4096.
        totalMemory = mi.totalMem / 0x100000L;
        Log.d("TotalMemory","Device Total Memory:"+totalMemory);

        initAds();
        progressDialog = new ProgressDialog(this);
        // Cancelable lets the user close the dialog with back.
        progressDialog.setCancelable(true);
        interstitialAd = createInterstitialAd();


        dialRecycler=findViewById(R.id.selectedDialRecycler);
        dialRecycler.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        dialRecycler.setLayoutManager(gridLayoutManager);
        // Each entry of the typed array is a drawable resource reference; the array stays held by
        // the adapter as its data source.
        ImageAdapter adapter=new ImageAdapter(this,getResources().obtainTypedArray(R.array.selectedImgArray));
        dialRecycler.setAdapter(adapter);

    }
    public class ImageAdapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;
        public TypedArray imageArray;
        public Context context;
        public ImageAdapter(Context context,TypedArray images) {
            inflater = LayoutInflater.from(context);
            imageArray=images;
            this.context=context;
        }

        @Override
        public int getItemCount() {
            // One cell per entry of the typed array.
            return imageArray.length();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(inflater.inflate(R.layout.selected_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder Viewholder= (ImageViewHolder) holder;
            // An entry that is not a resource reference gives -1, and that value is what Glide is
            // asked to load.
            Glide.with(context).load(imageArray.getResourceId(position, -1))
                    .into(Viewholder.imageView);
            // The listener gets the adapter, not the activity, together with the cell's position.
            Viewholder.itemView.setOnClickListener(new WallpaperClickListener(this, position));
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public ImageViewHolder(View itemView) {
                super(itemView);
                imageView=itemView.findViewById(R.id.selectedImg);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // progressDialog is created in onCreate, which runs before onResume, so it is set here;
        // cancel is harmless when the dialog is not showing.
        progressDialog.cancel();
        super.onResume();
    }
}
