/*
 * Restart block shared by three composables and told apart by the mode each constructor fixes.
 * Each constructor stores its arguments into the same untyped fields, but in a different order.
 * When the composer invokes it, invoke casts the fields back for that mode and sets bit 0 of the
 * stored change flags through Composables.updateChangedFlags. It then re-calls
 * UiHelpers.RomUpgradeConfirmDialog, VmGridComposables.GridSection or
 * VmGridComposables.PromptCard.
 */
package app.belvizo;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import app.device.ui.DeviceInfoComposablesKt;

import app.insets.CardScope;

import app.runtime.ComposableLambda;

import app.runtime2.Composer;
import app.runtime2.Composables;

import app.vmlist2.VmGridComposables;

import app.vmos.ui.UiHelpers;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogStepLambda implements Function2 {
    // 0: UiHelpers dialog body, 1: VmGridComposables section, any other value: VmGridComposables prompt card
    public final int mode;
    public final String $title;
    public final Object $scope;
    public final boolean $enabled;
    public final Object $value;
    public final Function $action;
    public final Object $extra;
    public final int $$changed;
    public final int $$default;

    /**
     * Mode 1 (GridSection): $scope is the modifier, $value and $action the leading and trailing
     * slots, $extra the content lambda, $$changed the change flags and $$default the final int
     * argument.
     */
    public DialogStepLambda(String str, Modifier modifier2, boolean z, Function2 function2, Function2 function22, ComposableLambda composableLambda, int i, int i2) {
        this.mode = 1;
        this.$title = str;
        this.$scope = modifier2;
        this.$enabled = z;
        this.$value = function2;
        this.$action = function22;
        this.$extra = composableLambda;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Mode 1 with the content under its release-build name (f1.g_2), as DeviceInfoComposablesKt.SectionCard restarts:
     * held under the app.runtime name, around the same real lambda.
     */
    public DialogStepLambda(String str, Modifier modifier2, boolean z, Function2 function2, Function2 function22, f1.g_2 content, int i, int i2) {
        // A null content, or one that already is a ComposableLambda, is cast as is; any other is
        // wrapped in a new ComposableLambda around its real field, so case 1 can always cast
        // $extra to ComposableLambda.
        this(str, modifier2, z, function2, function22,
                content == null || content instanceof ComposableLambda ? (ComposableLambda) content : new ComposableLambda(content.real), i, i2);
    }

    /**
     * Mode 0: here $$changed carries the plain int argument of RomUpgradeConfirmDialog and
     * $$default the change flags, the reverse of the other modes; $value is the Long total and
     * $action/$extra the confirm and dismiss callbacks.
     */
    public DialogStepLambda(androidx.compose.foundation.layout.BoxScope cardScope, String str, int i, Long l, boolean z, Function0<Unit> function0, Function0<Unit> function02, int i2) {
        this.mode = 0;
        this.$scope = cardScope;
        this.$title = str;
        this.$$changed = i;
        this.$value = l;
        this.$enabled = z;
        this.$action = function0;
        this.$extra = function02;
        this.$$default = i2;
    }

    /**
     * Mode 2 (PromptCard): $scope is the painter, $value the subtitle, $action the click callback
     * and $extra the modifier.
     */
    public DialogStepLambda(Painter painter, String str, String str2, Function0<Unit> function0, boolean z, Modifier modifier2, int i, int i2) {
        this.mode = 2;
        this.$scope = painter;
        this.$title = str;
        this.$value = str2;
        this.$action = function0;
        this.$enabled = z;
        this.$extra = modifier2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) this.$scope;
                Long total = (Long) this.$value;
                Function0 onConfirm = (Function0) this.$action;
                Function0 onDismiss = (Function0) this.$extra;
                Composer composer = (Composer) p1;
                // Because the roles are swapped in mode 0, the restart flags come from $$default,
                // while $$changed is passed through as the third argument.
                int flags = Composables.updateChangedFlags(this.$$default | 1);
                UiHelpers.RomUpgradeConfirmDialog(cardScope, this.$title, this.$$changed, total, this.$enabled, onConfirm, onDismiss, composer, flags);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) this.$scope;
                Function2 leading = (Function2) this.$value;
                Function2 trailing = (Function2) this.$action;
                ComposableLambda content = (ComposableLambda) this.$extra;
                Composer composer = (Composer) p1;
                int flags = Composables.updateChangedFlags(this.$$changed | 1);
                // $$default is forwarded unchanged as the last argument; only the change flags get
                // bit 0 set.
                VmGridComposables.GridSection(this.$title, modifier, this.$enabled, leading, trailing, content, composer, flags, this.$$default);
                break;
            }
            default: {
                Painter painter = (Painter) this.$scope;
                String subtitle = (String) this.$value;
                Function0 onClick = (Function0) this.$action;
                Modifier modifier = (Modifier) this.$extra;
                Composer composer = (Composer) p1;
                int flags = Composables.updateChangedFlags(this.$$changed | 1);
                VmGridComposables.PromptCard(painter, this.$title, subtitle, onClick, this.$enabled, modifier, composer, flags, this.$$default);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
