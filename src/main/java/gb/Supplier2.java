package gb;

import app.binder.DeviceIdentity;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Merged one-argument lambdas of the app, selected by kind. */
public final class Supplier2 implements Function1 {
    public final int kind;

    public Supplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 14:
                // Run under the identity lock: reads the consent state of the identity directory.
                return DeviceIdentity.loadPrivacyState((File) value);
            default:
                throw new AssertionError(this.kind);
        }
    }
}
