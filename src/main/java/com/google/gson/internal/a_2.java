package com.google.gson.internal;

import android.content.Context;

import app.binder.ConsentState;
import app.binder.DeviceIdentity;
import app.binder.NetworkType;

import java.io.File;

/**
 * The app's consent gate (the release build keeps it under this name): events, identities and the
 * crash tooling go out only while the privacy choice stored in files/eventapi grants them. Kind 3
 * is the application's gate; an unreadable choice grants nothing.
 */
public final class a_2 implements NetworkType {
    public final int kind;
    public final Context context;

    public a_2(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final boolean b() {
        if (kind != 3) {
            throw new AssertionError(kind);
        }
        File directory = new File(context.getFilesDir(), "eventapi");
        try {
            ConsentState state = (ConsentState) DeviceIdentity.withIdentityLock(directory,
                    dir -> DeviceIdentity.loadPrivacyState((File) dir));
            return state.granted;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
