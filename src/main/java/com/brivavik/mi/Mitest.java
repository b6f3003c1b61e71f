/*
 * Static entry points that Unity calls to set up the game-center SDK and to sign in. MiInit
 * registers the app ID and key as an online app; MiLogin starts the login and reports the result
 * to the Unity object named by the caller. Both post their work to the UI thread of Unity's
 * current activity, so each call returns before the SDK runs.
 */
package com.brivavik.mi;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;

public class Mitest  {

  
	public static void MiInit(final String appID,final String appKey){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			public void run() {
				
				  MiAppInfo appInfo = new MiAppInfo();
				  appInfo.setAppId(appID);
				  appInfo.setAppKey(appKey);
				  appInfo.setAppType(MiAppType.online);
				  MiCommplatform.Init(UnityPlayer.currentActivity, appInfo);
				
				
				
			}
		});
	}

	public static void MiLogin(final String gameObject){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			public void run() {
				
				
				MiCommplatform.getInstance().miLogin(UnityPlayer.currentActivity,  new OnLoginProcessListener() {

					

					@Override
					public void finishLoginProcess(int code,
							MiAccountInfo accountInfo) {
						
						switch (code) {

						case 0: // success
							
							// The uid is sent to Unity as its decimal string.
							final Long uid = accountInfo.getUid();
							final String session = accountInfo.getSessionId();
							UnityPlayer.UnitySendMessage(gameObject,"OnLoginSuccess",uid.toString());
					
							break;
						case -102: // login failed
							UnityPlayer.UnitySendMessage(gameObject,"OnLoginFail","登录失败");
							break;
						case -12: // login cancelled
							UnityPlayer.UnitySendMessage(gameObject,"OnLoginCancel","取消登录");
							break;
						case -18006: // login already in progress
							UnityPlayer.UnitySendMessage(gameObject,"OnLoginExcuted","正在登录");
							break;
						// Any other code sends nothing, so the Unity object gets no callback for
						// it.
						default:
							
							break;
						}
						
					}
						
				});
				
				
			}
		});
	}
	

	



}
