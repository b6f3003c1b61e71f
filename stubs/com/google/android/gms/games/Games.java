// Stand-in for Play Games' Games: no server is reached. Scores and achievement steps are kept
// here, the two screens are Intents for the activity to start, and each call is logged under
// the tag "Games". As with the real client, sign-out, scores and achievements need it connected.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Games {
    public static final String API = "Games.API";
    public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

    private static void connected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }

    public static void signOut(GoogleApiClient client) {
        connected(client);
        client.player = null;
    }

    public static class Players {
        public static Player getCurrentPlayer(GoogleApiClient client) {
            return client.player;
        }
    }

    public static class Achievements {
        public static final Map<String, Integer> steps = new HashMap<String, Integer>();
        public static final Set<String> unlocked = new HashSet<String>();

        public static void increment(GoogleApiClient client, String id, int numSteps) {
            connected(client);
            Integer before = steps.get(id);
            // Steps only add up here, and nothing unlocks at a total, unlike Play Games'
            // incremental achievements.
            steps.put(id, (before == null ? 0 : before) + numSteps);
            Log.i("Games", "achievement " + id + " steps " + steps.get(id));
        }

        public static void unlock(GoogleApiClient client, String id) {
            connected(client);
            unlocked.add(id);
            Log.i("Games", "achievement " + id + " unlocked");
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }
    }

    public static class Leaderboards {
        public static final Map<String, Long> scores = new HashMap<String, Long>();

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            connected(client);
            // Each submit replaces the kept score, even a worse one; Play Games keeps the player's
            // best.
            scores.put(leaderboardId, score);
            Log.i("Games", "leaderboard " + leaderboardId + " score " + score);
        }

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        }
    }
}
