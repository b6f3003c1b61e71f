// Stand-in for Play services' ConnectionResult: a failed connection, with or without a
// resolution screen that the activity can start for its result.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ConnectionResult {
    private final Intent resolution;

    public ConnectionResult(Intent resolution) {
        this.resolution = resolution;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Starts a plain Intent here; Play services starts the resolution's PendingIntent instead.
        activity.startActivityForResult(resolution, requestCode);
    }
}
