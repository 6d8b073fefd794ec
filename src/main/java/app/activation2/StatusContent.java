/*
 * Draws a status tag as composable content, kind 0 for battery status and any other kind for
 * subprocess status. Both branches read one TaggedValue that supplies the label resource id
 * (size), the palette (data) and an optional icon painter (cache). The branches differ only in the
 * identifier string passed to Tag.
 */
package app.activation2;

import kotlin.Unit;

import app.core.TaggedValue;

import androidx.compose.ui.graphics.painter.Painter;

import app.runtime2.Composer;

import app.style.StatusPalette;

import app.vmos.ui.UiHelpers;

import activation.ui.SettingsComponents;

public final class StatusContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Its fields are cast on use, so data must hold a StatusPalette and cache a Painter or null.
     */
    public final TaggedValue state;

    public StatusContent(TaggedValue taggedValue, int kind) {
        this.kind = kind;
        this.state = taggedValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The redraw is skipped only when the low two bits of the flags equal 2 and the
                // composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    TaggedValue taggedValue = this.state;
                    SettingsComponents.Tag(UiHelpers.getStringRes(taggedValue.size, composer), (StatusPalette) taggedValue.data, "activation.battery-status", null, (Painter) taggedValue.cache, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer subprocessComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !subprocessComposer.isSkipping()) {
                    TaggedValue subprocessState = this.state;
                    SettingsComponents.Tag(UiHelpers.getStringRes(subprocessState.size, subprocessComposer), (StatusPalette) subprocessState.data, "activation.subprocess-status", null, (Painter) subprocessState.cache, subprocessComposer, 384);
                } else {
                    subprocessComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
