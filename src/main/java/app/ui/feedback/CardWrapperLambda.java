/*
 * Shows the card skeleton by calling VmSupportUtils.VmCard with the stored modifier and a body of
 * CardContentLambda variant 0 carrying padding, passed through f1.m_2.d under a fixed key. Nothing
 * is emitted when the flags' low two bits equal 2 and composer.B() is true.
 */
package app.ui.feedback;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

public final class CardWrapperLambda implements Function2 {
    public final Modifier modifier;
    public final float padding;

    public CardWrapperLambda(Modifier modifier, float padding) {
        this.modifier = modifier;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            VmSupportUtils.VmCard(this.modifier, null, null, 0.0f, null, f1.m_2.d(-1347410500, new CardContentLambda(0, this.padding), composer), composer, 12582912, 126);
        }
        return Unit.INSTANCE;
    }
}
