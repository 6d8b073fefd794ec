package actions;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;

import app.insets.SizeModifiers;
import app.style.Dimens;
import app.style.StatusColors;

import com.galtator.gcb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.IconPainter;
import res.CapabilitySpec;

/** The content of a saved screen's edit button (kind 17): the edit icon. */
public final class EditContentLambda implements Function3<Object, Object, Object, Object> {
    public final RoundedCornerShape shape;
    public final int kind;
    public final MutableInteractionSource interactionSource;

    public EditContentLambda(RoundedCornerShape shape, int kind, MutableInteractionSource interactionSource) {
        this.shape = shape;
        this.kind = kind;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changed) {
        app.runtime2.Composer composer = (app.runtime2.Composer) composerArg;
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconPainter.Icon(CapabilitySpec.painterResource(R.drawable.core_designsystem_ic_edit, composer, 54, false, false),
                null, SizeModifiers.size(androidx.compose.ui.Modifier.Companion, Dimens.Dimen020), StatusColors.statusPalette(composer).iconColor,
                composer, 48, 0);
        return Unit.INSTANCE;
    }
}
