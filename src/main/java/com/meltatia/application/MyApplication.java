/*
 * Holds a static reference to itself and one ScreenManager for the whole process, and in onCreate
 * prepares preferences, the server urls, the photo folder and the network and image libraries
 * before any screen starts.
 */
package com.meltatia.application;

import android.app.Application;
import android.os.Environment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.meltatia.common.Constant;
import com.meltatia.common.PictureUtil;
import com.meltatia.common.Preference;
import com.meltatia.net.VolleyQueueController;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class MyApplication extends Application {
	/**
	 * Set in onCreate; getInstance returns null before that.
	 */
	private static MyApplication instance;
	private final ScreenManager screenManager = new ScreenManager();

	public static MyApplication getInstance() {
		return instance;
	}

	public ScreenManager getScreenManager() {
		return screenManager;
	}

	/**
	 * Sets up what every screen needs. The server address is the "server_url" setting, else the
	 * "server_url" system property, else this machine's port 8080.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Preference must be initialised before the url lookup on the next line reads from it.
		Preference.init(this);
		Constant.url = Preference.getString("server_url", System.getProperty("server_url", Constant.DEFAULT_URL));
		// urlWv is derived once from the chosen url, so changing Constant.url later does not
		// update it.
		Constant.urlWv = Constant.url + "/web_view";
		File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// Falls back to internal storage when getExternalFilesDir returns null, as it does when
		// external storage is unavailable.
		PictureUtil.PHOTO_DIR = new File(pictures != null ? pictures : getFilesDir(), "photo");
		VolleyQueueController.init(this);
		Fresco.initialize(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
