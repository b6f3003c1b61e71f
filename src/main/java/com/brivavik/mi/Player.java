/*
 * Holds one static int that is shared process-wide, with no synchronization.
 */
package com.brivavik.mi;

public class Player {

	//选手的角色类型
	public static int mSel_type;

	public static int getmSel_type() {
		return mSel_type;
	}

	public static void setmSel_type(int mSel_type) {
		Player.mSel_type = mSel_type;
	}
	
}
