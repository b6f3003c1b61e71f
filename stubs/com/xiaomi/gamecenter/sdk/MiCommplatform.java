// Stand-in for Xiaomi's game-centre sign-in service: no server is reached. A login for an app
// whose id and key were given to Init succeeds (code 0) with one local account; without them it
// fails with -102.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.Random;
import java.util.UUID;

public class MiCommplatform {
    private static final MiAccountInfo LOCAL_ACCOUNT =
            new MiAccountInfo(Math.abs(new Random().nextLong()), UUID.randomUUID().toString());
    private static MiCommplatform instance;
    private final MiAppInfo appInfo;

    private MiCommplatform(MiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public static void Init(Context context, MiAppInfo appInfo) {
        instance = new MiCommplatform(appInfo);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (isEmpty(appInfo.getAppId()) || isEmpty(appInfo.getAppKey())) {
            listener.finishLoginProcess(-102, null);
        } else {
            listener.finishLoginProcess(0, LOCAL_ACCOUNT);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
