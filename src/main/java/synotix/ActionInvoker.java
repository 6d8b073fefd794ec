/*
 * Packages the arguments of one of four calls that take a Composer into a single Function2, so the
 * call can be made later with a Composer and an Integer. Each constructor fixes kind to a value
 * from 0 to 3. It also fills the same six shared Object slots plus flag and flags, with a
 * different meaning for each kind. invoke switches on kind, casts each slot back to the type its
 * constructor stored, and forwards them with the supplied composer. Each constructor and its
 * invoke branch must agree on which slot holds what, because a mismatch shows up only as a
 * ClassCastException at invoke time.
 */
package synotix;

import app.home.screen.AppUtils;
import app.vmlist2.CardDefaults;
import app.vmlist2.VmCardAction;
import app.runtime.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.ButtonColors;
import kotlin.jvm.functions.Function3;
import s0.r1_2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.runtime2.Composer;
import app.runtime2.p_2;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    /**
     * Selects the branch in invoke: 0 calls ManagementSettingsScreen, 1 calls r1_2.a, 2 calls
     * Slider, and any other value calls drawCardContent; only the constructors set it.
     */
    public final int kind;
    /**
     * These six slots take their type from kind; for example name is a String in kinds 0 and 3, a
     * Modifier in kind 1 and a SliderState in kind 2.
     */
    public final Object name;
    public final Object dependency;
    public final Object callback;
    public final Object owner;
    public final Object target;
    public final Object options;
    public final boolean flag;
    /**
     * Stored as given; invoke ORs in 1 before passing it through p_2.L.
     */
    public final int flags;

    /**
     * kind 0. The options argument is kept as ScrollState and passed back unchanged to
     * ManagementSettingsScreen.
     */
    public ActionInvoker(String name, SynoTixUiState dependency, Function1 callback, ComposableLambda owner, Function0 target, ScrollState options, boolean flag, int flags) {
        this.kind = 0;
        this.name = name;
        this.dependency = dependency;
        this.callback = callback;
        this.owner = owner;
        this.target = target;
        this.options = options;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * kind 1. The r1_2 argument is not stored and null is passed in its place; name holds the
     * Modifier and dependency holds the Shape.
     */
    public ActionInvoker(Function0 target, Modifier name, boolean flag, Shape dependency, ButtonColors callback, r1_2 unused, PaddingValues options, ComposableLambda owner, int flags) {
        this.kind = 1;
        this.target = target;
        this.name = name;
        this.flag = flag;
        this.dependency = dependency;
        this.callback = callback;
        this.options = options;
        this.owner = owner;
        this.flags = flags;
    }

    /**
     * kind 2. The slider state, colors and both lambdas are kept for SliderKt.Slider.
     */
    public ActionInvoker(SliderState name, Modifier dependency, boolean flag, SliderColors callback, MutableInteractionSource target, ComposableLambda owner, ComposableLambda options, int flags) {
        this.kind = 2;
        this.name = name;
        this.dependency = dependency;
        this.flag = flag;
        this.callback = callback;
        this.target = target;
        this.owner = owner;
        this.options = options;
        this.flags = flags;
    }

    /**
     * kind 3. callback and owner hold the two extra strings for drawCardContent, and target is
     * wrapped by ya.a_2.of only at invoke time.
     */
    public ActionInvoker(VmCardAction dependency, Function0 target, String name, boolean flag, String callback, String owner, Modifier options, int flags) {
        this.kind = 3;
        this.dependency = dependency;
        this.target = target;
        this.name = name;
        this.flag = flag;
        this.callback = callback;
        this.owner = owner;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                String name = (String) this.name;
                SynoTixUiState state = (SynoTixUiState) this.dependency;
                Function1 callback = (Function1) this.callback;
                ComposableLambda owner = (ComposableLambda) this.owner;
                Function0 target = (Function0) this.target;
                ScrollState options = (ScrollState) this.options;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // Example: flags 6 becomes 7 before p_2.L is applied.
                int changedFlags = p_2.L(flags | 1);
                AppUtils.ManagementSettingsScreen(name, state, callback, owner, target, options, this.flag, composer, changedFlags);
                break;
            }
            case 1: {
                Function0 target = (Function0) this.target;
                Modifier name = (Modifier) this.name;
                Shape callback = (Shape) this.dependency;
                ButtonColors callback2 = (ButtonColors) this.callback;
                PaddingValues options = (PaddingValues) this.options;
                ComposableLambda owner = (ComposableLambda) this.owner;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int changedFlags = p_2.L(flags | 1);
                r1_2.a(target, name, this.flag, callback, callback2, null, options, owner, composer, changedFlags);
                break;
            }
            case 2: {
                SliderState name = (SliderState) this.name;
                Modifier dependency = (Modifier) this.dependency;
                SliderColors callback = (SliderColors) this.callback;
                MutableInteractionSource target = (MutableInteractionSource) this.target;
                ComposableLambda owner = (ComposableLambda) this.owner;
                ComposableLambda options = (ComposableLambda) this.options;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int changedFlags = p_2.L(flags | 1);
                // The two ComposableLambda slots are cast to Function3 to fit Slider's lambda
                // parameters, and a literal 0 is passed as the last int argument.
                SliderKt.Slider(name, dependency, this.flag, callback, target, (Function3) owner, (Function3) options, composer, changedFlags, 0);
                break;
            }
            // Reached for kind 3; composer is cast to v0.f0_2 to match drawCardContent's parameter
            // type.
            default: {
                VmCardAction cardAction = (VmCardAction) this.dependency;
                Function0 target = (Function0) this.target;
                String nameStr = (String) this.name;
                String flagStr = (String) this.callback;
                String ownerStr = (String) this.owner;
                Modifier options = (Modifier) this.options;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int changedFlags = p_2.L(flags | 1);
                CardDefaults.drawCardContent(cardAction, ya.a_2.of(target), nameStr, this.flag, flagStr, ownerStr, options, (v0.f0_2) composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
