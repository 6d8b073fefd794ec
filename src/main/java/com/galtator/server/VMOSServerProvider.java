/*
 * A ContentProvider that forwards onCreate, call, query, update and delete to a single
 * VMOSServerProvider2. Except for call, each of these also passes the provider itself to the
 * delegate.
 */
package com.galtator.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class VMOSServerProvider extends ContentProvider {

    /**
     * Created with the provider, so it exists before onCreate hands it this provider through
     * initialize.
     */
    private final VMOSServerProvider2 delegate = new VMOSServerProvider2();

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return delegate.call(method, arg, extras);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return delegate.deleteRecords(this, uri, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts are not supported: insert and getType both return null without reaching the
        // delegate.
        return null;
    }

    @Override
    public boolean onCreate() {
        return delegate.initialize(this);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return delegate.queryRecords(this, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return delegate.updateRecords(this, uri, values, selection, selectionArgs);
    }
}
