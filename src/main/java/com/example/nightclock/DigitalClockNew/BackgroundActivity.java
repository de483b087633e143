/*
 * Full-screen picker for the background images bundled in the app's assets under blackart. A
 * two-column RecyclerView lists one thumbnail per name in BackgroundRepository.backgroundImages,
 * loaded asynchronously by Picasso with a placeholder until each image arrives. Tapping a tile is
 * handed to BackgroundItemClickListener, and the back button closes the screen.
 */
package com.example.nightclock.DigitalClockNew;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clock.base.screens.BackgroundItemClickListener;
import app.clock.base.screens.store.BackgroundPreloader;
import core.extras.app.features.storage.BackgroundRepository;
import core.extras.app.features.storage.PrefsStore;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class BackgroundActivity extends Activity implements View.OnClickListener {
	//member variables
	public Context context;
	public RecyclerView recyclerView;
	public PrefsStore themeSettings;
	public BackgroundRepository backgroundRepository;
	public BackgroundAdapter adapter;
	public Button backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window calls must come before setContentView, as Android requires for window
		// features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.backgroundselectionactivity);

        //Initialize member variables
		context = BackgroundActivity.this;
		
		themeSettings = new PrefsStore(this);
		
		backgroundRepository = new BackgroundRepository(context);
		// Constructed only for its constructor's effects; no reference to the instance is kept.
		new BackgroundPreloader(context);
		
		backButton = (Button) findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);
		
		recyclerView = (RecyclerView) findViewById(R.id.clock);
		adapter = new BackgroundAdapter();
		// Two columns, so each tile takes about half the screen width.
		recyclerView.setLayoutManager(new GridLayoutManager(context,2));
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()== R.id.btnBack) {
			finish();
		}
		
 	}

	/**
	 * Inner class so it can read the activity's backgroundRepository; the item count and each
	 * bound position both come from the same array, so positions stay in range.
	 */
	public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ImageViewHolder> {
		public class ImageViewHolder extends RecyclerView.ViewHolder {
			public ImageView imageView;
			public ImageViewHolder(View itemView) {
				super(itemView);
				imageView = (ImageView) itemView.findViewById(R.id.imageView);
			}
		}
		
		@Override
		public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.listitem_backgrounds, parent, false);
			return new ImageViewHolder(view);
		}

		@Override
		public void onBindViewHolder(final ImageViewHolder holder, final int position) {
			RequestCreator requestCreator = Picasso.get()
					.load("file:///android_asset/blackart/" + backgroundRepository.backgroundImages[position]);
			requestCreator.placeholder(R.drawable.ic_placeholder);
			// Thumbnails are sized to the screen divided by 2.2 in each direction
			int thumbnailWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 2.2);
			int thumbnailHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels / 2.2);
			requestCreator.resize(thumbnailWidth, thumbnailHeight);
			// No completion callback is passed; Picasso shows the placeholder until the image
			// loads.
			requestCreator.into(holder.imageView, null);
			
			
			// A new listener is set on every bind, so a recycled view never keeps the listener of
			// its old position.
			holder.itemView.setOnClickListener(new BackgroundItemClickListener(this, holder));

		}
		@Override
		public int getItemCount() {
			return backgroundRepository.backgroundImages.length;
		}
	}
}
