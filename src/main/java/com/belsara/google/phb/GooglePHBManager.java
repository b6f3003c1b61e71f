package com.belsara.google.phb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.log.util.LogUtil;
import com.belsara.google.basegameutils.BaseGameUtils;
import com.brivavik.mi.R;
import com.unity3d.player.UnityPlayer;

/**
 * Single shared manager for the Play Games client; init must run first, because the client and the
 * activity start out null.
 */
public class GooglePHBManager  implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
	
	
	
	 // 与其他活动
    final private static int RC_RESOLVE = 5000;
    /**
     * Request code for screens whose result is ignored; onActivityResult reacts only to
     * RC_SIGN_IN.
     */
    final private static int RC_UNUSED = 5001;
    // Request code used to invoke sign in user interactions.
    final private static int RC_SIGN_IN = 9001;

    // 谷歌的API客户端
    private GoogleApiClient mGoogleApiClient;

    // 正在处理一个分辨率？
    private boolean mResolvingConnectionFailure = false;
    // 结果是我们试图登录呢？
    private boolean mSignInClicked = false;
    // 整个生命周期中，we automatically start the sign-in flow the first
    private boolean mAutoStartSignInFlow = true;
    
    	
    private static GooglePHBManager instance=null;
	
	AccomplishmentsOutbox mOutbox = new AccomplishmentsOutbox();
	private Activity at=null;
	
	private GooglePHBManager(){}
	
	/**
	 * Creates the shared instance on the first call; later calls return that same object.
	 */
	public static GooglePHBManager getInstance(){
		if(instance==null){
			instance=new GooglePHBManager();
		}
		return instance;
	}
	
	/**
	 * Keeps the activity for dialogs, toasts and launching screens. The client is built here but
	 * not connected; connect happens on sign-in, on a sign-in result or after a suspension.
	 */
	public void init(Activity at){
		
		LogUtil.send("---phbMap.size---:");
		this.at=at;
		  // Create the Google API Client with access to Games
        mGoogleApiClient = new GoogleApiClient.Builder(at)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .build();
        LogUtil.send("---Games.SCOPE_GAMES----"+Games.SCOPE_GAMES);		
        mOutbox.loadLocal(at);
  
	}
	
	 /**
     * Check if the user is currently signed in.
     */
    private boolean isSignedIn() {
        // False before init as well as while disconnected.
        return (mGoogleApiClient != null && mGoogleApiClient.isConnected());
    }
	
    public void onStartGameRequested(boolean hardMode) {

    }
    

    public void onShowAchievementsRequested() {
        if (isSignedIn()) {
        
        	at.startActivityForResult(
        			Games.Achievements.getAchievementsIntent(mGoogleApiClient), RC_UNUSED);
        } else {
        	LogUtil.send("==========="+at.getString(R.string.achievements_not_available));
            BaseGameUtils.makeSimpleDialog(at, at.getString(R.string.achievements_not_available)).show();
        }
    }

    public void onShowLeaderboardsRequested() {
        if (isSignedIn()) {
        	at.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient),RC_UNUSED);
        	
        } else {
        	LogUtil.send("==========="+at.getString(R.string.leaderboards_not_available));
            BaseGameUtils.makeSimpleDialog(at, at.getString(R.string.leaderboards_not_available)).show();
        }
    }
    
   
    /**
	 * Display a toast with the given achievement.
	 */
    void achievementToast(String achievement) {
        // Only show toast if not signed in. If signed in, the standard Google Play
        // toasts will appear, so we don't need to show our own.
        if (!isSignedIn()) {
        	LogUtil.send("==="+at.getString(R.string.achievement));
            Toast.makeText(at, at.getString(R.string.achievement) + ": " + achievement,
                    Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * The request is "<leaderboardId> <score>" split on single spaces, e.g. "board 1200" gives
     * ranking "board" and score 1200. A missing score or a non-number throws to the caller.
     */
    public void onEnteredRanking(String request){
    	LogUtil.send("request:"+request);
    		
    	 	String strlist[]=request.split(" ");
	    	
	    	String ranking=strlist[0];
	    	int finalScore=Integer.parseInt(strlist[1]);
	    	 	
    	LogUtil.send("achStr:"+ranking);
    	LogUtil.send("finalScore:"+finalScore);
    	pushRanking(ranking, finalScore);
    }
    
    void pushRanking(String rankingStr,int finalScore){
    	
    	LogUtil.send("推送排行榜11: ");
    	
    	// Negative scores are dropped; zero is still submitted. Signed out, nothing is submitted.
    	if(finalScore>=0 && isSignedIn()){
	    	LogUtil.send("推送排行榜22: "+rankingStr);
	    	Games.Leaderboards.submitScore(mGoogleApiClient, rankingStr, finalScore);
    	}
    	mOutbox.saveLocal(at);
    }
    
    /**
     * Same "<id> <number>" format and exceptions as onEnteredRanking.
     */
    public void onEnteredAchievement(String request){
    	LogUtil.send("request:"+request);
    	
    	//获取成就ID和运动步长信息
    	String strlist[]=request.split(" ");
    	String achStr=strlist[0];
    	int finalScore=Integer.parseInt(strlist[1]);
    	
    	LogUtil.send("achStr:"+achStr);
    	LogUtil.send("finalScore:"+finalScore);
    	
    	LogUtil.send("将这些成就推向云端，如果登录111");
    	pushAccomplishment(achStr, finalScore);
    	LogUtil.send("将这些成就推向云端，如果登录222");
    }
    
	void pushAccomplishment(String achStr,int finalScore) {
		    	
		LogUtil.send("推送成就11: "+mOutbox.mPrimeAchievement);
		// Signed out, the games API can't be called: nothing is sent and the one-shot flag stays.
		if (!isSignedIn()) {
			mOutbox.saveLocal(at);
			return;
		}
		// A positive value increments the achievement by that many steps; zero or negative unlocks
		// it outright.
		if(finalScore>0){
			
			LogUtil.send("推送成就22: "+achStr);
			
			Games.Achievements.increment(mGoogleApiClient,achStr, finalScore);
			
			LogUtil.send("成就步骤   : "+finalScore);
	    }else{
	    	Games.Achievements.unlock(mGoogleApiClient, achStr); 
	    }
	    // One-shot flag: it unlocks achStr and clears itself, so this runs at most once per
	    // setting.
	    if (mOutbox.mArrogantAchievement) {
	    	LogUtil.send("推送成就22: "+achStr);
	        Games.Achievements.unlock(mGoogleApiClient,achStr);
	        mOutbox.mArrogantAchievement = false;
	    }
        mOutbox.saveLocal(at);
        LogUtil.send("推送成就333: "+achStr);
	}
    
    /**
     * Call this method from your base activity's onActivityResult to help
     * this helper manage the sign-in flow. Make sure you call it for all
     * activities whose result you expect to be forwarded to this helper.
     */
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        // Only the sign-in resolution is handled. Both flags are cleared so a later failure can
        // start a new resolution.
        if (requestCode == RC_SIGN_IN) {
            mSignInClicked = false;
            mResolvingConnectionFailure = false;
            if (responseCode == Activity.RESULT_OK) {
                // A successful resolution is followed by a fresh connect, which leads to
                // onConnected.
                mGoogleApiClient.connect();
            } else {
                LogUtil.send("==requist=="+requestCode+"==result=="+responseCode+"==error=="+at.getString(R.string.signin_other_error));
                BaseGameUtils.showActivityResultError(at, requestCode, responseCode,
                		R.string.signin_other_error);
            }
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
    	LogUtil.send("onConnected在连接(): 连接到谷歌的API");
    		
    	// Errors while reading the player are only logged, so the outbox check below still runs.
    	try{
	    	//获取当前玩家数据
        	Player p = Games.Players.getCurrentPlayer(mGoogleApiClient);
            if (null==p ) {
                LogUtil.send("游戏客户端。获取当前的玩家（）是空的！");
            }else{        	
              String playerId = p.getPlayerId();
       
              LogUtil.send("getPlayerId  : "+playerId);
            // Passes the player id to the Unity object "MainScript", method "GoogleLoginBack".
            UnityPlayer.UnitySendMessage("MainScript", "GoogleLoginBack", p.getPlayerId());
            }
    	}catch(Exception e){
    		LogUtil.send("error  : "+e.toString());
    	}
        // The toast shows only while the outbox holds pending progress.
        if(!mOutbox.isEmpty()) {
        	LogUtil.send("==="+at.getString(R.string.your_progress_will_be_uploaded));
            Toast.makeText(at, at.getString(R.string.your_progress_will_be_uploaded),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Attempt to reconnect
    	 LogUtil.send("连接中断onConnectionSuspended(): 尝试连接attempting to connect");
        // Reconnects at once on every suspension.
        mGoogleApiClient.connect();
    }

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		LogUtil.send("在连接失败（）：试图解决");
		try{
		    // Only one resolution at a time. The flag clears in onActivityResult, or below when no
		    // resolution could start.
		    if (mResolvingConnectionFailure) {		    	
		    	LogUtil.send("onConnectionFailed(): already resolving");
		        return;
		    }
		    		      
		    // if the sign-in button was clicked or if auto sign-in is enabled,
		    // launch the sign-in flow
		    if (mSignInClicked || mAutoStartSignInFlow) {
		        // Auto sign-in is tried once per manager; later attempts need the sign-in button.
		        mAutoStartSignInFlow = false;
		        mSignInClicked = false;
		        mResolvingConnectionFailure = true;

		        // If nothing was launched, the flag is cleared so the next failure can try again.
		        if (!BaseGameUtils.resolveConnectionFailure(at, mGoogleApiClient, connectionResult,RC_SIGN_IN, R.string.signin_other_error)) {
		            mResolvingConnectionFailure = false; //失败
		        }
		    }

		}catch(Exception e){
			LogUtil.send("error: 在连接失败："+e.toString());
		}
	}

    /*
     *
     *      PUBLIC METHODS
     *
     */

    /**
     * 登录按钮
     */
    public void onSignInButtonClicked() {
    	LogUtil.send("点击登录");
    	try{
	        // start the sign-in flow
	        if(!mSignInClicked){
	        	// Repeated taps are ignored until the flag clears on a failure, a sign-in result
	        	// or sign-out.
	        	mSignInClicked = true;
		        mGoogleApiClient.connect();
		        LogUtil.send("点击登录1111");
	        }else{
	        	LogUtil.send("已登录1111");
	        }
    	}catch(Exception e){
    		LogUtil.send("登录失败");
    	}
    }

    public void onSignOutButtonClicked() {
    	
    	LogUtil.send("退出登录");
    	
        // Clearing the flag lets the sign-in button connect again.
        mSignInClicked = false;
        // Sign-out and disconnect happen only while connected.
        if (mGoogleApiClient.isConnected()) {
            Games.signOut(mGoogleApiClient);
            mGoogleApiClient.disconnect();
            LogUtil.send("退出登录1111");
        }
    }



	/**
	 * Achievements and scores we're pending to push to the cloud
	 * (waiting for the user to sign in, for instance).
	 */
	class AccomplishmentsOutbox {
		boolean mPrimeAchievement = false;
		boolean mHumbleAchievement = false;
		boolean mLeetAchievement = false;
		boolean mArrogantAchievement = false;
		int mBoredSteps = 0;
		int mEasyModeScore = -1;
		int mHardModeScore = -1;

		/**
		 * Empty means no flags are set, there are zero steps, and both scores are below zero (-1
		 * stands for no score).
		 */
		boolean isEmpty() {
			return !mPrimeAchievement && !mHumbleAchievement && !mLeetAchievement &&
					!mArrogantAchievement && mBoredSteps == 0 && mEasyModeScore < 0 &&
					mHardModeScore < 0;
		}

		/** Keeps the outbox on the device, in the shared preferences "outbox". */
		public void saveLocal(Context ctx) {
			ctx.getSharedPreferences("outbox", Context.MODE_PRIVATE).edit()
					.putBoolean("prime", mPrimeAchievement).putBoolean("humble", mHumbleAchievement)
					.putBoolean("leet", mLeetAchievement).putBoolean("arrogant", mArrogantAchievement)
					.putInt("bored", mBoredSteps).putInt("easy", mEasyModeScore)
					.putInt("hard", mHardModeScore).apply();
		}

		public void loadLocal(Context ctx) {
			SharedPreferences sp = ctx.getSharedPreferences("outbox", Context.MODE_PRIVATE);
			mPrimeAchievement = sp.getBoolean("prime", false);
			mHumbleAchievement = sp.getBoolean("humble", false);
			mLeetAchievement = sp.getBoolean("leet", false);
			mArrogantAchievement = sp.getBoolean("arrogant", false);
			mBoredSteps = sp.getInt("bored", 0);
			mEasyModeScore = sp.getInt("easy", -1);
			mHardModeScore = sp.getInt("hard", -1);
		}
	}

	
}
