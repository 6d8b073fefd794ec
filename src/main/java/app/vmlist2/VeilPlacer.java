/*
 * Adapts a four-argument call of VM, size modifier, composer and changed flags into
 * NavComposablesKt.VmThumbnail, after rejecting a null VM or modifier.
 */
package app.vmlist2;

import kotlin.jvm.internal.Intrinsics;
import app.runtime2.Composer;
import app.vm.model.VmInstance;
import app.gallarel.NavComposablesKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

public final class VeilPlacer implements Function4 {
    public static final VeilPlacer instance = new VeilPlacer();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        VmInstance vm = (VmInstance) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(modifier, "size");
        // Masks the flags with 0x7e, keeping bits 1 to 6 and dropping bit 0 and every higher bit.
        NavComposablesKt.VmThumbnail(vm, modifier, v0.f0_2.w(composer), intValue & 0x7e);
        return Unit.INSTANCE;
    }
}
