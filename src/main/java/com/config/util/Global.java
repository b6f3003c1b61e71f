/*
 * Process-wide static settings: a language code, a build type loaded from the bundled XML, and a
 * helper that pulls text out of push message strings.
 */
package com.config.util;

import android.content.Context;

import com.log.util.LogUtil;

public class Global {
	public static Context  mContext;
	 //本地化设定 1为繁体 ,2,为英文,3 为简体
	public static int localizationType = 2;
	/**
	 * A null or empty name leaves the current value unchanged, and any name not listed falls back
	 * to 2.
	 */
	public static void initlocalization(String name){
		if(name==null || name.equals("")){
			return;
		}
		switch (name) {
		case "HK":
		case "TW":
			localizationType=1;
			break;
		case "Chinese":
		case "CN":
			localizationType=3;
			break;
		default:
			localizationType = 2;
			break;
		}
		LogUtil.send("=====end===localizationType==" + localizationType);
	}
	// 读取XML文件标记游戏类型
	public static int builde_type = -1;	
	public static String analysisJS(String jsonData){
		String strlist[] = jsonData.split(",");
		String strlist1[] = strlist[1].split("=");
		return strlist1[1];
	}
}
