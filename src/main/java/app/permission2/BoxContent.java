/*
 * Stateless Function3 singleton taking a RowScope, a v0.f0_2 and changed bits; it draws nothing
 * and returns Unit.
 */
package app.permission2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BoxContent implements Function3 {
    public static final BoxContent INSTANCE = new BoxContent();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Needs bit 16 set and bit 1 clear: 16 passes, while 17 and 0 fail and skip both B and T.
        if ((changed & 17) == 16 && composer.B()) {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
