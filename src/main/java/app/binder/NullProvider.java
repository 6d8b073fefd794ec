/*
 * Zero-argument function that always returns null. resolveIdentity uses it in place of the
 * caller's provider when bit 4 of defaults is set.
 */
package app.binder;

import kotlin.jvm.functions.Function0;

public final class NullProvider implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final Object invoke() {
        return null;
    }
}
