/*
 * Photo entry screen with no layout of its own: onCreate immediately starts the camera or the
 * album picker for a result. onActivityResult turns that result into a file path and starts
 * ClipImageCopy, whose own result ends this screen. The request codes route each result.
 */
package com.brivavik.mi;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.log.util.LogUtil;

import java.io.File;

/**
 * Takes a photo with the camera (type "takePhoto") or picks one from the album (any other type),
 * then hands its file path to ClipImageCopy. Finishes when the crop screen returns, or when the
 * camera or album is cancelled.
 */
public class WebViewCopy extends Activity {
	private static final int TAKE_PHOTO = 1;
	private static final int CHOOSE_PHOTO = 2;
	private static final int CLIP_PHOTO = 3;
	/**
	 * Set only on the camera path; onActivityResult reads it for TAKE_PHOTO results.
	 */
	private File mPhotoFile = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String type = getIntent().getStringExtra("type");
		// type_picture is only logged; it does not change what is started.
		LogUtil.send("WebViewCopy type: " + type + " " + getIntent().getStringExtra("type_picture"));
		if ("takePhoto".equals(type)) {
			// A fixed file name, so each camera photo overwrites the previous one.
			mPhotoFile = new File(getExternalFilesDir(null), "photo.jpg");
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
			startActivityForResult(intent, TAKE_PHOTO);
		} else {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			startActivityForResult(intent, CHOOSE_PHOTO);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result from the crop screen, and any cancelled camera or album result, ends this
		// screen.
		if (requestCode == CLIP_PHOTO || resultCode != RESULT_OK) {
			finish();
			return;
		}
		String path = requestCode == TAKE_PHOTO ? mPhotoFile.getPath() : pathOf(data.getData());
		// Passing CLIP_PHOTO makes the crop screen's return come back here and finish this screen.
		ClipImageCopy.startActivity(this, path, CLIP_PHOTO);
	}

	/** A file: Uri's path, or the album's DATA column for a content: Uri. */
	private String pathOf(Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		// A null cursor or one with no rows leaves the path null.
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			cursor.close();
		}
		return path;
	}
}
