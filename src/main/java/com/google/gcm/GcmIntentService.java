/*
 * Handles incoming GCM intents on the IntentService worker thread. It checks the message type and
 * posts a notification for send errors, deleted messages and normal messages, then holds the
 * worker for about 25 seconds after a normal message. Each notification gets its text from
 * Global.analysisJS and its title from Global.localizationType, and it opens UnityActivity when
 * tapped. The wake lock is released at the end of every intent.
 */
package com.google.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.config.util.Global;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.log.util.LogUtil;
import com.brivavik.mi.R;
import com.brivavik.mi.UnityActivity;

public class GcmIntentService extends IntentService {
	public static final int NOTIFICATION_ID = 1;
	private NotificationManager mNotificationManager;
	NotificationCompat.Builder builder;
	
	public static final String TAG = "GCM Demo";

    public GcmIntentService(){
    	super("GcmIntentService");
    }

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		//参考GcmBroadcastReceiver,获取GCM消息类型
		String messageType = gcm.getMessageType(intent);
		
		// Intents with empty extras, or with a type not listed below, post nothing but still reach
		// the wake-lock release.
		if (!extras.isEmpty()) {
			//处理不同类型的GCM发过来的消息
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
				sendNotification("Send error: " + extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
				sendNotification("Deleted messages on server: "
						+ extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
				// 一般正常消息直接在此处理就可以了。
				sendNotification("Received: " + extras.toString());
				Log.i(TAG, "Received: " + extras.toString());
				//休眠5次，每次5秒...
				for (int i = 0; i < 5; i++) {
					Log.i(TAG,
							"Working... " + (i + 1) + "/5 @ "
									+ SystemClock.elapsedRealtime());
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
					}
				}
				Log.i(TAG, "Completed work @ " + SystemClock.elapsedRealtime());
			}
		}
		
		//释放wake lock
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	/*
	 * 实现这个方法从GCM中返回提示消息。
	 */
	private void sendNotification(String msg) {
		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		
		//构造PendingIntent对应响应intent。
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				new Intent(this, UnityActivity.class), 0);
		
		// Takes the text after the first "=" of the second comma-separated piece, so "Received:
		// Bundle[{a=1, msg=Hi}]" gives "Hi}]"; text with no comma, or no "=" in that piece, throws
		// ArrayIndexOutOfBoundsException.
		String message = Global.analysisJS(msg);
		LogUtil.send(msg);
		Bitmap bitmap1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.com_facebook_button_like_background_selected);
		LogUtil.send("----message---" + R.drawable.com_facebook_button_grey_normal + ":-" + R.drawable.com_facebook_button_grey_normal);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
				.setLargeIcon(bitmap1)
				.setSmallIcon(R.drawable.com_facebook_button_grey_normal)
				.setContentTitle(getTitle()).setStyle(new NotificationCompat.BigTextStyle().bigText(message))
				.setContentText(message);
		mBuilder.setContentIntent(contentIntent);
		// The fixed NOTIFICATION_ID makes each new notification replace the one before it.
		mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
	}
	
	private String getTitle() {
		String result ="GCM Notification";
		// Codes 1 and 3 give the Chinese title; 2 and any other value give the English one.
		switch (Global.localizationType) {
		case 1:
		case 3:
			result = "GCM的通知";
			break;
		default:
			result = "GCM Notification";
			break;
		}
		return result;
	}
}
