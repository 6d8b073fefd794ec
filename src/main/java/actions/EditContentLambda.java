package actions;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.jvm.functions.Function2;

/**
 * The content of a saved screen's edit button (kind 17), under the name the screen list (ScreenListKt) builds it by: the
 * edit button of ui.ContentLambdas kind 17 over the shape and the press source it shares with the list's clickable.
 * The list's box (VmUtils.PaddedBox) calls it without a scope.
 */
public final class EditContentLambda implements Function2<Object, Object, Object> {
    public final RoundedCornerShape shape;
    public final int kind;
    public final MutableInteractionSource interactionSource;

    public EditContentLambda(RoundedCornerShape shape, int kind, MutableInteractionSource interactionSource) {
        this.shape = shape;
        this.kind = kind;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new ui.ContentLambdas(this.shape, this.kind, this.interactionSource).invoke(v0.f0_2.w(composer), changed);
    }
}
