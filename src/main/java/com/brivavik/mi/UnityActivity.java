/*
 * Connects a Unity game to several store SDKs, with behaviour chosen from the shared
 * Global.builde_type value. onCreate sets up the SDKs for build type 2 or 3 and then reports a
 * localization key to the MainScript object. Public methods for the Unity side route sign-in,
 * payment, leaderboard and photo requests to the matching manager; those checking builde_type do
 * nothing for other types. Activity results return through onActivityResult to the type-2
 * managers. The Mi methods ignore the build type and reply to a Unity object named by the caller.
 */
package com.brivavik.mi;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.config.util.Global;
import com.config.util.GlobalConfig;
import com.google.gcm.GooglePushManager;
import com.google.recharge.GoogleRecharge;
import com.hw.complatform.pay.HwManager;
import com.log.util.LogUtil;
import com.belsara.google.phb.GooglePHBManager;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;

public class UnityActivity extends UnityPlayerActivity {
    /**
     * Set only when this instance is the task root; TakePhoto, TakePhotos and huaWeiLogin read it,
     * so they rely on onCreate having taken that branch.
     */
    Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the task-root check, so even a duplicate instance that finishes at once has
        // been configured.
        GlobalConfig.init(this);
        LogUtil.send("-1---UnityActivity-----onCreate -- start--");

        // A second launch into an existing task ends here, starting no SDK and leaving mContext
        // null.
        if (!isTaskRoot()) {
            LogUtil.send("----UnityActivity-----onCreate --isTaskRoot-");
            finish();
        } else {
            mContext = this;
            Global.mContext = mContext;

            LogUtil.send("-3---msg--当前平台类型为--" + Global.builde_type);
            if (Global.builde_type == 2) {// 谷歌平台初始化
                LogUtil.send("--4--msg-----当前平台为Google");
                GooglePushManager.getInstance().init(this);
                GoogleRecharge.initRecharge(this);
                GooglePHBManager.getInstance().init(this);
            } else if (Global.builde_type == 3) {// 华为平台初始化
                HwManager.init(this);
            }

            // Type 3 always reports "EN" whatever the device locale; every other type, type 2
            // included, reports the device country.
            if (Global.builde_type == 3) {
                UnityPlayer.UnitySendMessage("MainScript", "initlocalization", "EN");
            } else {
                localelanguage();
            }
        }
    }

    public void localelanguage() {
        // This reads the country, not the language: a device set to en_US yields "US", which goes
        // both to Global.initlocalization and to MainScript's initlocalization.
        Configuration config = getResources().getConfiguration();
        String country = config.locale.getCountry();
        LogUtil.send("5 当前语言 ：" + country);
        Global.initlocalization(country);
        UnityPlayer.UnitySendMessage("MainScript", "initlocalization", country);
    }


    public void googlePays(String pidmsg) {
        LogUtil.send("----GoogleActivity-----Pay -- start--");
        // For other build types the request is dropped after the start log.
        if (Global.builde_type == 2) {
            GoogleRecharge.googlePay(pidmsg);
            LogUtil.send("----GoogleActivity-----Pay -- end--");
        }
    }

    // 谷歌登录需要
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.send("onActivityResult(" + requestCode + "," + resultCode + "," + data + ")");
        // A result with request code 9001, result code 10002 and non-null data is only logged and
        // reaches neither manager nor super; every other result goes to GooglePHBManager first.
        if (requestCode == 9001 && resultCode == 10002 && data != null) {
            LogUtil.send("回调数据: (" + requestCode + "," + resultCode + "," + data + ")+不是测试人员");
        } else {
            GooglePHBManager.getInstance().onActivityResult(requestCode, resultCode, data);
            // When mHelper is null, super.onActivityResult is not called, so only GooglePHBManager
            // sees the result; otherwise super runs only if mHelper reports the result as
            // unhandled.
            if (GoogleRecharge.mHelper != null) {
                if (!GoogleRecharge.mHelper.handleActivityResult(requestCode, resultCode, data)) {
                    // 交给mHelper进行回调处理 处理失败再最终交给默认处理。
                    super.onActivityResult(requestCode, resultCode, data);
                } else {
                    LogUtil.send("onActivityResult handled by IABUtil.");
                }
            }
        }
    }

    public void TakePhoto(String data) {

        // data needs at least two space-separated tokens: "3 17" gives type "3" and type_picture
        // "17", extra tokens are ignored, and a single token throws ArrayIndexOutOfBoundsException
        // in the print below.
        String parts[] = data.split(" ");
        System.err.println("随机ID" + parts[1] + "ddd" + parts[0]);
        Intent intent = new Intent(mContext, WebViewCopy.class);
        intent.putExtra("type", parts[0]);
        intent.putExtra("type_picture", parts[1]);
        startActivity(intent);
    }

    public void TakePhotos(String data) {

        // Same parsing, precondition and target screen as TakePhoto.
        String parts[] = data.split(" ");
        System.err.println("随机ID" + parts[1] + "ddd" + parts[0]);
        Intent intent = new Intent(mContext, WebViewCopy.class);
        intent.putExtra("type", parts[0]);
        intent.putExtra("type_picture", parts[1]);
        startActivity(intent);
    }

    public void googleSignIn() {

        LogUtil.send("SignIn");

        if (Global.builde_type == 2) {
            GooglePHBManager.getInstance().onSignInButtonClicked();
        }
    }

    public void googleSignOut() {
        if (Global.builde_type == 2) {
            LogUtil.send("SignOut");
            GooglePHBManager.getInstance().onSignOutButtonClicked();
        }
    }

    public void showAchievements() {
        if (Global.builde_type == 2) {
            LogUtil.send("showAchievements");
            GooglePHBManager.getInstance().onShowAchievementsRequested();
        }
    }

    public void showLeaderboards() {
        if (Global.builde_type == 2) {
            LogUtil.send("showAchievement");
            GooglePHBManager.getInstance().onShowLeaderboardsRequested();
        }
    }

    /**
     * data is forwarded unchanged; its format is set by GooglePHBManager.
     */
    public void onEnteredRanking(String data) {
        if (Global.builde_type == 2) {
            GooglePHBManager.getInstance().onEnteredRanking(data);
        }
    }

    public void onEnteredAchievement(String data) {
        if (Global.builde_type == 2) {
            GooglePHBManager.getInstance().onEnteredAchievement(data);
        }
    }

    /**
     * 初始化米币sdk
     */
    public void MiInit(String appID, String appKey) {
        // Not gated by builde_type, and it registers with UnityPlayer.currentActivity rather than
        // this; the app type is fixed to online.
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(appID);
        appInfo.setAppKey(appKey);
        appInfo.setAppType(MiAppType.online); // 游戏类型
        MiCommplatform.Init(UnityPlayer.currentActivity, appInfo);
    }

    // 账户登录
    public void MiLogin(final String gameObject) {
        // Each reply goes to the Unity object named by gameObject; any code other than the four
        // handled below sends nothing, so the Unity side then gets no callback.
        MiCommplatform.getInstance().miLogin(UnityPlayer.currentActivity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                switch (code) {
                    case 0:
                        // The uid is sent as decimal text, so 12345 arrives as "12345".
                        Long uid = accountInfo.getUid();
                        UnityPlayer.UnitySendMessage(gameObject, "OnLoginSuccess", uid.toString());
                        break;
                    case -102:
                        UnityPlayer.UnitySendMessage(gameObject, "OnLoginFail", "Login Fail");
                        break;
                    case -12:
                        UnityPlayer.UnitySendMessage(gameObject, "OnLoginCancel", "Login Cancel");
                        break;
                    case -18006:
                        UnityPlayer.UnitySendMessage(gameObject, "OnLoginExcuted", "Login Excuted");
                        break;
                }
            }
        });
    }

    /**
     * 华为登录
     */
    public void huaWeiLogin() {
        LogUtil.send("华为登录：");
        // Passes mContext, which is null unless onCreate ran as task root.
        HwManager.loginEx(mContext);
    }

    /**
     * 华为充值
     */
    public void hwPay(String info) {
        LogUtil.send("充值：" + info);
        // info is passed through as is, without parsing.
        HwManager.pay(info);
    }

    @Override
    protected void onDestroy() {
        LogUtil.send("onDestroy");
        // Signs out of Play Games with type 2 only: other types never made its client. An instance
        // that finished in onCreate set nothing up, and leaves both to the task root.
        if (mContext != null) {
            googleSignOut();
            GoogleRecharge.onDestroy();
        }
        super.onDestroy();
    }

}
