/*
 * Reads the four keys in strlist from the bundled XML config into a map when constructed. init
 * then copies builde_type into Global and IP into LogUtil, each only when it is present.
 */
package com.config.util;

import android.app.Activity;
import android.util.Log;

import com.log.util.LogUtil;

import java.util.HashMap;

public class GlobalConfig {
	
	private String strlist[] = new String[]{"builde_type", "serverType", "is_select_server", "IP"};
	private String globalName = "global.xml";
	
	HashMap<String, String> hashMap = null;
	public GlobalConfig(Activity activity){
		hashMap = XMLDataUtil.ReadXML(globalName, activity, strlist);
	}
	
	public String getGlobalValue(String key){
		
		if(hashMap.containsKey(key)){
			
			return hashMap.get(key);
		}
		return null;
	
	}
	
	public static void init(Activity activity){
		
		GlobalConfig gc = new GlobalConfig(activity);
		
		// An empty map means the resource could not be parsed or held no child elements, so
		// nothing is overwritten.
		if(gc.hashMap == null || gc.hashMap.size() < 1){ return; }
		
		if(gc.getGlobalValue("builde_type") != null){
			// A non-numeric value throws NumberFormatException out of init.
			Global.builde_type = Integer.parseInt(gc.getGlobalValue("builde_type"));
            Log.e("tag", "Global.builde_type : " + Global.builde_type);
		}

		if(gc.getGlobalValue("IP") != null){
			LogUtil.IP = gc.getGlobalValue("IP");
            Log.e("tag", "LogUtil.IP : " + LogUtil.IP);
		}
	}
	
}
