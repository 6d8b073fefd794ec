package com.galtator.exsocket.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaScannerConnection;
import android.os.UserHandle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@SuppressWarnings("all")
public class VMOSMediaScannerConnection extends MediaScannerConnection {

    private UserHandle mUserHandle;

    public VMOSMediaScannerConnection(Context context, MediaScannerConnectionClient client) {
        super(context, client);
    }

    @Override
    public void connect() {
        try {
            // The parent's mConnected and mContext are private, so they are read and written by
            // reflection.
            Field mConnectedFiled = MediaScannerConnection.class.getDeclaredField("mConnected");
            mConnectedFiled.setAccessible(true);
            boolean mConnected = (boolean) mConnectedFiled.get(this);
            Field mContextFiled = MediaScannerConnection.class.getDeclaredField("mContext");
            mContextFiled.setAccessible(true);
            Context context = (Context) mContextFiled.get(this);
            synchronized (this) {
                if (!mConnected) {
                    Intent intent = new Intent("android.media.IMediaScannerService");
                    intent.setComponent(new ComponentName("com.android.providers.media", "com.android.providers.media.MediaScannerService"));
                    Method bindService = Context.class.getDeclaredMethod("bindServiceAsUser", new Class[]{Intent.class, ServiceConnection.class, int.class, UserHandle.class});
                    bindService.setAccessible(true);
                    // setmUserHandle must be called before connect, because the handle is passed
                    // straight to bindServiceAsUser.
                    bindService.invoke(context, new Object[]{intent, this, Context.BIND_AUTO_CREATE, this.mUserHandle});
                    // Marks the parent as connected so later calls skip binding. On any exception
                    // it stays false and the error is only printed.
                    mConnectedFiled.set(this, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setmUserHandle(UserHandle mUserHandle) {
        this.mUserHandle = mUserHandle;
    }
}
