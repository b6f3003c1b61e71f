/*
 * Play Games behaviour of the Unity activity, checked through the fake Games classes and the Unity
 * message log. Each test builds a fresh UnityActivity and destroys it afterwards, but
 * GooglePHBManager is a shared singleton, so its state and the fake Games maps outlive a single
 * test. The tests cover sign-in, opening the achievements and leaderboards screens, score and
 * achievement submission, resolving a failed connection through the activity result, and saving
 * the outbox locally.
 */
package com.belsara.google.phb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brivavik.mi.R;
import com.brivavik.mi.Unity;
import com.brivavik.mi.UnityActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    private ActivityController<UnityActivity> controller;
    private UnityActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, as a launch would.
        controller = Robolectric.buildActivity(UnityActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void leave() {
        controller.destroy();
    }


    /**
     * Reads the message text of the latest dialog; it fails with a NullPointerException if no
     * dialog has been shown.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void signInSendsThePlayerIdAndOpensTheScreens() {
        activity.googleSignIn();
        // The pattern requires a non-empty argument, so a player id must reach GoogleLoginBack.
        assertTrue(Unity.last().matches("MainScript\\.GoogleLoginBack\\(.+\\)"));
        activity.showAchievements();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.showLeaderboards();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void signedOutScreensAreNotAvailable() {
        activity.googleSignIn();
        activity.googleSignOut();
        activity.showAchievements();
        // When signed out, each screen request shows its not-available dialog and starts nothing.
        assertEquals(activity.getString(R.string.achievements_not_available), dialogText());
        activity.showLeaderboards();
        assertEquals(activity.getString(R.string.leaderboards_not_available), dialogText());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Arguments are "id value"; while signed out, none of these reach the fake Games stores.
        activity.onEnteredRanking("quiet 7");
        activity.onEnteredAchievement("quiet 2");
        activity.onEnteredAchievement("quiet 0");
        activity.googleSignOut();
        assertNull(Games.Leaderboards.scores.get("quiet"));
        assertNull(Games.Achievements.steps.get("quiet"));
        assertFalse(Games.Achievements.unlocked.contains("quiet"));
    }

    @Test
    public void scoresAndAchievementsAreSubmitted() {
        activity.googleSignIn();
        activity.onEnteredRanking("board 1200");
        // After a negative score, the stored score is still 1200.
        activity.onEnteredRanking("board -5");
        assertEquals(Long.valueOf(1200), Games.Leaderboards.scores.get("board"));
        activity.onEnteredAchievement("ach 3");
        // A non-zero value records that many steps without unlocking; "ach 0" then unlocks.
        assertEquals(Integer.valueOf(3), Games.Achievements.steps.get("ach"));
        assertFalse(Games.Achievements.unlocked.contains("ach"));
        activity.onEnteredAchievement("ach 0");
        assertTrue(Games.Achievements.unlocked.contains("ach"));
        // An argument without a value throws, so callers must always send an id and a value.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> activity.onEnteredRanking("board"));
    }

    @Test
    public void failedConnectionIsResolvedThroughTheActivityResult() {
        activity.googleSignIn();
        // Counting messages first shows that the resolution adds exactly one login message.
        int before = Unity.messages().size();
        Intent resolution = new Intent("resolve");
        GooglePHBManager.getInstance().onConnectionFailed(new ConnectionResult(resolution));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The resolution is started for a result with request code 9001; the intent passes through
        // unchanged.
        assertEquals(9001, started.requestCode);
        assertEquals(resolution, started.intent);

        // A successful result reconnects, which sends GoogleLoginBack again.
        shadowOf(activity).receiveResult(resolution, Activity.RESULT_OK, null);
        assertEquals(before + 1, Unity.messages().size());
        assertTrue(Unity.last().startsWith("MainScript.GoogleLoginBack("));

        GooglePHBManager.getInstance().onConnectionFailed(new ConnectionResult(resolution));
        // A cancelled resolution shows the signin_other_error dialog instead.
        shadowOf(activity).receiveResult(resolution, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.signin_other_error), dialogText());
    }

    @Test
    public void failureWithoutResolutionShowsTheFallback() {
        activity.googleSignIn();
        // A result with no resolution goes straight to the fallback dialog and starts no screen.
        GooglePHBManager.getInstance().onConnectionFailed(new ConnectionResult(null));
        assertEquals(activity.getString(R.string.signin_other_error), dialogText());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void outboxIsKeptOnTheDevice() {
        GooglePHBManager manager = GooglePHBManager.getInstance();
        manager.mOutbox.mBoredSteps = 4;
        manager.mOutbox.mArrogantAchievement = true;
        // Values written by saveLocal are read back by a separate outbox through loadLocal, so
        // they go through device storage.
        manager.mOutbox.saveLocal(activity);
        GooglePHBManager.AccomplishmentsOutbox loaded = manager.new AccomplishmentsOutbox();
        loaded.loadLocal(activity);
        assertEquals(4, loaded.mBoredSteps);
        assertTrue(loaded.mArrogantAchievement);
        assertFalse(loaded.isEmpty());
        // Resets the shared outbox and stores the empty one, so these values do not carry into
        // other tests.
        manager.mOutbox = manager.new AccomplishmentsOutbox();
        manager.mOutbox.saveLocal(activity);
    }
}
