/*
 * Stands in for the device's media store so the start runner and the tests can resolve image Uris.
 * install registers it under the MediaStore authority; call() then gives each scanned file the
 * next numbered image Uri and records it in the shared paths map; query() reads that map back as a
 * one-column DATA cursor. Tests also put Uris into paths directly, so the map is the one state
 * that every entry point shares.
 */
package com.brivavik.mi;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's media store, for the start and the tests (Robolectric has none): a file given to
 * the camera is scanned into it, and an image's row gives its file path (DATA).
 */
public class Media extends ContentProvider {
    public static final Map<Uri, String> paths = new HashMap<Uri, String>();

    public static void install() {
        // Must run before the activity is built, or content resolver calls on media Uris find no
        // provider.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** Scans the file at arg into the store: its content Uri comes back as EXTRA_STREAM. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Numbers come from the map's size, so an empty map gives EXTERNAL_CONTENT_URI plus "/1",
        // and the next call gives "/2".
        Uri uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + (paths.size() + 1));
        paths.put(uri, arg);
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, uri);
        return out;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The DATA column is always present; an unknown Uri gives zero rows, so a caller's
        // moveToFirst is false and it reads no path.
        MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
        if (paths.containsKey(uri)) {
            cursor.addRow(new Object[] { paths.get(uri) });
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Only call and query carry behaviour; the other operations report no type, no new row and no
     * changed rows.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
