/*
 * Lazily created singleton that registers for push messages in the background and only logs the
 * outcome.
 */
package com.google.gcm;

import android.app.Activity;

import com.brivavik.mi.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.log.util.LogUtil;

/**
 * Registers the device for push messages, which GcmBroadcastReceiver then receives.
 */
public class GooglePushManager {
	/**
	 * Created on the first getInstance call and kept for the process.
	 */
	private static GooglePushManager instance = null;

	public static GooglePushManager getInstance() {
		if (instance == null) {
			instance = new GooglePushManager();
		}
		return instance;
	}

	/**
	 * Registers with the string app_id as the sender id, off the UI thread, and logs the
	 * registration id.
	 */
	public void init(final Activity activity) {
		final String senderId = activity.getString(R.string.app_id);
		final GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(activity);
		// register blocks on the network, so it runs on its own thread.
		new Thread() {
			@Override
			public void run() {
				try {
					LogUtil.send("GCM registration id: " + gcm.register(senderId));
				} catch (Exception e) {
					LogUtil.send("GCM registration failed: " + e);
				}
			}
		}.start();
	}
}
