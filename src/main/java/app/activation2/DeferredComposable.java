/*
 * Captures the arguments for one of three composable calls and replays them when the runtime
 * invokes it with a Composer and an Int. The constructor picks kind: the VmActivationUiState form
 * gives 0 and calls VmSupportUtils.ActivationBody, the Modifier and arrangement form gives 1 and
 * calls PaddingModifiers.ArrangedColumn, and the String and AppsTab form gives 2 and calls
 * ItemRowComposables.ItemRow. The four Object fields and label hold different types per kind, and
 * each branch casts them back in the order its constructor filled them.
 */
package app.activation2;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.boot.ActivationAction;
import androidx.compose.foundation.layout.Arrangement;
import app.insets.PaddingModifiers;
import app.runtime.ComposableLambda;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.ui2.AppsTab;

import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui2.ItemRowComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2 {
    /**
     * label is a String in kinds 0 and 2 but holds the ComposableLambda content in kind 1.
     */
    public final Object label;

    public final Object first;
    public final int kind;
    /**
     * Kind 2 stores showOverflow here and kind 1 stores startIndex, and all three branches pass it
     * on as a plain int.
     */
    public final int startIndex;

    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Kinds 0 and 2 keep the caller's changed flags here, but kind 1 stores count instead, which
     * is why branch 1 cannot OR this field into its flags.
     */
    public final int changed;

    public DeferredComposable(String tag, AppsTab onDeleteClick, int showOverflow, Function1 onRemoveClick, Function1 onAvatarClick, ComposableLambda actionContent, int changed) {
        this.kind = 2;
        this.label = tag;
        this.first = onDeleteClick;
        this.startIndex = showOverflow;
        this.second = onRemoveClick;
        this.third = onAvatarClick;
        this.fourth = actionContent;
        this.changed = changed;
    }

    public DeferredComposable(VmActivationUiState vmActivationUiState, Function1 onSuccess, ActivationAction onFail, Function0 onRetry, String shortApp, int startIndex, int changed) {
        this.kind = 0;
        this.first = vmActivationUiState;
        this.second = onSuccess;
        this.third = onFail;
        this.fourth = onRetry;
        this.label = shortApp;
        this.startIndex = startIndex;
        this.changed = changed;
    }

    public DeferredComposable(Modifier modifier, Arrangement.Vertical mapLocation, Arrangement.Horizontal fonts, Horizontal alignment, int startIndex, int count, ComposableLambda content, int unused) {
        this.kind = 1;
        this.first = modifier;
        this.second = mapLocation;
        this.third = fonts;
        this.fourth = alignment;
        this.startIndex = startIndex;
        this.changed = count;
        this.label = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Unit unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                VmActivationUiState vmActivationUiState = (VmActivationUiState) this.first;
                Function1 function1 = (Function1) this.second;
                ActivationAction activationAction = (ActivationAction) this.third;
                Function0 function0 = (Function0) this.fourth;
                String str = (String) this.label;
                // The stored flags are ORed with 1 before updating, so a changed of 6 becomes 7.
                i = Composables.updateChangedFlags(this.changed | 1);
                VmSupportUtils.ActivationBody(vmActivationUiState, function1, activationAction, function0, str, this.startIndex, composer, i);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier = (Modifier) this.first;
                Arrangement.Vertical mapLocation = (Arrangement.Vertical) this.second;
                Arrangement.Horizontal fonts = (Arrangement.Horizontal) this.third;
                Horizontal alignment = (Horizontal) this.fourth;
                ComposableLambda composableLambda = (ComposableLambda) this.label;
                // Uses a fixed flags value because in this kind the changed field holds count, not
                // flags.
                i = Composables.updateChangedFlags(1575937);
                // startIndex and changed go in as the two int arguments, in that order, ahead of
                // the content lambda.
                PaddingModifiers.ArrangedColumn(modifier, mapLocation, fonts, alignment, this.startIndex, this.changed, composableLambda, composer2, i);
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                Object obj3 = this.fourth;
                Object obj4 = this.third;
                Object first = this.first;
                i = Composables.updateChangedFlags(this.changed | 1);
                // first carries the AppsTab, second and third the two Function1 callbacks, and
                // fourth the ComposableLambda.
                ItemRowComposables.ItemRow((String) this.label, (AppsTab) first, this.startIndex, (Function1) this.second, (Function1) obj4, (ComposableLambda) obj3, composer3, i);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
