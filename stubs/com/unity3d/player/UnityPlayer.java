// Stand-in for the Unity engine's UnityPlayer: no engine runs here. UnitySendMessage logs each
// message under the tag "Unity", so that a run and a test can see what Unity receives.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
