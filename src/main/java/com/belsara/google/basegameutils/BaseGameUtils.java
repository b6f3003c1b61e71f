/*
 * Shared helpers for Play Games sign-in problems: building and showing plain message dialogs, and
 * turning a failed ConnectionResult into either a started resolution screen or a fallback message.
 * resolveConnectionFailure's boolean tells the caller whether a result will later arrive for
 * requestCode.
 */
package com.belsara.google.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.log.util.LogUtil;

/**
 * Dialogs and the sign-in resolution that GooglePHBManager uses.
 */
public class BaseGameUtils {

	/**
	 * A dialog with the given text and an OK button; the caller shows it.
	 */
	public static Dialog makeSimpleDialog(Activity activity, String text) {
		// The OK button has no listener, so pressing it just dismisses the dialog.
		return new AlertDialog.Builder(activity).setMessage(text)
				.setNeutralButton(android.R.string.ok, null).create();
	}

	/**
	 * Shows the errorDescription string in a simple dialog.
	 */
	public static void showActivityResultError(Activity activity, int requestCode, int responseCode,
			int errorDescription) {
		// Logs both codes before the dialog, so the failure is traced even if the dialog is never
		// seen.
		LogUtil.send("activity result error: " + requestCode + " " + responseCode);
		makeSimpleDialog(activity, activity.getString(errorDescription)).show();
	}

	/**
	 * Starts the result's resolution for requestCode and returns true. If it can't be started, the
	 * client connects again; without a resolution the fallback message is shown. Both return false.
	 */
	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
			ConnectionResult result, int requestCode, int fallbackErrorMessage) {
		if (result.hasResolution()) {
			try {
				// The resolution's outcome returns through the activity's onActivityResult with
				// this requestCode.
				result.startResolutionForResult(activity, requestCode);
				return true;
			} catch (IntentSender.SendIntentException e) {
				// If the resolution intent cannot be sent, the client reconnects instead of
				// showing a message.
				client.connect();
				return false;
			}
		}
		makeSimpleDialog(activity, activity.getString(fallbackErrorMessage)).show();
		return false;
	}
}
