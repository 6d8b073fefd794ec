/*
 * Stores the arguments of one composable call in four untyped slots plus enabled, content and
 * flags, so the call can be replayed later by invoking this object with a composer. Each
 * constructor fixes kind and the slot order for one target. invoke switches on kind, casts the
 * slots back to the types that constructor stored, and calls AppsSheetHost, AnimatedSection,
 * Button, PathHeader or drawCardFrame. Every branch returns Unit, and any kind other than 0, 1, 2
 * or 5 falls through to drawCardFrame.
 */
package galronix.ui;

import animation.TransitionSpec;
import animation.Transitions;
import appsheet.AppsSheet;
import app.vmlist2.CardDefaults;
import app.vmlist2.GroupSpec;
import kotlin.Function;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.gallarel.FilePaneState;
import app.gallarel.FilesPaneKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.runtime.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import material.Buttons;
import androidx.compose.material3.SliderState;
import app.vm.model.FileItem;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.runtime2.Composables;
import app.runtime2.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.vm2.VmRepository;

/**
 * Restartable call site that re-invokes one of five composables with captured arguments. kind
 * picks the target and fixes how the four Object slots, enabled and content are read.
 */
public final class ComposeWrapper implements Function2 {
    /**
     * Chooses the branch in invoke. Kinds 0, 1, 2 and 5 have their own cases, and every other
     * value, including the 7 set below, takes the default one.
     */
    public final int kind;
    /**
     * Changed bits captured with the arguments. Every kind except 0 passes them on with the low
     * bit set, while kind 0 hands them to AppsSheetHost as its leading argument.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    /**
     * Holds a Function1 for kind 5 and a Function0 for every other kind, because invoke casts it
     * that way.
     */
    public final Function content;

    /**
     * Kind 0, for the apps sheet: target, repository and the two view models fill the slots in
     * order, and onDismiss goes into content.
     */
    public ComposeWrapper(int flags, String target, VmRepository vmRepository, GalroNixViewModel galroNixViewModel, VmInstallViewModel vmInstallViewModel, boolean enabled, Function0 onDismiss, int mask) {
        this.kind = 0;
        this.flags = flags;
        this.first = target;
        this.second = vmRepository;
        this.third = galroNixViewModel;
        this.fourth = vmInstallViewModel;
        this.enabled = enabled;
        this.content = onDismiss;
    }

    /**
     * Kind 2, for a button: the label lambda sits in first and onClick in content, which is where
     * case 2 reads them back.
     */
    public ComposeWrapper(ComposableLambda composableLambda, Function0 onClick, Modifier modifier, boolean enabled, ButtonColors buttonStyle, PaddingValues paddingValues, int flags) {
        this.kind = 2;
        this.first = composableLambda;
        this.content = onClick;
        this.second = modifier;
        this.enabled = enabled;
        this.third = buttonStyle;
        this.fourth = paddingValues;
        this.flags = flags;
    }

    /**
     * General form, the only way to build kind 5, so arguments must follow the slot order invoke
     * reads. Kind 5 expects a path, Painter, FileItem, FilePaneState, then a
     * Function1 content.
     */
    public ComposeWrapper(Object first, Object second, Object third, Object fourth, boolean enabled, Function content, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Kind 1, for an animated section. The Function3 body is kept in fourth and the Function0 in
     * content.
     */
    public ComposeWrapper(String label, boolean enabled, TransitionSpec transitionSpec, Modifier modifier, Function3 function3, Function0 function0, int flags) {
        this.kind = 1;
        this.first = label;
        this.enabled = enabled;
        this.second = transitionSpec;
        this.third = modifier;
        this.fourth = function3;
        this.content = function0;
        this.flags = flags;
    }

    /**
     * Kind 7, for a card frame. It has no case of its own, so the default branch renders it.
     */
    public ComposeWrapper(GroupSpec groupSpec, RoundedCornerShape shapeValue, boolean enabled, Function0 function0, Modifier modifier, f1.g_2 composableLambda, int flags) {
        this.kind = 7;
        this.first = groupSpec;
        this.second = shapeValue;
        this.enabled = enabled;
        this.content = function0;
        this.third = modifier;
        this.fourth = composableLambda;
        this.flags = flags;
    }

    /**
     * Replays the stored call with the given composer. The second argument must be a non-null
     * Integer, but its value is not used, because each branch recomputes the changed bits from
     * stored data.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String target = (String) this.first;
                VmRepository vmRepository = (VmRepository) this.second;
                GalroNixViewModel galroNixViewModel = (GalroNixViewModel) this.third;
                VmInstallViewModel vmInstallViewModel = (VmInstallViewModel) this.fourth;
                Function0 function0 = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed argument is only cast and null-checked, and its value is discarded.
                // Kind 0 then derives its changed bits from a fixed constant instead of flags,
                // which already went to the host call as an ordinary argument.
                int changed = Composables.updateChangedFlags(36865);
                AppsSheet.AppsSheetHost(this.flags, target, vmRepository, galroNixViewModel, vmInstallViewModel, this.enabled, function0, composer, changed);
                break;
            }
            case 1: {
                String label = (String) this.first;
                TransitionSpec transitionSpec = (TransitionSpec) this.second;
                Modifier modifier = (Modifier) this.third;
                Function3 function3 = (Function3) this.fourth;
                Function0 function0 = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORs in the low bit before calling updateChangedFlags. With flags 6, for example,
                // the value passed is 7.
                int changed = Composables.updateChangedFlags(this.flags | 1);
                Transitions.AnimatedSection(label, this.enabled, transitionSpec, modifier, function3, function0, composer, changed);
                break;
            }
            case 2: {
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                Function0 onClick = (Function0) this.content;
                Modifier modifier = (Modifier) this.second;
                ButtonColors buttonStyle = (ButtonColors) this.third;
                PaddingValues paddingValues = (PaddingValues) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Composables.updateChangedFlags(this.flags | 1);
                Buttons.Button(composableLambda, onClick, modifier, this.enabled, buttonStyle, paddingValues, composer, changed);
                break;
            }
            case 5: {
                String path = (String) this.first;
                Painter painter = (Painter) this.second;
                FileItem fileItem = (FileItem) this.third;
                FilePaneState filePaneState = (FilePaneState) this.fourth;
                Function1 function1 = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same Integer check as the other branches, but done through intValue, which also
                // throws on null. The changed value again comes from flags with the low bit set.
                int changed = Composables.updateChangedFlags(this.flags | 1);
                FilesPaneKt.PathHeader(path, painter, fileItem, filePaneState, this.enabled, ya.c_2.of(function1), composer, changed);
                break;
            }
            // Taken by kind 7 and by any kind without its own case. Slots filled for another
            // target then fail with a ClassCastException at the GroupSpec cast instead of being
            // ignored.
            default: {
                GroupSpec groupSpec = (GroupSpec) this.first;
                RoundedCornerShape shapeValue = (RoundedCornerShape) this.second;
                Function0 function0 = (Function0) this.content;
                Modifier modifier = (Modifier) this.third;
                f1.g_2 composableLambda = (f1.g_2) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Composables.updateChangedFlags(this.flags | 1);
                CardDefaults.drawCardFrame(groupSpec, shapeValue, this.enabled, ya.a_2.of(function0), modifier, composableLambda, (v0.f0_2) composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
