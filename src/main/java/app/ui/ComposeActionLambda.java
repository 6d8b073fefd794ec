/*
 * Holds restart lambdas: each constructor captures the arguments of one composable call, and
 * invoke repeats that call with the composer it is given, so the composable can run again with the
 * same inputs. The captured values share seven generic fields whose meaning depends on classId, so
 * a constructor and its invoke branch must agree on which field carries which argument. invoke
 * only casts its second argument to Integer and takes the changed flags from captured ints or
 * fixed values instead.
 */
package app.ui;

import app.runtime.ComposableLambda;

import app.runtime2.Composer;
import app.runtime2.Composables;

import app.vm.model.DeviceGroup;
import app.vm.model.ScreenSpec;

import app.screen.RomActivity;
import app.screen.WeightedSelector;

import app.ui.feedback.ErrorView;

import androidx.compose.ui.graphics.painter.Painter;

import graphics.ColorUtils;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.common.RomUtils;

/** Restart lambdas that re-invoke a composable with its captured arguments; {@link #classId} selects which one. */
public final class ComposeActionLambda implements Function2 {
    /**
     * Picks the call: 0 DeviceInfoAction.showInfo, 1 NotifyContent, 2 MoreScreen, 3 ActionButton,
     * 4 ActionRow; 5 and any other value reach ErrorCard.
     */
    public final int classId;
    public final Object third;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object fourth;
    /**
     * Changed flags for classIds 0, 1 and 5, the icon flags for 3 and 4, and the selected index
     * for 2.
     */
    public final int firstInt;
    /**
     * Defaults mask for every classId except 2, where it carries the changed flags instead.
     */
    public final int secondInt;

    public ComposeActionLambda(int changed, int defaults, String text, String tag, Modifier modifier2, Function0 action, boolean enabled) {
        this.classId = 1;
        this.third = text;
        this.first = action;
        this.second = modifier2;
        this.flag = enabled;
        this.fourth = tag;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    public ComposeActionLambda(Painter painter, int flags, String title, boolean enabled, Function0 action, ColorUtils colorUtils, int changed, int defaults) {
        this.classId = 4;
        this.second = painter;
        this.firstInt = flags;
        this.third = title;
        this.flag = enabled;
        this.first = action;
        this.fourth = colorUtils;
        this.secondInt = defaults;
    }

    public ComposeActionLambda(Painter painter, int flags, Function0 action, Integer count, String title, boolean enabled, int changed, int defaults) {
        this.classId = 3;
        this.second = painter;
        this.firstInt = flags;
        this.first = action;
        this.third = count;
        this.fourth = title;
        this.flag = enabled;
        this.secondInt = defaults;
    }

    public ComposeActionLambda(Painter painter, String title, Modifier modifier2, String message, boolean enabled, int changed, int defaults) {
        this.classId = 5;
        this.first = painter;
        this.third = title;
        this.second = modifier2;
        this.fourth = message;
        this.flag = enabled;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    public ComposeActionLambda(Function0 function0, Modifier modifier2, boolean enabled, Object value, ComposableLambda composableLambda, int changed, int defaults) {
        this.classId = 0;
        this.first = function0;
        this.second = modifier2;
        this.flag = enabled;
        this.third = value;
        this.fourth = composableLambda;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * The only constructor without a defaults mask: the changed flags go into secondInt and the
     * selected index into firstInt.
     */
    public ComposeActionLambda(boolean enabled, DeviceGroup deviceGroup, ScreenSpec screenSpec, WeightedSelector weightedSelector, int selected, Function0 function0, int changed) {
        this.classId = 2;
        this.flag = enabled;
        this.second = deviceGroup;
        this.third = screenSpec;
        this.fourth = weightedSelector;
        this.firstInt = selected;
        this.first = function0;
        this.secondInt = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            // The second argument is only cast to Integer and never read; a non-Integer value
            // fails with ClassCastException.
            case 0:
                ((Integer) obj2).getClass();
                // ORing 1 sets bit 0 of the stored mask before updateChangedFlags, the bit this
                // package's content lambdas test before skipping; e.g. stored flags 6 become 7.
                DeviceInfoAction.showInfo((Function0) this.first, (Modifier) this.second, this.flag, this.third, (ComposableLambda) this.fourth, (Composer) obj, Composables.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ComposeUtils.NotifyContent(Composables.updateChangedFlags(this.firstInt | 1), this.secondInt, (String) this.third, (String) this.fourth, (Modifier) this.second, (Composer) obj, (Function0) this.first, this.flag);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // Here secondInt is passed as the changed mask, and no defaults mask follows it.
                RomActivity.MoreScreen(this.flag, (DeviceGroup) this.second, (ScreenSpec) this.third, (WeightedSelector) this.fourth, this.firstInt, (Function0) this.first, (Composer) obj, Composables.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                // The changed mask is fixed at updateChangedFlags(1), not taken from a field;
                // firstInt goes in as the icon flags argument.
                RomUtils.ActionButton((Painter) this.second, this.firstInt, (Function0) this.first, (Integer) this.third, (String) this.fourth, this.flag, (Composer) obj, Composables.updateChangedFlags(1), this.secondInt);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                // The changed mask is fixed at 7 (bits 0-2 set), and secondInt is the defaults
                // mask.
                RomUtils.ActionRow((Painter) this.second, this.firstInt, (String) this.third, this.flag, (Function0) this.first, (ColorUtils) this.fourth, (Composer) obj, Composables.updateChangedFlags(7), this.secondInt);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // This branch uses the fields in another order: first is the painter and second
                // the modifier.
                ErrorView.ErrorCard((Painter) this.first, (String) this.third, (Modifier) this.second, (String) this.fourth, this.flag, (v0.f0_2) obj, Composables.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
