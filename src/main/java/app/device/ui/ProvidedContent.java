package app.device.ui;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

/**
 * The content under CommonKt.ProvidingContainer's provider: a box on the container's modifier that records
 * where it sits, holding the content and, anchored to that place, the provider's context menu.
 */
public final class ProvidedContent implements ya.e_2 {
    public final Modifier modifier;
    public final MutableState coordinates;
    public final f1.g_2 content;
    public final BasicTextContextMenuProvider holder;

    public ProvidedContent(Modifier modifier, MutableState coordinates, f1.g_2 content, BasicTextContextMenuProvider holder) {
        this.modifier = modifier;
        this.coordinates = coordinates;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.T();
            return Unit.INSTANCE;
        }
        final MutableState coordinates = this.coordinates;
        Object positionedSlot = composer.N();
        if (positionedSlot == v0.j_2.a) {
            positionedSlot = (kotlin.jvm.functions.Function1) (Object placed) -> {
                coordinates.setValue(placed);
                return Unit.INSTANCE;
            };
            composer.k0(positionedSlot);
        }
        Modifier positioned = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(this.modifier,
                (kotlin.jvm.functions.Function1) positionedSlot);
        MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.a, true);
        int compositeKey = Long.hashCode(composer.T);
        app.runtime2.j1_2 locals = composer.l();
        Modifier materialized = l1.a_2.c(positioned, composer);
        l2.h_2.B0.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
        composer.d0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.n0();
        }
        v0.p_2.J(boxPolicy, composer, l2.g_2.f);
        v0.p_2.J(locals, composer, l2.g_2.e);
        v0.p_2.J(compositeKey, composer, l2.g_2.g);
        v0.p_2.F(composer, l2.g_2.h);
        v0.p_2.J(materialized, composer, l2.g_2.d);
        this.content.n(composer, 0);
        this.holder.ContextMenu(() -> (LayoutCoordinates) coordinates.getValue(), composer, 0);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
