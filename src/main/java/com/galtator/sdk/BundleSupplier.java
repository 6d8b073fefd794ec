/*
 * Supplier that defers building a VMOSEngineClient result for a user id. Kind 0 treats the payload
 * as a Bundle and calls resultFromBundle.
 */
package com.galtator.sdk;

import android.os.Bundle;

import java.util.function.Supplier;

public final class BundleSupplier
implements Supplier {
    public final int kind;
    public final int userId;
    public final Object payload;

    public BundleSupplier(int userId, Object payload, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.payload = payload;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                Bundle bundle = (Bundle)payload;
                return VMOSEngineClient.resultFromBundle(userId, bundle);
            }
        }
        // Any kind other than 0 expects the payload to be a RuntimeException; a payload of another
        // type fails this cast.
        RuntimeException exception = (RuntimeException)payload;
        return VMOSEngineClient.resultFromError(userId, exception);
    }
}
