/*
 * Sets up process-wide services when the app starts. It configures the shared image loader
 * singleton so images fade in over 600 ms by default, with debug logs written. It then initializes
 * the Parse client and starts its push service.
 */
package com.ZenneFen.FireTextPhotoFrame;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.parse.Parse;
import com.parse.PushService;

public class CollegeApplication extends Application {

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate() {
		super.onCreate();
		// Passes the application context, which lives as long as the process, because the loader
		// singleton keeps this configuration for its whole life.
		initImageLoader(super.getApplicationContext());

		Parse.initialize(this,
						 "YOUR_PARSE_APPLICATION_ID",
						 "YOUR_PARSE_CLIENT_KEY");
		// Must follow Parse.initialize, because the push service relies on an initialized client.
		PushService.startServiceIfRequired(this);
	}
	
	public static void initImageLoader(Context context) {
		DisplayImageOptions options=new DisplayImageOptions.Builder()
		.displayer(new FadeInBitmapDisplayer(600))
		.build();
		 ImageLoaderConfiguration.Builder config=new ImageLoaderConfiguration.Builder(context);
		 config.writeDebugLogs();
		 config.defaultDisplayImageOptions(options);
		 ImageLoader imageLoader=ImageLoader.getInstance();
	     imageLoader.init(config.build());
	}
}
