/*
 * Renders the VM task sheet as composable functions. showTaskSheet puts a modal sheet around a
 * content lambda built from the queue and onAction, and hands onDismiss to the sheet.
 * renderTaskSheet draws a full-width column tagged "task.sheet". The column holds the title row
 * from renderQueueTitle, then either an empty message or a vertically scrolling renderQueueGroups.
 * renderQueueGroups walks the ConnectionState entries, and for each non-empty list draws
 * renderGroupHeader and a tagged group. After drawing or skipping, each function stores a restart
 * object with its arguments in the d field of composer.s() when that is non-null.
 */
package ui.task;

import app.floatwindow.ActionRunner;

import app.insets.AlignmentHelper;
import app.insets.Arrangements;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.PaddingModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.internal.UiHelpersKt;

import app.resources.UiHelpers;

import app.runtime.ComposableLambdas;

import app.runtime2.Composables;

import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;

import app.textfield.DelegatingStep;

import app.ui.SheetDefaults;

import app.vm.model.ConnectionState;
import app.vm.model.VmTaskQueue;

import com.galtator.gcb.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

import app.runtime.g_2;

import groups.SettingsGroupScope;
import groups.SheetRestart;

import iteration.RuleIterator;

import java.util.List;

import material.CatalogLookupState;
import material.TextComposables;

import modifiers.Alignments;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import modifiers.ModifierComposer;

import node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import node.ComposeNodeSetters;

import platform.ModifierTags;

import preconditions.Checks;

import recompose.RestartLambda;

import sheet.VmTaskSheetScope;

import ui.clickable.BackgroundModifiers;

import v0.f0_2;
import app.runtime2.j1_2;
import app.runtime2.o1_2;

import w.u_2;
import androidx.compose.ui.layout.MeasurePolicy;

import w2.o0_2;

import ya.a_2;
import ya.e_2;

import za.j_2;

public abstract class VmTaskSheetKt {
    /**
     * The horizontal, top and bottom title-row insets are all used by renderQueueTitle.
     */
    public static final float horizontalPadding = 18;
    public static final float topPadding = 8;
    public static final float bottomPadding = 6;
    /**
     * Vertical insets of each group header row, used by renderGroupHeader with
     * Dimens.groupHeaderInset on the sides.
     */
    public static final float headerTopPadding = 11;
    public static final float headerBottomPadding = 4;
    /**
     * Equal to bottomPadding (6); it spaces the group title from its count in the header row.
     */
    public static final float itemSpacing = bottomPadding;

    /**
     * count is printed as given, so callers pass the size of the group's list; renderQueueGroups
     * passes list.size().
     */
    public static final void renderGroupHeader(ConnectionState group, int count, f0_2 composer, int i) {
        composer.b0(264239214);
        // The flag is i or-ed with 4 or 2 from composer.f(group) and 32 or 16 from
        // composer.d(count). Masked with 19, it equals 18 when bits 1 and 4 are set and bit 0 is
        // clear. For example, i = 0 with both checks false gives 2|16 = 18, and then the row is
        // skipped if composer.B() is true.
        if (((i | (composer.f(group) ? 4 : 2) | (composer.d(count) ? 32 : 16)) & 19) == 18 && composer.B()) {
            composer.T();
        } else {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            float inset = Dimens.groupHeaderInset;
            // Left and right use groupHeaderInset; top is headerTopPadding (11) and bottom is
            // headerBottomPadding (4).
            Modifier padded = PaddingModifiers.padding(fillWidth, inset, headerTopPadding, inset, headerBottomPadding);
            Horizontal start = Arrangements.start;
            // The title and count sit side by side, centered vertically, with itemSpacing between
            // them.
            MeasurePolicy rowPolicy = AlignmentHelper.rowPolicy(Arrangements.spacedBy(itemSpacing), Alignments.centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            Modifier materialized = ModifierComposer.materialize(padded, composer);
            ComposeNodeCompanion.companion.getClass();
            Function0 creator = ComposeNodeSetters.constructor;
            composer.d0();
            if (composer.S) {
                composer.k(creator);
            } else {
                composer.n0();
            }
            Composables.set(rowPolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(localMap, composer, ComposeNodeSetters.setLocals);
            Composables.set(hashCode, composer, ComposeNodeSetters.setKeyHash);
            Composables.updateKeyHash(composer, ComposeNodeSetters.applyKeyHash);
            Composables.set(materialized, composer, ComposeNodeSetters.setModifier);
            composer.Z(-1540101784);
            // Ordinal 0 is active, 1 queued and 2 completed; any other ordinal throws
            // NoWhenBranchMatchedException, so a new ConnectionState constant needs a title here and a list in
            // renderQueueGroups.
            int ordinal = group.ordinal();
            int titleRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    titleRes = R.string.core_ui_task_group_completed;
                } else {
                    titleRes = R.string.core_ui_task_group_queued;
                }
            } else {
                titleRes = R.string.core_ui_task_group_active;
            }
            String title = UiHelpers.getStringRes(titleRes, composer);
            composer.p(false);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyles.Label;
            TextComposables.text(title, null, StatusColors.statusPalette(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // The count shows as a plain decimal, e.g. 3 gives "3", in the same secondary color as
            // the title but in Info style.
            String countText = String.valueOf(count);
            androidx.compose.ui.text.TextStyle countStyle = TextStyles.Info;
            TextComposables.text(countText, null, StatusColors.statusPalette(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The step keeps group, count and the original i, not the flag value computed above.
            scope.d = new DelegatingStep(group, count, i);
        }
    }

    public static final void renderQueueTitle(VmTaskQueue vmTaskQueue, f0_2 composer, int i) {
        int dirty;
        composer.b0(1047382717);
        // composer.h(vmTaskQueue) is consulted only when the bits masked by 6 are clear in i,
        // adding 4 or 2. Otherwise i's own bits are used unchanged.
        if ((i & 6) == 0) {
            dirty = i | (composer.h(vmTaskQueue) ? 4 : 2);
        } else {
            dirty = i;
        }
        // The row is drawn unless the low two bits equal 2 and composer.B() is true. For example,
        // i = 0 with h false gives dirty 2, which may skip.
        if ((dirty & 3) != 2 || !composer.B()) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            Modifier padded = PaddingModifiers.padding(fillWidth, horizontalPadding, topPadding, horizontalPadding, bottomPadding);
            Horizontal start = Arrangements.start;
            MeasurePolicy rowPolicy = AlignmentHelper.rowPolicy(Arrangements.spacedBy(Dimens2.titleSpacing), Alignments.centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            Modifier materialized = ModifierComposer.materialize(padded, composer);
            ComposeNodeCompanion.companion.getClass();
            Function0 creator = ComposeNodeSetters.constructor;
            composer.d0();
            if (composer.S) {
                composer.k(creator);
            } else {
                composer.n0();
            }
            Composables.set(rowPolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(localMap, composer, ComposeNodeSetters.setLocals);
            Composables.set(hashCode, composer, ComposeNodeSetters.setKeyHash);
            Composables.updateKeyHash(composer, ComposeNodeSetters.applyKeyHash);
            Composables.set(materialized, composer, ComposeNodeSetters.setModifier);
            String stringRes = UiHelpers.getStringRes(R.string.core_ui_task_queue_title, composer);
            // Both sides are constants and 1.0 is above zero, so this check passes.
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true makes the title take the row width left over after the
            // summary.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.Title;
            TextComposables.text(stringRes, weight, StatusColors.statusPalette(composer).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
            // When taskSummary returns null, no summary text is drawn. When it returns text, that
            // text is tagged "task.sheet.summary" and drawn after the title.
            String taskSummary = UiHelpersKt.taskSummary(vmTaskQueue, composer);
            composer.Z(335429486);
            if (taskSummary != null) {
                androidx.compose.ui.text.TextStyle textStyle2 = TextStyles.Info;
                TextComposables.text(taskSummary, ModifierTags.testTag(modifierCompanion, "task.sheet.summary"), StatusColors.statusPalette(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 48, 0, 131064);
            }
            composer.p(false);
            composer.p(true);
            float dimen2 = Dimens.Dimen010;
            // The divider is drawn after the row rather than inside it, using Dimen010 and the
            // palette tint.
            CatalogLookupState.divider(null, dimen2, StatusColors.statusPalette(composer).tint, composer, 0);
        } else {
            composer.T();
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The step is built from the queue, the original i and 4.
            scope.d = new DelegatingStep(vmTaskQueue, i, 4);
        }
    }

    /**
     * The column is laid out top-down and start-aligned. The caller's modifier goes to the column
     * itself, so the caller's scroll or size settings apply to all groups.
     */
    public static final void renderQueueGroups(VmTaskQueue vmTaskQueue, e_2 onAction, Modifier modifier, f0_2 composer, int i) {
        int dirty;
        j_2.g(vmTaskQueue, "queue");
        j_2.g(onAction, "onAction");
        composer.b0(2096434177);
        // Each parameter adds its check only when its bits in i are clear: 4 or 2 for the queue,
        // 32 or 16 for onAction, and 256 or 128 for the modifier.
        if ((i & 6) == 0) {
            dirty = (composer.h(vmTaskQueue) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(onAction) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // The mask 147 keeps bits 0, 1, 4 and 7. The body is skipped only when the result is 146
        // and composer.B() is true. For example, i = 0 with all three checks false gives 2|16|128
        // = 146.
        if ((dirty & 147) != 146 || !composer.B()) {
            MeasurePolicy columnPolicy = u_2.a(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            Modifier materialized = ModifierComposer.materialize(modifier, composer);
            ComposeNodeCompanion.companion.getClass();
            Function0 creator = ComposeNodeSetters.constructor;
            composer.d0();
            if (composer.S) {
                composer.k(creator);
            } else {
                composer.n0();
            }
            Composables.set(columnPolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(localMap, composer, ComposeNodeSetters.setLocals);
            Composables.set(hashCode, composer, ComposeNodeSetters.setKeyHash);
            Composables.updateKeyHash(composer, ComposeNodeSetters.applyKeyHash);
            Composables.set(materialized, composer, ComposeNodeSetters.setModifier);
            composer.Z(1614937591);
            kotlin.enums.EnumEntries entries = ConnectionState.ENTRIES;
            entries.getClass();
            // RuleIterator gets 1 and the enum entries; each item it yields is cast to
            // ConnectionState below.
            RuleIterator ruleIterator = new RuleIterator(1, entries);
            // One header and one group per non-empty task group, in enum order.
            while (ruleIterator.hasNext()) {
                ConnectionState connectionState = (ConnectionState) ruleIterator.next();
                j_2.g(connectionState, "group");
                int ordinal = connectionState.ordinal();
                List list;
                // The same ordinal mapping as in renderGroupHeader picks the list: 0 active, 1
                // queued, 2 completedToday; any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        list = vmTaskQueue.completedToday;
                    } else {
                        list = vmTaskQueue.queued;
                    }
                } else {
                    list = vmTaskQueue.active;
                }
                // An empty list draws nothing for its group, not even the header. So with only
                // completedToday filled, one header and one group appear.
                if (!list.isEmpty()) {
                    renderGroupHeader(connectionState, list.size(), composer, 0);
                    int ordinal2 = connectionState.ordinal();
                    String str;
                    // The tag suffix names the group, so ordinal 1 gives "task.group.queued".
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            str = "completed";
                        } else {
                            str = "queued";
                        }
                    } else {
                        str = "active";
                    }
                    Modifier tagged = ModifierTags.testTag(ModifierCompanion.INSTANCE, "task.group.".concat(str));
                    // The group's content lambda receives the group's list, the whole queue and
                    // onAction.
                    SettingsGroupScope settingsGroupScope = new SettingsGroupScope(list, vmTaskQueue, onAction, 23);
                    io.sentry.config.a_2.q(tagged, ComposableLambdas.composableLambda(1658609334, settingsGroupScope, composer), composer, 48, 0);
                }
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.T();
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The restart keeps the original i with the queue, onAction and the caller's modifier.
            scope.d = new RestartLambda(i, 12, vmTaskQueue, onAction, modifier);
        }
    }

    public static final void renderTaskSheet(VmTaskQueue vmTaskQueue, e_2 onAction, Modifier modifier, f0_2 composer, int i) {
        j_2.g(vmTaskQueue, "queue");
        j_2.g(onAction, "onAction");
        composer.b0(624137002);
        // 384 sets both modifier bits, so the modifier argument never affects the skip test. With
        // the mask 147, i = 0 and both h checks false give 2|16|384 = 402, and 402 & 147 = 146,
        // which can skip.
        int flags = i | (composer.h(vmTaskQueue) ? 4 : 2) | (composer.h(onAction) ? 32 : 16) | 384;
        // The modifier argument is only kept for recomposition; the sheet itself starts from the plain modifier.
        Modifier usedModifier;
        if ((flags & 147) != 146 || !composer.B()) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier tagged = ModifierTags.testTag(modifierCompanion, "task.sheet");
            Modifier fillWidth = SizeModifiers.fillMaxWidth(tagged, 1.0f);
            MeasurePolicy columnPolicy = u_2.a(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            Modifier materialized = ModifierComposer.materialize(fillWidth, composer);
            ComposeNodeCompanion.companion.getClass();
            Function0 creator = ComposeNodeSetters.constructor;
            composer.d0();
            if (composer.S) {
                composer.k(creator);
            } else {
                composer.n0();
            }
            Composables.set(columnPolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(localMap, composer, ComposeNodeSetters.setLocals);
            Composables.set(hashCode, composer, ComposeNodeSetters.setKeyHash);
            Composables.updateKeyHash(composer, ComposeNodeSetters.applyKeyHash);
            Composables.set(materialized, composer, ComposeNodeSetters.setModifier);
            composer.Z(-1794740608);
            // Only the queue's bits (mask 14) go to the title, which takes no other argument.
            renderQueueTitle(vmTaskQueue, composer, flags & 14);
            composer.Z(1466126670);
            // The empty message appears only when all three lists are empty. If any list has
            // items, groups are drawn and renderQueueGroups leaves out the empty ones.
            if (vmTaskQueue.active.isEmpty() && vmTaskQueue.queued.isEmpty() && vmTaskQueue.completedToday.isEmpty()) {
                String stringRes = UiHelpers.getStringRes(R.string.core_ui_task_empty, composer);
                Modifier emptyTagged = ModifierTags.testTag(modifierCompanion, "task.sheet.empty");
                Modifier emptyWidth = SizeModifiers.fillMaxWidth(emptyTagged, 1.0f);
                float dimen = Dimens2.emptyPadding;
                Modifier emptyPadded = PaddingModifiers.paddingAll(emptyWidth, dimen);
                androidx.compose.ui.text.TextStyle textStyle = TextStyles.Badge;
                TextComposables.text(stringRes, emptyPadded, StatusColors.statusPalette(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                // The empty branch calls p(false) twice; the list branch calls it once before and
                // once after renderQueueGroups. Both branches therefore make two p(false) calls
                // before p(true).
                composer.p(false);
                composer.p(false);
                usedModifier = modifierCompanion;
            } else {
                usedModifier = modifierCompanion;
                composer.p(false);
                // Only the groups column scrolls, using a scroll state remembered through the
                // composer. The title row above stays outside the scroll.
                Modifier scrollable = BackgroundModifiers.verticalScroll(usedModifier, BackgroundModifiers.rememberScrollState(composer), true);
                // The mask 126 keeps bits 1 to 6, the queue and onAction flags. It clears bit 0
                // and the forced modifier bits 7 and 8.
                renderQueueGroups(vmTaskQueue, onAction, scrollable, composer, flags & 126);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
            // When skipped, the incoming modifier is kept for the restart; when drawn, the plain
            // Modifier companion is stored instead.
            usedModifier = modifier;
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionRunner(i, 19, vmTaskQueue, onAction, usedModifier);
        }
    }

    public static final void showTaskSheet(VmTaskQueue vmTaskQueue, a_2 onDismiss, e_2 onAction, Modifier modifier, f0_2 composer, int i) {
        j_2.g(vmTaskQueue, "queue");
        j_2.g(onDismiss, "onDismiss");
        j_2.g(onAction, "onAction");
        composer.b0(-706795690);
        // 3072 sets both modifier bits (1024 and 2048). The mask 1171 keeps bits 0, 1, 4, 7 and
        // 10. For example, i = 0 with all h checks false gives 2|16|128|3072, and masking leaves
        // 2+16+128+1024 = 1170, which can skip.
        int flags = (composer.h(vmTaskQueue) ? 4 : 2) | i | (composer.h(onDismiss) ? 32 : 16) | (composer.h(onAction) ? 256 : 128) | 3072;
        Modifier usedModifier;
        if ((flags & 1171) == 1170 && composer.B()) {
            composer.T();
            usedModifier = modifier;
        } else {
            // The sheet content is a composable lambda over the queue and onAction; onDismiss goes
            // straight to ModalSheet.
            g_2 content = ComposableLambdas.composableLambda(-598248624, new VmTaskSheetScope(vmTaskQueue, 18, onAction), composer);
            androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            // flags >> 3 & 14 moves bits 4 to 6 down to bits 1 to 3, so onDismiss's 16 or 32
            // becomes 2 or 4 for ModalSheet's first parameter. The caller's modifier is not
            // passed; the plain companion is used.
            SheetDefaults.ModalSheet(onDismiss, modifierCompanion, false, null, (app.runtime.ComposableLambda) content, composer, flags >> 3 & 14 | 24624, 12);
            usedModifier = modifierCompanion;
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The restart keeps the queue, onDismiss, onAction, the chosen modifier and the
            // original i.
            scope.d = new SheetRestart(vmTaskQueue, onDismiss, onAction, usedModifier, i, 14);
        }
    }
}
