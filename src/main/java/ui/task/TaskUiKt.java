/*
 * Draws the Compose UI for one task in a list: a row with a type badge, a status line, a progress
 * bar and an action button. TaskRow picks a badge icon and palette from the task type and builds a
 * StatusText from the progress state. It then wraps both in a TaskRowContent lambda and hands that
 * to TaskRowContainer, which lays out an optional selection line above a padded row. TaskActions
 * maps the task's next action to a labelled TaskActionButton, and TaskProgress draws a determinate
 * or indeterminate bar. Every composable follows one order of calls: build a dirty bitmask from
 * changed, skip when nothing changed, otherwise emit nodes inside groups, then register a restart
 * block that re-invokes it with the same arguments.
 */
package ui.task;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.AnimationHelpers;
import androidx.compose.animation.core.AnimateAsStateKt;

import app.activation2.LambdaDispatcher;

import checks.NullChecks;

import app.theme.ThemeColors;

import com.galtator.gcb.R;

import contents.TaskRowContent;

import app.internal.UiHelpersKt;

import androidx.compose.ui.draw.ClipKt;

import kotlin.NoWhenBranchMatchedException;

import app.vm2.FileHelpers;

import util.format.SizeAndDurationFormat;

import foundation.BasicModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;

import app.helpers.CommonUtils;

import java.util.Date;

import app.ui3.VmLabelsKt;
import labels.WhenMappings;

import kotlin.jvm.functions.Function3;
import app.runtime.ComposableLambdas;

import app.insets.Arrangements;
import layout.Boxes;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Columns;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.Padding;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.Rows;
import layout.Sizing;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import material.IconView;
import material.ProgressBars;
import material.TextView;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import nodes.UiNodes;

import androidx.compose.ui.graphics.painter.Painter;

import painting.PainterSupport;

import androidx.compose.ui.platform.TestTagKt;

import app.ui.MultiContentLambda;
import restarts.ContainerRestart;
import app.ui.DispatchLambda;

import runtime.CommandCall;
import app.runtime2.ComposerEmpty;
import runtime.LocalsMap;
import runtime.RestartScope;
import runtime.UiComposer;
import runtime.Updaters;
import runtime.VisualRestart;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;

import kotlin.text.StringsKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.vm.model.AvailableAction;
import app.vm.model.Blocked;
import app.vm.model.ActiveState;
import app.vm.model.BackupIdle;
import app.vm.model.Failed;
import app.vm.model.NoAction;
import app.vm.model.RunningProgress;
import app.vm.model.TaskAction;
import app.vm.model.BlockReason;
import app.vm.model.VmErrorKind;
import app.vm.model.VmTaskSpec;
import app.vm.model.VmTask;
import app.vm.model.BackupState;
import app.vm.model.TaskType;
import app.vm.model.ErrorInfo;
import app.vm.model.RetryState;

import text.SemanticsBlock;
import androidx.compose.ui.text.TextStyle;

import theme.Corners;
import app.style.Dimens;
import theme.Spacing;
import app.style.StatusColors;
import app.style.StatusPalette;
import theme.StatusPalettes;
import app.style.TextStyles;
import theme.TouchTargets;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import app.ipc.VmHelpersKt;

/**
 * Holds the task composables as static methods plus the shared spacing and size constants they
 * read, so the class is never instantiated.
 */
public abstract class TaskUiKt {
    /**
     * Used as the bottom padding of each row in TaskRowContainer.
     */
    public static final float TaskSpacingSmall;
    /**
     * Spacing between icon and label inside TaskActionButton; it is taken from Spacing.small when
     * the class loads.
     */
    public static final float TaskSpacingMedium;
    /**
     * Fixed height of both boxes in TaskActionButton, not the size of the icon drawn inside it.
     */
    public static final float TaskIconSize;
    /**
     * Horizontal padding applied inside the button outline, on both sides.
     */
    public static final float TaskPaddingEnd;

    static {
        // These values are set once when the class loads; later changes to Spacing do not reach
        // TaskSpacingMedium.
        TaskSpacingSmall = 9;
        float extraSmall = Spacing.extraSmall;
        TaskSpacingMedium = Spacing.small;
        TaskIconSize = 30;
        TaskPaddingEnd = 11;
    }

    /**
     * Renders a rounded button of height TaskIconSize with an optional icon and a single label. A
     * null onClick makes it disabled: no click handling, the disabled surface and the disabled
     * text color. In changed, bit 0 forces recomposition and each parameter owns three bits from
     * bit 1 upward. In defaults, bit 3 marks the icon as omitted.
     */
    public static final void TaskActionButton(String label, Modifier modifier, Function0 onClick, Painter icon, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1307655677);
        // For label, 4 means changed and 2 means unchanged; modifier uses 32 and 16 one slot
        // higher. Both are compared on every call, whatever the caller already reported.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // onClick is compared only when the caller left its slot (0x180) empty. The blocked call
        // in TaskActions passes 384, which equals 0x180, so no comparison is made there.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 3 of defaults belongs to the fourth argument, icon.
        int iconDefaulted = defaults & 8;
        int dirtyAll;
        Painter currentIcon;
        if (iconDefaulted != 0) {
            // A defaulted icon gets 0xc00, the two low bits of its slot, so it counts as static
            // and can never stop the skip.
            dirtyAll = dirty | 0xc00;
            currentIcon = icon;
        } else {
            currentIcon = icon;
            dirtyAll = dirty | (composer.changed(icon) ? 2048 : 1024);
        }
        // Skip when no input changed since the last composition.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            // Reached only when dirtyAll & 0x493 equals 0x492: the force bit is clear and the low
            // bit of each of the four slots is set, meaning every argument is either unchanged or
            // static.
            composer.skipToGroupEnd();
        } else {
            // The defaulted icon becomes null only on a full run; on a skip the passed value is
            // kept for the restart block.
            if (iconDefaulted != 0) {
                currentIcon = null;
            }
            // One shape serves the clip, the background and the border, so the press area, the
            // fill and the outline line up.
            RoundedCornerShape buttonShape = RoundedShapes.of(Corners.button);
            int enabled;
            // Enabled is derived solely from whether a handler exists; no separate flag is passed
            // in.
            if (onClick != null) {
                enabled = 1;
            } else {
                enabled = 0;
            }
            androidx.compose.ui.Modifier.Companion emptyModifier = Modifier.Companion;
            Object empty = ComposerEmpty.EMPTY;
            Modifier clickModifier;
            if (onClick != null) {
                composer.startReplaceGroup(-269245697);
                // The clip comes before clickable so the press indication stays inside the rounded
                // shape.
                Modifier clickable = BasicModifiers.clickable(ClipKt.clip(emptyModifier, buttonShape), false, null, null, onClick, 15);
                composer.startReplaceGroup(129864151);
                // The semantics block is allocated on the first pass only. Later passes read the
                // cached instance back, because rememberedValue returns EMPTY only before anything
                // has been stored in this group.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new SemanticsBlock(9);
                    composer.updateRememberedValue(remembered);
                }
                Function1 semanticsBlock = (Function1) remembered;
                composer.endGroup(false);
                // The click path uses false as the semantics boolean, while the disabled path
                // below uses true.
                clickModifier = SemanticsModifierKt.semantics(clickable, false, semanticsBlock);
                composer.endGroup(false);
            } else {
                // Without a handler the modifier carries only semantics and no click behavior, and
                // it has its own cached block, 10 instead of 9.
                composer.startReplaceGroup(-269136360);
                composer.startReplaceGroup(129874095);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new SemanticsBlock(10);
                    composer.updateRememberedValue(remembered);
                }
                Function1 semanticsBlock = (Function1) remembered;
                composer.endGroup(false);
                clickModifier = SemanticsModifierKt.semantics(emptyModifier, true, semanticsBlock);
                composer.endGroup(false);
            }
            float height = TaskIconSize;
            // The caller's modifier receives the fixed height. Wrapping the width with unbounded
            // set to true lets a long label widen the button.
            Modifier sized = Sizing.height(modifier, height);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The minimum size keeps the touch area at TouchTargets.minimum even for a short
            // label. The click modifier is appended last, so the whole enlarged box responds.
            Modifier outerModifier = Sizing.minSize(Sizing.wrapWidth(sized, true), TouchTargets.minimum).then(clickModifier);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxMeasurePolicy = Boxes.policy(topStart, false);
            // The compound key hash identifies this node's position in the composition and is
            // stored on the node by setKeyHash.
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodes.factory;
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node is reused. In both cases the setters below push the current
            // measure policy, locals, key hash and modifier onto it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiNodes.setPolicy;
            Updaters.set(boxMeasurePolicy, composer, setPolicy);
            Function2 setLocals = UiNodes.setLocals;
            Updaters.set(locals, composer, setLocals);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = UiNodes.setKeyHash;
            Updaters.set(keyHash, composer, setKeyHash);
            Function1 syncKeyHash = UiNodes.syncKeyHash;
            Updaters.update(composer, syncKeyHash);
            Function2 setModifier = UiNodes.setModifier;
            Updaters.set(materialized, composer, setModifier);
            // The inner box repeats the fixed height, so the painted pill keeps its height even
            // when the outer box is stretched to the minimum touch size.
            Modifier innerSized = Sizing.height(emptyModifier, height);
            long background;
            // The two colors are read in separate replace groups, so switching between enabled and
            // disabled swaps the group instead of disturbing the slots that follow.
            if (enabled != 0) {
                composer.startReplaceGroup(63083783);
                background = StatusColors.statusPalette(composer).surface;
            } else {
                composer.startReplaceGroup(63084490);
                background = StatusColors.statusPalette(composer).surfaceDisabled;
            }
            composer.endGroup(false);
            // Order matters here. Background, then border, then horizontal padding places the
            // padding inside the painted fill and the outline, so the content is inset from the
            // edge.
            Modifier innerModifier = Padding.horizontal(BasicModifiers.border(BasicModifiers.background(innerSized, background, buttonShape), Dimens.stroke, StatusColors.statusPalette(composer).outline, buttonShape), TaskPaddingEnd, 0.0F, 2);
            MeasurePolicy boxMeasurePolicy2 = Boxes.policy(topStart, false);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentLocals();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(boxMeasurePolicy2, composer, setPolicy);
            Updaters.set(locals2, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(compoundKeyHash2, composer, setKeyHash, composer, syncKeyHash);
            Updaters.set(materialized2, composer, setModifier);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = Arrangements.start;
            // The icon and the label sit in a row spaced by TaskSpacingMedium and centered
            // vertically.
            MeasurePolicy rowPolicy = Rows.policy(Arrangements.spacedBy(TaskUiKt.TaskSpacingMedium), centerVertically, composer, 54);
            int compoundKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals3 = composer.currentLocals();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, composer, setPolicy);
            Updaters.set(locals3, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(compoundKeyHash3, composer, setKeyHash, composer, syncKeyHash);
            Updaters.set(materialized3, composer, setModifier);
            // The icon is wrapped in its own replace group, so adding or dropping an icon does not
            // shift the groups for the label.
            composer.startReplaceGroup(1795542899);
            if (currentIcon != null) {
                // The icon is drawn at Dimens.actionIconSize, independent of the TaskIconSize
                // button height.
                Modifier iconModifier = Sizing.size(emptyModifier, Dimens.actionIconSize);
                long tint;
                if (enabled != 0) {
                    composer.startReplaceGroup(1795551330);
                    tint = StatusColors.statusPalette(composer).secondaryText;
                } else {
                    composer.startReplaceGroup(1795551941);
                    tint = StatusColors.statusPalette(composer).disabledText;
                }
                composer.endGroup(false);
                // dirtyAll >> 9 & 0xe moves the icon's slot (bits 10 to 12) into the first slot of
                // icon; a changed icon, 2048, becomes 4. 0x30 marks the null content description
                // as static.
                IconView.icon(currentIcon, null, iconModifier, tint, composer, dirtyAll >> 9 & 0xe | 0x30, 0);
            }
            composer.endGroup(false);
            TextStyle labelStyle = TextStyles.Label;
            long textColor;
            if (enabled != 0) {
                composer.startReplaceGroup(1795558274);
                textColor = StatusColors.statusPalette(composer).secondaryText;
            } else {
                composer.startReplaceGroup(1795558885);
                textColor = StatusColors.statusPalette(composer).disabledText;
            }
            composer.endGroup(false);
            // dirtyAll & 0xe forwards the label's slot unchanged, because the label is also the
            // first argument of text.
            TextView.text(label, null, textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, dirtyAll & 0xe, 24576, 114682);
            org.bouncycastle.jcajce.provider.digest.a_2.C(composer, true, true, true);
        }
        // Register how this composable is re-run on recomposition.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures currentIcon rather than icon, together with the original
            // changed and defaults, so a re-run sees the same default handling.
            restartScope.updateBlock = new MultiContentLambda(label, modifier, onClick, currentIcon, changed, defaults, 6);
        }
    }

    /**
     * Draws the badge for a task type: a square of badgeSize, filled with the palette's container
     * color and rounded by Corners.badge. The icon sits inside at badgeIconSize, tinted with
     * onContainerColor.
     */
    public static final void TaskIconBadge(IconVisual visual, UiComposer composer, int changed) {
        StatusPalette statusPalette = visual.palette;
        composer.startRestartGroup(1289312090);
        // With one parameter, masking with 3 keeps the force bit and the low bit of the visual
        // slot. A result of 2 means no force and an unchanged visual, so the body is skipped.
        if ((((composer.changed(visual) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float dimen = Dimens.badgeSize;
            androidx.compose.ui.Modifier.Companion size = Modifier.Companion;
            // Both the badge color and the icon tint come from visual.palette, so the palette
            // chosen in TaskRow decides the badge's whole color scheme.
            Modifier modifierF = BasicModifiers.background(Sizing.size(size, dimen), statusPalette.containerColor, RoundedShapes.of(Corners.badge));
            MeasurePolicy boxMeasurePolicy = Boxes.policy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierF);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodes.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(boxMeasurePolicy, composer, UiNodes.setPolicy);
            Updaters.set(locals, composer, UiNodes.setLocals);
            Updaters.set(compoundKeyHash, composer, UiNodes.setKeyHash);
            Updaters.update(composer, UiNodes.syncKeyHash);
            Updaters.set(materialized, composer, UiNodes.setModifier);
            // 48 is 0x30, marking the null content description in the second slot as static.
            IconView.icon(visual.icon, null, Sizing.size(size, Dimens.badgeIconSize), statusPalette.onContainerColor, composer, 48, 0);
            // endGroup(true) closes the box node started above.
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps visual and the original changed, so a restarted pass
            // compares against the same flags.
            restartScope.updateBlock = new VisualRestart(visual, changed, 8);
        }
    }

    /**
     * Shows at most one button for the task's next action. An available action becomes a live
     * button when onCommand is non-null. A blocked action becomes a disabled button with an
     * explanation, and no action draws nothing.
     */
    public static final void TaskActions(VmTask task, Function1 onCommand, Modifier modifier, String testTagPrefix, UiComposer composer, int changed) {
        String taskId = task.spec.id;
        composer.startRestartGroup(1309178952);
        // 0xd80 sets the two low bits of the modifier and testTagPrefix slots, marking both as
        // static. Only task, onCommand or the force bit can therefore prevent the 0x493 skip test
        // from passing.
        int dirty = changed | (composer.changedInstance(task) ? 4 : 2) | (composer.changedInstance(onCommand) ? 32 : 16) | 0xd80;
        Modifier restartModifier;
        String restartPrefix;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
            restartPrefix = testTagPrefix;
        } else {
            // nextAction can return three kinds of result: AvailableAction, Blocked or NoAction.
            // Any other value throws below.
            BlockReason action = task.nextAction();
            boolean available = action instanceof AvailableAction;
            androidx.compose.ui.Modifier.Companion emptyModifier = Modifier.Companion;
            if (available) {
                composer.startReplaceGroup(-595802697);
                // With a null onCommand an available action draws nothing, because the button
                // would have nowhere to send its command.
                if (onCommand != null) {
                    TaskAction command = ((AvailableAction) action).kind;
                    composer.startReplaceGroup(-1927161369);
                    // Ordinals map to labels: 0 is pause, 1 is resume, 2 is cancel and 3 is retry.
                    // Any ordinal above 3 throws.
                    int ordinal = command.ordinal();
                    int labelRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                labelRes = R.string.core_ui_action_retry;
                            } else {
                                labelRes = R.string.core_ui_action_cancel;
                            }
                        } else {
                            labelRes = R.string.core_ui_task_action_resume;
                        }
                    } else {
                        labelRes = R.string.core_ui_task_action_pause;
                    }
                    String labelResource = StringResources_androidKt.stringResource(labelRes, composer, 0);
                    composer.endGroup(false);
                    // The same test tag, task.action plus the task id, is used for both the live
                    // and the blocked button, so a test can find it whichever state is shown.
                    Modifier actionModifier = TestTagKt.testTag(emptyModifier, "task.action." + taskId);
                    composer.startReplaceGroup(950619887);
                    // The non-short-circuit | makes changed(command) run on every pass, so that
                    // slot is always read. The lambda is rebuilt when onCommand's slot reads
                    // changed (32) or when the command differs.
                    boolean invalid = (dirty & 0x70) == 32 | composer.changed(command);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.EMPTY) {
                        // The cached CommandCall closes over onCommand and command, so a click
                        // sends exactly the command shown on the label.
                        remembered = new CommandCall(onCommand, 6, command);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    composer.startReplaceGroup(-1607454197);
                    // The icon follows the same ordinals: pause, play, none for cancel, and rotate
                    // for retry. Cancel gets an empty replace group and a null icon, keeping the
                    // group structure stable.
                    int iconOrdinal = command.ordinal();
                    Painter icon;
                    if (iconOrdinal != 0) {
                        if (iconOrdinal != 1) {
                            if (iconOrdinal != 2) {
                                if (iconOrdinal != 3) {
                                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(1771453965, composer, false);
                                }
                                PainterSupport.startGroups(1771458267, -1831208014, -265222189, composer);
                                icon = PainterSupport.painterResource(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-919330936);
                                composer.endGroup(false);
                                icon = null;
                            }
                        } else {
                            PainterSupport.startGroups(1771456889, -756488750, -265222189, composer);
                            icon = PainterSupport.painterResource(R.drawable.core_designsystem_ic_play, composer, 54, false, false);
                            composer.endGroup(false);
                        }
                    } else {
                        PainterSupport.startGroups(1771455450, 156396860, -265222189, composer);
                        icon = PainterSupport.painterResource(R.drawable.core_designsystem_ic_pause, composer, 54, false, false);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // Passing 0 for both changed and defaults makes TaskActionButton compare every
                    // argument itself and use the given icon as is, even when that icon is null.
                    TaskActionButton(labelResource, actionModifier, onClick, icon, composer, 0, 0);
                }
                composer.endGroup(false);
            } else if (action instanceof Blocked) {
                composer.startReplaceGroup(950625957);
                composer.startReplaceGroup(347682458);
                switch (WhenMappings.$SwitchMap$tasks$BlockReason[0]) {
                    case 1:
                        {
                            String labelResource2 = StringResources_androidKt.stringResource(R.string.core_ui_task_blocked_uninterruptible, composer, 0);
                            composer.endGroup(false);
                            // The null onClick disables the button. 384 marks that onClick as
                            // static, and defaults 8 flags the icon as omitted, so only the
                            // uninterruptible label is drawn.
                            TaskActionButton(labelResource2, TestTagKt.testTag(emptyModifier, "task.action." + taskId), null, null, composer, 384, 8);
                            composer.endGroup(false);
                            break;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                // NoAction gets an empty replace group so the slot layout matches across states;
                // any other value throws.
                if (!action.equals(NoAction.INSTANCE)) {
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(950609901, composer, false);
                }
                composer.startReplaceGroup(950632897);
                composer.endGroup(false);
            }
            restartPrefix = "task";
            restartModifier = emptyModifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LambdaDispatcher(task, onCommand, restartModifier, restartPrefix, changed, 12);
        }
    }

    /**
     * Draws a full-width progress bar for the task. A running state with a known fraction gives an
     * animated determinate bar; every other case, including a running state whose fraction is
     * null, gives an indeterminate display.
     */
    public static final void TaskProgress(VmTask task, StatusPalette statusPalette, Modifier modifier, String testTagPrefix, UiComposer composer, int changed) {
        String taskId = task.spec.id;
        NullChecks.checkNotNullParameter(statusPalette, "palette");
        composer.startRestartGroup(384648475);
        String restartPrefix;
        // task, palette and modifier are compared, and 0xc00 pins testTagPrefix as static; the
        // usual 0x493 test then decides the skip.
        if (((changed | (composer.changedInstance(task) ? 4 : 2) | (composer.changed(statusPalette) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0xc00) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartPrefix = testTagPrefix;
        } else {
            // The animation setting picks both the indeterminate style and the tween duration
            // below.
            boolean animationsEnabled = CommonUtils.rememberAnimationsEnabled((v0.f0_2) composer);
            BackupState state = task.progress;
            boolean running = state instanceof RunningProgress;
            Float fraction = null;
            RunningProgress runningState;
            // Only RunningProgress carries a fraction; any other state leaves fraction null and
            // falls into the indeterminate branch.
            if (running) {
                runningState = (RunningProgress) state;
            } else {
                runningState = null;
            }
            if (runningState != null) {
                fraction = runningState.fraction;
            }
            // fillMaxWidth is applied to the caller's modifier, so the caller's constraints still
            // come first.
            Modifier fillWidth = Sizing.fillMaxWidth(modifier, 1.0F);
            if (fraction == null) {
                composer.startReplaceGroup(1318808538);
                // The tag contains indeterminate, so tests can tell the two bar kinds apart by
                // tag.
                String tag = "task.progress.indeterminate." + taskId;
                Modifier tagModifier = TestTagKt.testTag(Modifier.Companion, tag);
                // With animations on, a moving indeterminate bar is drawn in the palette's
                // accentColor. With them off, a full bar at 1.0 is drawn with trackColor passed
                // instead, so activity still shows without motion.
                if (animationsEnabled) {
                    composer.startReplaceGroup(1318903150);
                    Modifier barModifier = Sizing.height(fillWidth.then(tagModifier), Dimens.progressHeight);
                    ProgressBars.indeterminate(0.0F, 0, 0, statusPalette.accentColor, StatusColors.statusPalette(composer).indicatorColor, barModifier, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1319131248);
                    CommonUtils.SeekBarSection(1.0F, fillWidth.then(tagModifier), s1.s0_2.of(statusPalette.trackColor), StatusColors.statusPalette(composer).indicatorColor, Dimens.progressHeight, (v0.f0_2) composer, 6, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1319553437);
                // animateFloatAsState eases toward each new fraction with a duration of 200 and
                // the standard easing, or with 0 when animations are off, so the bar jumps
                // straight there. 0.01 is the threshold under which the animation counts as
                // settled.
                CommonUtils.SeekBarSection(((Number) AnimateAsStateKt.animateFloatAsState(fraction, AnimationHelpers.animationSpec(animationsEnabled ? 200 : 0, 2, ThemeColors.standardEasing), 0.01F, "task-progress", null, composer, 3072, 20)
                        .getValue()).floatValue(), TestTagKt.testTag(fillWidth, "task.progress." + taskId), s1.s0_2.of(statusPalette.accentColor), StatusColors.statusPalette(composer).indicatorColor,
                        Dimens.progressHeight, (v0.f0_2) composer, 0, 0);
                composer.endGroup(false);
            }
            restartPrefix = "task";
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LambdaDispatcher(task, statusPalette, modifier, restartPrefix, changed, 13);
        }
    }

    /**
     * Builds one list row. The task type picks the badge icon and palette, and the progress state
     * becomes a StatusText with a main line, an optional secondary line and a color. These go into
     * a TaskRowContent lambda rendered by TaskRowContainer, tagged task.row plus the item id.
     */
    public static final void TaskRow(VmTask task, Modifier modifier, Integer waitingPosition, boolean selected, Function1 onCommand, UiComposer composer, int changed) {
        BackupState state = task.progress;
        VmTaskSpec item = task.spec;
        composer.startRestartGroup(-1292133257);
        // 0x30 pins modifier as static. waitingPosition, selected and onCommand fill slots three
        // to five, so the skip test widens to 0x2493 and must equal 9362 (0x2492).
        int dirty = changed | (composer.changedInstance(task) ? 4 : 2) | 0x30 | (composer.changed(waitingPosition) ? 256 : 128) | (composer.changedFlag(selected) ? 2048 : 1024);
        int dirtyAll = (composer.changedInstance(onCommand) ? 16384 : 8192) | dirty;
        Modifier restartModifier;
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            TaskType type = item.type;
            // The type must be non-null before its ordinal is read.
            NullChecks.checkNotNullParameter(type, "<this>");
            composer.startReplaceGroup(-1101488939);
            // Type ordinals map to badges: 0 is apps with appStatus, 1 is file with fileStatus, 2
            // is hdd and 3 is rotate, both with systemStatus. Any ordinal above 3 throws.
            int ordinal = type.ordinal();
            IconVisual iconVisual;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw org.bouncycastle.jcajce.provider.digest.a_2.e(179859797, composer, false);
                        }
                        composer.startReplaceGroup(179870765);
                        composer.startReplaceGroup(-952709326);
                        composer.startReplaceGroup(-265222189);
                        Painter resourceId = PainterSupport.painterResource(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false);
                        StatusPalette palette = StatusPalettes.current(composer).systemStatus;
                        iconVisual = new IconVisual(resourceId, palette);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(179868111);
                        composer.startReplaceGroup(-704930134);
                        composer.startReplaceGroup(-265222189);
                        Painter resourceId = PainterSupport.painterResource(R.drawable.core_designsystem_ic_hdd, composer, 54, false, false);
                        StatusPalette palette = StatusPalettes.current(composer).systemStatus;
                        iconVisual = new IconVisual(resourceId, palette);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(179863765);
                    composer.startReplaceGroup(-144293618);
                    composer.startReplaceGroup(-265222189);
                    Painter resourceId = PainterSupport.painterResource(R.drawable.core_designsystem_ic_file, composer, 54, false, false);
                    StatusPalette palette = StatusPalettes.current(composer).fileStatus;
                    iconVisual = new IconVisual(resourceId, palette);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(179860973);
                composer.startReplaceGroup(-1879731054);
                composer.startReplaceGroup(-265222189);
                Painter resourceId = PainterSupport.painterResource(R.drawable.core_designsystem_ic_apps, composer, 54, false, false);
                StatusPalette palette = StatusPalettes.current(composer).appStatus;
                iconVisual = new IconVisual(resourceId, palette);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-84382178);
            // Each progress state produces its own StatusText, or none at all. Each branch sits in
            // its own replace group so switching states swaps groups cleanly.
            boolean running = state instanceof RunningProgress;
            String secondaryText = null;
            Object statusText = null;
            if (running) {
                composer.startReplaceGroup(-282648551);
                RunningProgress runningState;
                if (state instanceof RunningProgress) {
                    runningState = (RunningProgress) state;
                } else {
                    runningState = null;
                }
                Number fraction;
                if (runningState != null) {
                    fraction = runningState.fraction;
                } else {
                    fraction = null;
                }
                // The fraction is clamped to 0 through 1, multiplied by 100 and truncated. For
                // example 0.456 gives 45 and 1.7 gives 100; the integer is then passed with a
                // percent sign to the formatting helper.
                String percentText = fraction != null
                        ? org.bouncycastle.jcajce.provider.digest.a_2.g((int) (FileHelpers.coerceInFloat(fraction.floatValue(), 0.0F, 1.0F)
                        * 100), "%") : null;
                RunningProgress runningState2 = (RunningProgress) state;
                String detail = runningState2.detail;
                // A blank detail counts as absent, so a run with only a percentage shows just that
                // percentage.
                String strJoinTaskDetail = UiHelpersKt.joinTaskDetail(percentText, detail == null || StringsKt.isBlank(detail) ? null : detail, (v0.f0_2) composer);
                composer.startReplaceGroup(267977546);
                // When neither a percentage nor a detail is available, the stage text is used
                // instead, and it is also dropped if blank.
                if (strJoinTaskDetail == null) {
                    strJoinTaskDetail = VmHelpersKt.resolveText(runningState2.stage, composer);
                    if (StringsKt.isBlank(strJoinTaskDetail)) {
                        strJoinTaskDetail = null;
                    }
                }
                composer.endGroup(false);
                // A paused task puts the paused label in front of whatever was built. If the join
                // yields null, the paused label alone is shown, so a paused task always has status
                // text.
                if (task.paused) {
                    composer.startReplaceGroup(-282447888);
                    String strJoinTaskDetail2 = UiHelpersKt.joinTaskDetail(StringResources_androidKt.stringResource(R.string.core_ui_task_paused, composer, 0), strJoinTaskDetail, (v0.f0_2) composer);
                    composer.startReplaceGroup(267984986);
                    String pausedText = strJoinTaskDetail2 == null ? StringResources_androidKt.stringResource(R.string.core_ui_task_paused, composer, 0) : strJoinTaskDetail2;
                    composer.endGroup(false);
                    long color = StatusColors.statusPalette(composer).secondaryText;
                    statusText = new StatusText(pausedText, null, color);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-282189503);
                    // An unpaused run with nothing to show leaves statusText null, so the row gets
                    // no status line.
                    if (strJoinTaskDetail != null) {
                        long color = StatusColors.statusPalette(composer).secondaryText;
                        statusText = new StatusText(strJoinTaskDetail, null, color);
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if (NullChecks.areEqual(state, RetryState.INSTANCE)) {
                composer.startReplaceGroup(-282022320);
                composer.startReplaceGroup(267998352);
                String positionText = waitingPosition == null ? null
                        : StringResources_androidKt.stringResource(R.string.core_ui_task_waiting_position,
                        new Object[]{Integer.valueOf(waitingPosition.intValue())}, composer, 0);
                composer.endGroup(false);
                Number totalBytes = item.subject.sizeBytes;
                String sizeText;
                if (totalBytes != null) {
                    // Non-positive sizes are treated as unknown: 0 bytes shows no size, while
                    // 1048576 bytes is passed to formatBytes.
                    if (totalBytes.longValue() <= 0L) {
                        totalBytes = null;
                    }
                    if (totalBytes != null) {
                        sizeText = SizeAndDurationFormat.formatBytes(totalBytes.longValue());
                    } else {
                        sizeText = null;
                    }
                } else {
                    sizeText = null;
                }
                String strJoinTaskDetail3 = UiHelpersKt.joinTaskDetail(positionText, sizeText, (v0.f0_2) composer);
                // If the join of position and size returns null, no StatusText is built.
                if (strJoinTaskDetail3 != null) {
                    long color = StatusColors.statusPalette(composer).secondaryText;
                    statusText = new StatusText(strJoinTaskDetail3, null, color);
                }
                composer.endGroup(false);
            } else if (NullChecks.areEqual(state, BackupIdle.INSTANCE)) {
                composer.startReplaceGroup(268007424);
                String stringRes = StringResources_androidKt.stringResource(R.string.core_ui_task_done, composer, 0);
                Number completedAt = task.finishedAtMillis;
                composer.startReplaceGroup(268010371);
                String formattedTime;
                if (completedAt == null) {
                    formattedTime = null;
                } else {
                    long timestamp = completedAt.longValue();
                    composer.startReplaceGroup(1005619572);
                    // The time is formatted with the Context's time format, so it follows the
                    // device's locale and its 12 or 24 hour setting.
                    formattedTime = DateFormat.getTimeFormat((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                            .format(new Date(timestamp));
                    NullChecks.checkNotNullExpressionValue(formattedTime, "format(...)");
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                String joinedText = UiHelpersKt.joinTaskDetail(stringRes, formattedTime, (v0.f0_2) composer);
                composer.startReplaceGroup(268008171);
                // If the join yields null, the done label alone is used, so a finished task always
                // has text.
                String doneText = joinedText == null ? StringResources_androidKt.stringResource(R.string.core_ui_task_done, composer, 0) : joinedText;
                composer.endGroup(false);
                // Done and failed text use the onContainerColor of their own palettes, while the
                // other states use colors from statusPalette.
                long color = StatusPalettes.current(composer).doneStatus.onContainerColor;
                statusText = new StatusText(doneText, null, color);
                composer.endGroup(false);
            } else if (state instanceof Failed) {
                composer.startReplaceGroup(-281423834);
                Failed failedState = (Failed) state;
                VmErrorKind errorKind = failedState.kind;
                composer.startReplaceGroup(268018875);
                String text;
                // The reason comes from failureName when the error kind is known. Otherwise the
                // resolved message is used, and it is dropped if blank.
                if (errorKind == null) {
                    text = null;
                } else {
                    text = VmLabelsKt.failureName(errorKind, (v0.f0_2) composer);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(268018497);
                if (text == null) {
                    text = VmHelpersKt.resolveText(failedState.message, composer);
                    if (StringsKt.isBlank(text)) {
                        text = null;
                    }
                }
                composer.endGroup(false);
                // When there is no reason, the join can return null, in which case the bare failed
                // label is used on the following lines.
                String failedText = UiHelpersKt.joinTaskDetail(StringResources_androidKt.stringResource(R.string.core_ui_task_failed, composer, 0), text, (v0.f0_2) composer);
                composer.startReplaceGroup(268022578);
                if (failedText == null) {
                    failedText = StringResources_androidKt.stringResource(R.string.core_ui_task_failed, composer, 0);
                }
                composer.endGroup(false);
                long color = StatusPalettes.current(composer).failedStatus.onContainerColor;
                composer.startReplaceGroup(268029534);
                String svText;
                // The hint is taken from failureHint when the kind is known. Otherwise the action
                // hint is resolved and kept only if it is non-blank, and without either the second
                // line stays null.
                if (errorKind == null) {
                    svText = null;
                } else {
                    svText = VmLabelsKt.failureHint(errorKind, (v0.f0_2) composer);
                }
                composer.endGroup(false);
                if (svText == null) {
                    ErrorInfo hint = failedState.actionHint;
                    String hintText;
                    if (hint == null) {
                        hintText = null;
                    } else {
                        hintText = VmHelpersKt.resolveText(hint, composer);
                    }
                    if (hintText != null && !StringsKt.isBlank(hintText)) {
                        secondaryText = hintText;
                        statusText = secondaryText;
                    }
                } else {
                    secondaryText = svText;
                    statusText = secondaryText;
                }
                // The final StatusText combines the failed line, the hint as secondary text and
                // the failed palette's color.
                statusText = new StatusText(failedText, secondaryText, color);
                composer.endGroup(false);
            } else {
                // ActiveState is shown as cancelled in muted text; any state not handled above
                // throws.
                if (!NullChecks.areEqual(state, ActiveState.INSTANCE)) {
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(267976321, composer, false);
                }
                composer.startReplaceGroup(268033882);
                String cancelText = StringResources_androidKt.stringResource(R.string.core_ui_task_cancelled, composer, 0);
                long color = StatusColors.statusPalette(composer).mutedText;
                statusText = new StatusText(cancelText, null, color);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // The row tag uses item.id, the same spec id that TaskActions and TaskProgress use in
            // their tags.
            String rowTag = "task.row." + item.id;
            androidx.compose.ui.Modifier.Companion emptyModifier = Modifier.Companion;
            // dirtyAll >> 6 & 0x70 moves selected's slot (bits 10 to 12) into TaskRowContainer's
            // second slot; a changed selected, 2048, becomes 32. 0x180 marks the freshly created
            // content lambda as static.
            TaskRowContainer(TestTagKt.testTag(emptyModifier, rowTag), selected, ComposableLambdas.create(1317677789, new TaskRowContent(iconVisual, task, onCommand, statusText, 12), composer), composer, dirtyAll >> 6 & 0x70 | 0x180);
            restartModifier = emptyModifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DispatchLambda(task, restartModifier, waitingPosition, selected, ya.c_2.of(onCommand), changed);
        }
    }

    /**
     * Stacks a full-width column with the surface color. When selected, a stroke-high line in the
     * selected color comes first, followed by a padded, vertically centered row in which content
     * runs with a RowScope receiver.
     */
    public static final void TaskRowContainer(Modifier modifier, boolean selected, Function3 content, UiComposer composer, int changed) {
        composer.startRestartGroup(1849532026);
        int dirty;
        // Each slot is compared only when the caller left it zero, so TaskRow's preset 0x180 for
        // content avoids comparing the lambda.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFlag(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // With three parameters the mask is 0x93, and 146 (0x92) means force clear and all three
        // slots unchanged or static.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion emptyModifier = Modifier.Companion;
            // The column's background always spans the full width on its own empty modifier; the
            // caller's modifier is applied to the inner row instead.
            Modifier fillWidth = Sizing.fillMaxWidth(emptyModifier, 1.0F);
            long background = StatusColors.statusPalette(composer).surface;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier modifierF = BasicModifiers.background(fillWidth, background, rectangle);
            MeasurePolicy columnPolicy = Columns.policy(Arrangements.top, Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierF);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodes.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiNodes.setPolicy;
            Updaters.set(columnPolicy, composer, setPolicy);
            Function2 setLocals = UiNodes.setLocals;
            Updaters.set(locals, composer, setLocals);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = UiNodes.setKeyHash;
            Updaters.set(keyHash, composer, setKeyHash);
            Function1 syncKeyHash = UiNodes.syncKeyHash;
            Updaters.update(composer, syncKeyHash);
            Function2 setModifier = UiNodes.setModifier;
            Updaters.set(materialized, composer, setModifier);
            composer.startReplaceGroup(-1600193435);
            // The selection line is wrapped in a replace group, so toggling selected adds or
            // removes only that box.
            if (selected) {
                Boxes.box(BasicModifiers.background(Sizing.height(Sizing.fillMaxWidth(emptyModifier, 1.0F), Dimens.stroke), StatusColors.statusPalette(composer).selected, rectangle), composer, 0);
            }
            composer.endGroup(false);
            // The caller's modifier is extended to full width with a minimum height of
            // rowMinHeight, so short content still gives a row of uniform height.
            Modifier rowBase = Sizing.heightRange(Sizing.fillMaxWidth(modifier, 1.0F), Dimens.rowMinHeight, 0.0F, 2);
            float dimen = Dimens.rowHorizontalPadding;
            // rowHorizontalPadding is passed twice, together with Spacing.medium and
            // TaskSpacingSmall, so the two horizontal sides match while the vertical sides differ.
            Modifier rowModifier = Padding.each(rowBase, dimen, Spacing.medium, dimen, TaskUiKt.TaskSpacingSmall);
            HorizontalOrVertical rowArrangement = Arrangements.spacedBy(Spacing.large);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // dirty << 3 & 0x1c00 lifts content's bits (0x380) by three places. The shift by 6 at
            // the invoke then lands them in the second slot (0x70). The low 6 describes the fixed
            // RowScopeInstance instance passed as the first argument.
            int contentFlags = dirty << 3 & 0x1c00 | 0x180;
            // Row children are spaced by Spacing.large and centered vertically.
            MeasurePolicy rowPolicy = Rows.policy(rowArrangement, centerVertically, composer, 48);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentLocals();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, composer, setPolicy);
            Updaters.set(locals2, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(compoundKeyHash2, composer, setKeyHash, composer, syncKeyHash);
            Updaters.set(materialized2, composer, setModifier);
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(RowScopeInstance.INSTANCE, composer, contentChanged);
            // The first endGroup(true) closes the row node and the second closes the column node,
            // in the reverse order of how they were started.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps modifier, selected, content and the original changed, so a
            // restart repeats this call exactly.
            restartScope.updateBlock = new ContainerRestart(modifier, selected, content, changed, 1);
        }
    }
}
