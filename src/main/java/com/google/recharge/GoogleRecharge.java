/*
 * Wraps Google Play in-app billing for the Unity game, using only static state. initRecharge must
 * run first: it builds the IabHelper and starts setup, and the setup callback sets iap_is_ok and
 * queries the inventory. googlePay starts a purchase only after that flag is set. A finished
 * purchase is reported to the Unity object MainScript and then consumed, and onDestroy disposes
 * the helper.
 */
package com.google.recharge;

import android.app.Activity;

import com.android.trivialdrivesample.util.IabHelper;
import com.android.trivialdrivesample.util.IabResult;
import com.android.trivialdrivesample.util.Inventory;
import com.android.trivialdrivesample.util.Purchase;
import com.log.util.LogUtil;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleRecharge {
	    // Debug tag, for logging
	    static final String TAG = "TrivialDrive";
	    private static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	    public static IabHelper mHelper = null;
	    private static boolean iap_is_ok=false;
	    private static Activity activity = null;
	    /**
	     * Request code handed to launchPurchaseFlow to tag the result of the purchase activity.
	     */
	    static final int RC_REQUEST = 10001; // 请求内购代码
	    public static void initRecharge(Activity va_activity){
	    	LogUtil.send("====initRecharge===init===");
	    	activity = va_activity;
	    	mHelper = new IabHelper(activity, base64EncodedPublicKey); // 创建内购实例
            mHelper.enableDebugLogging(false); // 关闭debug功能
            try {
	            mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {// 初始化
	                public void onIabSetupFinished(IabResult result) {
	                    // A failed setup leaves iap_is_ok false, so every later googlePay call
	                    // only logs a complaint.
	                    if (!result.isSuccess()) {
	                        complain("Problem setting up in-app billing: " + result);
	                        return;
	                    }else{
	                    	iap_is_ok=true;
	                    	mHelper.queryInventoryAsync(mGotInventoryListener);
	                    }
	                }
	            });
            } catch (Exception e){
            	LogUtil.send("error: " + e.toString());
            }
            // Setup reports back through the callback, so the flag logged here may still be false
            // even when setup later succeeds.
            LogUtil.send("====initRecharge===init=end=="+iap_is_ok);
	    }
	    
	    /**
	     * Errors are only written to LogUtil; nothing is shown to the player.
	     */
	    private static void complain(String message) {
	    	LogUtil.send("**** TrivialDrive Error: " + message);
	    	
	    }
	    
	    public static void googlePay(String skuId){
	    	
	    	// The flag is set only inside the setup callback, so calls made before setup finishes
	    	// are also turned away.
	    	if(iap_is_ok){
	    		
	    		LogUtil.send("===googlePay======="+iap_is_ok+"==skuId==="+skuId);
        		mHelper.launchPurchaseFlow(activity, skuId, RC_REQUEST,
                        mPurchaseFinishedListener);
        	}
	    	else{
	    		complain("Google Play初始化失败,当前无法进行支付，请确定您所在地区支持Google Play支付或重启游戏再试！");
	    	}
	    	
	    	
	    }
	   private static IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
	    	
	        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
	        	LogUtil.send("===pay==over====1=");
	            // On failure MainScript receives GameHide with a fixed argument; on success it
	            // receives googlePayCallback with the order id and token as JSON.
	            if (result.isFailure()) {
	            	LogUtil.send("===pay==over====1.1=");
	                complain("Error purchasing: " + result);
	                UnityPlayer.UnitySendMessage("MainScript", "GameHide", "aaa");  
	            } else {
	            	JSONObject js = new JSONObject();
	            	try {
						js.put("getOrderId", purchase.getOrderId());
						js.put("getToken", purchase.getToken());
					} catch (JSONException e) {
						// If a put fails, the JSON is still sent with whatever fields were added
						// before it.
						e.printStackTrace();
					}
	                // Consuming runs asynchronously and the Unity callback does not wait for it,
	                // so the game hears of the purchase even if consuming fails later.
	                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
	                UnityPlayer.UnitySendMessage("MainScript", "googlePayCallback", js.toString());
	            }
	        }
	    };
	    
	    private static IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
		        new IabHelper.OnConsumeFinishedListener() {
		            // Only logs the outcome; the game gets no message about consume results.
		            public void onConsumeFinished(Purchase purchase, IabResult result) {
		            	LogUtil.send("===googlePay==success===1==");
		                if (result.isSuccess()) {
		                	LogUtil.send("===googlePay==success===1.1==");
		                }
		                else {
		                	LogUtil.send("===googlePay==success===2==");
		                     complain("Error while consuming: " + result);
		                }
		            }
		        };
	
	    private static IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	        @Override
	        public void onQueryInventoryFinished(IabResult result,
	                                             Inventory inventory) {
	        	LogUtil.send("==restore==Google Play==Finish=jb_1");	
	            // Consuming the jb_1 purchase starts before the query result is checked; the
	            // ownership check below only logs.
	            mHelper.consumeAsync(inventory.getPurchase("jb_1"), mConsumeFinishedListener);
	        	
	        	
	            // Is it a failure?
	            if (result.isFailure()) {
	            	  complain("Failed to query inventory: " + result);
		             return; 
	            }

	            if (inventory.hasPurchase("jb_1")) {
	            	LogUtil.send("==restore==Google Play==Finish=jb_1");
	            }
	            else
	            {
	            	LogUtil.send("==restore==Google Play==Finish=null");
	            }
	        	
	        }
	    };
	   
	
	    
	    /**
	     * A null helper, as happens before initRecharge has run, is skipped.
	     */
	    public static void onDestroy(){
	    	if(mHelper != null) mHelper.dispose();
	    	mHelper = null;
	    }
	    

}
