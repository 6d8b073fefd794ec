/*
 * Renders one of several Compose UI bodies from a single callable object: e(receiver, composer,
 * changed) switches on kind, casts the four stored Objects and the receiver to the types that
 * branch expects, and draws a startup preflight dialog, a backup status row, a restore-target
 * dialog, a backup screen body, a list row, a storage screen, a chooser, a dialog body, settings
 * toggle lists, empty-home source cards, a task row or a list of rows. The constructor chosen and
 * the kind value must agree, because each branch casts the fields without checks. Most branches
 * first test the changed bits together with composer.B() and call composer.T() instead of drawing
 * when that test passes. Callbacks that should survive recomposition are kept in composer slots
 * and rebuilt only when an input differs or the slot still holds the sentinel v0.j_2.a. Every path
 * returns ka.r_2.a.
 */
package app.boot;

import app.core.SwitchTask;
import app.core.f2_2;

import android.os.Build;


import app.solvoza.LambdaDispatcher;

import app.floatwindow.o3_2;

import com.galtator.gcb.R;



import java.util.List;
import java.util.Set;

import app.vmcreate.k1_2;

import s0.p1_2;
import s0.w3_2;

import app.runtime2.j1_2;

import app.vmlist2.VmGridComposables;

import w.c2_2;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

/**
 * Composable lambda bodies shared by several screens; {@code kind} selects which body runs and
 * the four captured values are interpreted per kind.
 */
public final class SolvoZaContent implements ya.f_2 {
    /**
     * Chooses the branch taken in e; the kind-1 and kind-5 constructors fix it, and the others
     * take it as an argument. Kinds 9 to 12 are handled by private helpers, and any value with no
     * case of its own, such as 8 or 13, falls to the default list body.
     */
    public final int kind;
    /**
     * The four payload fields have no fixed type; each branch reads them differently. For example,
     * kind 1 reads first as the running task, second as the backup status, third as the backup UI
     * state and fourth as the action callback, while kind 5 reads first as the storage state and
     * second as the retry callback.
     */
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Runs the body for the current kind with the receiver scope, the composer and the changed bit
     * mask passed as boxed Objects. The cases from 0 to 7 are inline, 9 to 12 delegate to helpers
     * that read the fields themselves, and the default draws the row list. The result is always
     * ka.r_2.a, returned either through unit or from a helper.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Sentinel compared with the value read back from a composer slot; when the slot holds it,
        // no callback has been stored there yet, so a new one is built and written with
        // composer.k0.
        Object empty = v0.j_2.a;
        // Used as the fallback bit in the changed-mask step of cases 3, 4 and 5, where the other
        // branches write the literal 2.
        int sameFlag = 2;
        kotlin.Unit unit = ka.r_2.a;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (kind) {
            case 0:
                {
                    // Starts as 1 and drops to 0 for every target other than InstallSource.CLIENT;
                    // this one flag then picks the title, the action label and where the upgrade
                    // callback comes from.
                    int isClient = 1;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // For this kind, first must be a RomUpgradeRequired, second the client-upgrade
                    // callback, third the cancel callback and fourth the optional ROM-upgrade
                    // callback taking one argument.
                    RomUpgradeRequired preflight = (RomUpgradeRequired) firstValue;
                    app.vm.model.RomBootUpgrade check = preflight.upgrade;
                    za.j_2.g(scope, "$this$VmDialogHost");
                    // Skip when nothing changed and the composer allows skipping.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        if (check.target != app.vm.model.InstallSource.CLIENT) {
                            isClient = 0;
                        }
                        // The title string switches between the client and ROM variants, and the
                        // body text is the message of the event built from check.toEvent().
                        d7.LaunchDialogParts.header(la.c0_2.f0(isClient != 0 ? R.string.startup_preflight_client_upgrade_title
                                : R.string.startup_preflight_rom_upgrade_title, composer), null, null, composer, 0, 6);
                        d7.LaunchDialogParts.text(s9.e_2.j(check.toEvent().message, composer), null, composer, 0);
                        composer.Z(620505828);
                        ya.a_2 onUpgrade;
                        // A client upgrade uses second as is, so a null second also leaves no
                        // upgrade action. A ROM upgrade wraps fourth together with the preflight
                        // in a SwitchTask that needs no argument.
                        if (isClient != 0) {
                            onUpgrade = (ya.a_2) secondValue;
                        } else {
                            ya.c_2 onRomUpgrade = (ya.c_2) fourthValue;
                            if (onRomUpgrade == null) {
                                onUpgrade = null;
                            } else {
                                composer.Z(1492944095);
                                // The stored SwitchTask is rebuilt when onRomUpgrade or preflight
                                // no longer match what the composer saw last time, or when the
                                // slot is empty. Otherwise the same instance is reused, so the
                                // dialog gets a stable callback object across recompositions.
                                boolean invalid = composer.f(onRomUpgrade) | composer.h(preflight);
                                Object remembered = composer.N();
                                if (invalid || remembered == empty) {
                                    remembered = new SwitchTask(onRomUpgrade, 20, preflight);
                                    composer.k0(remembered);
                                }
                                onUpgrade = (ya.a_2) remembered;
                                composer.p(false);
                            }
                        }
                        composer.p(false);
                        // With no upgrade callback the dialog shows only a cancel button bound to
                        // third. When one is present, a two-button dialog pairs cancel (third)
                        // with the upgrade action. The same tag strings are passed for the client
                        // and the ROM variant.
                        if (onUpgrade == null) {
                            composer.Z(620510337);
                            d7.LaunchDialogParts.actionButton(0, 28, la.c0_2.f0(R.string.startup_preflight_cancel, composer), null, null,
                                    composer, (ya.a_2) thirdValue, false);
                            composer.p(false);
                        } else {
                            composer.Z(620515002);
                            d7.LaunchDialogParts.alertDialog(la.c0_2.f0(R.string.startup_preflight_cancel, composer), (ya.a_2) thirdValue,
                                    la.c0_2.f0(isClient != 0 ? R.string.startup_preflight_client_upgrade_action
                                    : R.string.startup_preflight_rom_upgrade_action, composer), onUpgrade, null, false,
                                    false, false, "startup-preflight.rom-upgrade.upgrade",
                                    "startup-preflight.rom-upgrade.cancel", null, null, false, null, composer, 905969664,
                                    0, 15600);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // For this kind the receiver is the row scope; first is a RunningProgress or
                    // null, second the backup status, third the VmBackupUiState and fourth the
                    // one-argument action callback used for cancel and retry.
                    RowScope row = (RowScope) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    app.vm.model.BackupState status = (app.vm.model.BackupState) secondValue;
                    ya.c_2 onAction = (ya.c_2) fourthValue;
                    za.j_2.g(row, "$this$VmListRow");
                    // The bit test first ORs in 4 or 2 when the low bits 1 and 2 are clear, then
                    // compares bits 0x13 with 18. Example: changed 16 with composer.f(row) false
                    // gives 18, and 18 & 0x13 is 18, so only composer.B() decides. Changed 20
                    // gives 20 & 0x13 = 16 and the row is always drawn.
                    if ((((changed & 6) == 0 ? changed | (composer.f(row) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.B()) {
                        composer.T();
                    } else {
                        // The column gets weight 1 with fill set, so it takes all row width left
                        // over by the action content drawn after it.
                        androidx.compose.ui.Modifier weighted = row.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangementTop = w.i_2.a;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = w.i_2.g(g7.LaunchSpacing.extraSmall);
                        app.backup.event.VmBackupUiState state = (app.backup.event.VmBackupUiState) thirdValue;
                        // Builds a column layout node by hand: measure policy with extraSmall
                        // vertical spacing, composition key hash, local map and materialized
                        // modifier. The branch on composer.S chooses between creating the node
                        // through nodeFactory and calling composer.n0(), and the setters below
                        // must run in this order on every pass.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(spacedBy, l1.b_2.Z, composer, 0);
                        androidx.compose.runtime.Applier applier = composer.a;
                        int keyHash = Long.hashCode(composer.T);
                        j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(weighted, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        kotlin.jvm.functions.Function2 setPolicy = l2.g_2.f;
                        v0.p_2.J(columnPolicy, composer, setPolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
                        v0.p_2.J(localMap, composer, setLocalMap);
                        Integer keyHashValue = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
                        v0.p_2.J(keyHashValue, composer, setKeyHash);
                        kotlin.jvm.functions.Function1 reuseHook = l2.g_2.h;
                        v0.p_2.F(composer, reuseHook);
                        kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                        v0.p_2.J(materialized, composer, setModifier);
                        // Holds the id of the VM created by a restore into a new VM, or null. The
                        // id line appears only when it is set, and it also controls which styles
                        // and colours the status lines below use.
                        Number newVmId = state.newRestoreVmId;
                        composer.Z(-195664979);
                        app.vm.model.BackupIdle succeeded = app.vm.model.BackupIdle.INSTANCE;
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        if (newVmId != null) {
                            int newVmIdValue = newVmId.intValue();
                            // Picks the id line text: Failed gives the retained variant, a status
                            // equal to BackupIdle.INSTANCE gives the success variant, and anything
                            // else gives the plain id variant. Each is formatted with the id, so
                            // newVmId 7 with a Failed status shows the retained string filled with
                            // 7.
                            String newIdText = la.c0_2.g0(status instanceof app.vm.model.Failed
                                    ? R.string.feature_vmbackup_new_restore_retained
                                    : za.j_2.b(status, succeeded) ? R.string.feature_vmbackup_new_restore_success
                                    : R.string.feature_vmbackup_new_restore_id, new Object[]{newVmIdValue}, composer);
                            androidx.compose.ui.Modifier newIdModifier = m2.h0_2.w(modifier, "backup.restore-new-id");
                            androidx.compose.ui.text.TextStyle bodyStyle = g7.DesignTextStyles.body;
                            w3_2.b(newIdText, newIdModifier, g7.SchemeColors.current(composer).i, null, 0L, 0L, null, 0L, 2, false,
                                    1, 0, bodyStyle, composer, 48, 24960, 110584);
                        }
                        composer.p(false);
                        // When a new VM id is shown, the running and failed lines switch from the
                        // body style to the title style, and the running line also switches from
                        // colour i to colour j, so they read as secondary under the id line.
                        boolean hasNewVmId = newVmId != null;
                        // Exactly one status block runs: RunningProgress, Failed, a status equal
                        // to BackupIdle.INSTANCE, or an empty group for anything else. Each branch
                        // keeps its own composer.Z key, so switching between states swaps whole
                        // groups instead of reusing slots.
                        if (status instanceof app.vm.model.RunningProgress) {
                            composer.Z(-1769773068);
                            app.vm.model.RunningProgress running = (app.vm.model.RunningProgress) status;
                            String message = s9.e_2.j(running.stage, composer);
                            androidx.compose.ui.text.TextStyle messageStyle = hasNewVmId ? g7.DesignTextStyles.title : g7.DesignTextStyles.body;
                            long messageColor;
                            if (hasNewVmId) {
                                composer.Z(-195630490);
                                messageColor = g7.SchemeColors.current(composer).j;
                            } else {
                                composer.Z(-195629883);
                                messageColor = g7.SchemeColors.current(composer).i;
                            }
                            composer.p(false);
                            w3_2.b(message, null, messageColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, messageStyle,
                                    composer, 0, 24960, 110586);
                            // Opens a nested row inside the column for the percentage and detail
                            // labels, reusing the node factory and the setter functions taken from
                            // the outer column, with iconTextGap spacing between the labels.
                            MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(g7.LaunchSpacing.iconTextGap), l1.b_2.y, composer, 0);
                            int rowKeyHash = Long.hashCode(composer.T);
                            j1_2 rowLocalMap = composer.l();
                            androidx.compose.ui.Modifier rowMaterialized = l1.a_2.c(modifier, composer);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            v0.p_2.J(rowPolicy, composer, setPolicy);
                            v0.p_2.J(rowLocalMap, composer, setLocalMap);
                            f2_2.v(rowKeyHash, composer, setKeyHash, composer, reuseHook);
                            v0.p_2.J(rowMaterialized, composer, setModifier);
                            // A null fraction draws no percentage. The row still opens, so the
                            // detail label can appear on its own.
                            Number progress = running.fraction;
                            composer.Z(534599972);
                            if (progress != null) {
                                // The fraction is clamped to 0 to 1, multiplied by 100 and
                                // truncated by the int cast, and "%" is passed alongside it. So
                                // 0.456 gives 45, 1.3 gives 100 and -0.2 gives 0.
                                String percent = org.bouncycastle.jcajce.provider.digest.a_2.g(
                                        (int) (z6.x1_2.G(progress.floatValue(), 0.0F, 1.0F) * 100), "%");
                                androidx.compose.ui.text.TextStyle labelStyle = g7.DesignTextStyles.label;
                                w3_2.b(percent, null, g7.SchemeColors.current(composer).q, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                        labelStyle, composer, 0, 0, 131066);
                            }
                            composer.p(false);
                            String detail = running.detail;
                            // A detail that is null or accepted by hb.i_2.h0 becomes null, so no
                            // detail label is drawn for it.
                            if (detail == null || hb.i_2.h0(detail)) {
                                detail = null;
                            }
                            composer.Z(534606399);
                            if (detail != null) {
                                androidx.compose.ui.text.TextStyle labelStyle = g7.DesignTextStyles.label;
                                w3_2.b(detail, null, g7.SchemeColors.current(composer).k, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                                        labelStyle, composer, 0, 24576, 114682);
                            }
                            org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, true, false);
                        } else if (status instanceof app.vm.model.Failed) {
                            // A failure title comes from failureName of the error kind when there
                            // is one. If the kind is null, or failureName returns null, the
                            // failure message is used.
                            composer.Z(-1768777875);
                            app.vm.model.Failed failed = (app.vm.model.Failed) status;
                            app.vm.model.VmErrorKind error = failed.kind;
                            composer.Z(-195600977);
                            String errorTitle;
                            if (error == null) {
                                errorTitle = null;
                            } else {
                                errorTitle = app.ui3.VmLabelsKt.failureName(error, composer);
                            }
                            composer.p(false);
                            composer.Z(-195601412);
                            String title = errorTitle == null ? s9.e_2.j(failed.message, composer) : errorTitle;
                            composer.p(false);
                            androidx.compose.ui.text.TextStyle titleStyle = hasNewVmId ? g7.DesignTextStyles.title : g7.DesignTextStyles.body;
                            w3_2.b(title, null, g7.StatusColors.current(composer).error.content, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    titleStyle, composer, 0, 0, 131066);
                            composer.Z(-195588302);
                            String hint;
                            // The hint falls back in two steps: failureHint of the error kind,
                            // then the actionHint message. If both are absent, no hint line is
                            // drawn.
                            if (error == null) {
                                hint = null;
                            } else {
                                hint = app.ui3.VmLabelsKt.failureHint(error, composer);
                            }
                            composer.p(false);
                            composer.Z(-195588733);
                            if (hint == null) {
                                app.vm.model.ErrorInfo failureMessage = failed.actionHint;
                                if (failureMessage == null) {
                                    hint = null;
                                } else {
                                    hint = s9.e_2.j(failureMessage, composer);
                                }
                            }
                            composer.p(false);
                            if (hint != null) {
                                androidx.compose.ui.text.TextStyle hintStyle = g7.DesignTextStyles.title;
                                w3_2.b(hint, null, g7.SchemeColors.current(composer).k, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                        hintStyle, composer, 0, 0, 131066);
                            }
                            composer.p(false);
                        } else if (za.j_2.b(status, succeeded)) {
                            // The ready line appears only when a new VM id is known; an idle
                            // status without one draws nothing in this block.
                            composer.Z(-1768064844);
                            if (newVmId != null) {
                                String readyText = la.c0_2.f0(R.string.feature_vmbackup_new_restore_ready, composer);
                                androidx.compose.ui.Modifier readyModifier = m2.h0_2.w(modifier, "backup.restore-new-success");
                                androidx.compose.ui.text.TextStyle readyStyle = g7.DesignTextStyles.title;
                                w3_2.b(readyText, readyModifier, g7.SchemeColors.current(composer).k, null, 0L, 0L, null, 0L, 0,
                                        false, 0, 0, readyStyle, composer, 48, 0, 131064);
                            }
                            composer.p(false);
                        } else {
                            composer.Z(-195569562);
                            composer.p(false);
                        }
                        composer.p(true);
                        // The action area reads first, not the status. A running task that can be
                        // cancelled gets a cancel button. A running task that cannot be cancelled
                        // gets a notice. With no running task, a Failed status marked retryable
                        // gets a retry button, and any other case gets nothing. Because the
                        // running-task checks come first, a retryable failure shows no retry while
                        // a task is running.
                        app.vm.model.RunningProgress runningTask = (app.vm.model.RunningProgress) firstValue;
                        if (runningTask != null && runningTask.cancellable) {
                            composer.Z(-558734847);
                            String cancelText = la.c0_2.f0(R.string.core_ui_action_cancel, composer);
                            composer.Z(-558730588);
                            boolean invalid = composer.f(onAction);
                            Object remembered = composer.N();
                            if (invalid || remembered == empty) {
                                // ScreenSelector variant 7 wraps onAction for cancel and variant 8
                                // wraps it for retry. Each is rebuilt only when onAction differs
                                // from the last pass or its slot is empty.
                                remembered = new galronix.ui.ScreenSelector(7, onAction);
                                composer.k0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) remembered;
                            composer.p(false);
                            k8.TaskRowActions.d(cancelText, 0L, 0L, false, onCancel, composer, 0, 14);
                            composer.p(false);
                        } else if (runningTask != null) {
                            composer.Z(-140689297);
                            // Shown in place of a cancel button when the running task reports
                            // cancellable as false, in notice style with colour B.
                            String blockedText = la.c0_2.f0(R.string.core_ui_task_blocked_uninterruptible, composer);
                            androidx.compose.ui.text.TextStyle blockedStyle = g7.DesignTextStyles.notice;
                            w3_2.b(blockedText, null, g7.SchemeColors.current(composer).B, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    blockedStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        } else if (status instanceof app.vm.model.Failed && ((app.vm.model.Failed) status).retryable) {
                            // The retry button is tinted with the error content colour, which
                            // matches the failure title above it.
                            composer.Z(-558718330);
                            String retryText = la.c0_2.f0(R.string.core_ui_action_retry, composer);
                            long retryColor = g7.StatusColors.current(composer).error.content;
                            composer.Z(-558712180);
                            boolean invalid = composer.f(onAction);
                            Object remembered = composer.N();
                            if (invalid || remembered == empty) {
                                remembered = new galronix.ui.ScreenSelector(8, onAction);
                                composer.k0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) remembered;
                            composer.p(false);
                            k8.TaskRowActions.d(retryText, retryColor, 0L, false, onRetry, composer, 0, 12);
                            composer.p(false);
                        } else {
                            composer.Z(-140140225);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    // For this kind first is the list of restore targets, second the cancel
                    // callback, third the callback with no argument and fourth the callback with
                    // one argument, both passed on to the list content.
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    za.j_2.g(scope, "$this$VmDialogHost");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        String title = la.c0_2.f0(R.string.feature_vmbackup_restore_target_title, composer);
                        composer.Z(-614669236);
                        composer.Z(-265222189);
                        d7.LaunchDialogParts.header(title, null,
                                f2_2.s(R.drawable.core_designsystem_ic_restore, composer, 54, false, false), composer,
                                0, 2);
                        // The target list is passed as composable content built from
                        // RestoreTargetList with third, first and fourth. f1.m_2.d receives a
                        // fixed integer together with the composer.
                        io.sentry.config.a_2.q(null,
                                f1.m_2.d(-1212963071, new f8.RestoreTargetList((ya.a_2) thirdValue, (List) firstValue,
                                        (ya.c_2) fourthValue, 7), composer), composer, 48, 1);
                        String cancelText = la.c0_2.f0(R.string.feature_vmbackup_action_cancel, composer);
                        ya.a_2 onCancel = (ya.a_2) secondValue;
                        float topPadding = g7.LaunchSpacing.contentPadding;
                        // The cancel button gets contentPadding as top padding only, which
                        // separates it from the list above.
                        d7.LaunchDialogParts.actionButton(0, 24, cancelText, null, w.c_2.C(androidx.compose.ui.Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                composer, onCancel, false);
                    }
                    return unit;
                }
            case 3:
                {
                    // For this kind first is the VmBackupUiState, second the back callback, third
                    // a MutableIntState that supplies the loading indicator value, and fourth the
                    // event callback.
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    za.j_2.g(padding, "padding");
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : sameFlag) : changed) & 0x13) == 18
                            && composer.B()) {
                        composer.T();
                    } else {
                        androidx.compose.ui.Modifier fillMaxSize = c2_2.c;
                        androidx.compose.ui.Modifier padded = w.c_2.x(fillMaxSize, padding);
                        app.backup.event.VmBackupUiState state = (app.backup.event.VmBackupUiState) firstValue;
                        ya.a_2 onBack = (ya.a_2) secondValue;
                        ya.c_2 onEvent = (ya.c_2) fourthValue;
                        androidx.compose.runtime.MutableIntState progressState = (androidx.compose.runtime.MutableIntState) thirdValue;
                        // A box fills the screen inside the scaffold padding and hosts exactly one
                        // of the three states below. It is built with the same node-creation
                        // sequence as the column in kind 1.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.a, false);
                        int keyHash = Long.hashCode(composer.T);
                        j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(padded, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(boxPolicy, composer, l2.g_2.f);
                        v0.p_2.J(localMap, composer, l2.g_2.e);
                        v0.p_2.J(keyHash, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        // The load error is checked before loading, so an error is shown even
                        // while loading is still true. The error view gets the back callback as
                        // its action.
                        if (state.loadError != null) {
                            composer.Z(1053597342);
                            w7.LoadErrorState.Content(s9.MessageText.j(state.loadError, composer), m2.h0_2.w(fillMaxSize, "backup.error"), null,
                                    onBack, composer, 48, 12);
                            composer.p(false);
                        } else if (state.loading) {
                            // The value of the MutableIntState is read here during composition, so
                            // changes to it recompose this body. The back callback goes into the
                            // loading content as well.
                            composer.Z(1053607148);
                            s8.y0_2.g(progressState.getIntValue(), 0L, f1.m_2.d(1940383125, new f8.BackupLoadingBody(1, onBack), composer),
                                    k8.e_2.a, composer, 3456, 2);
                            composer.p(false);
                        } else {
                            composer.Z(1053629644);
                            // Once the data has loaded and no error is set, the whole state and
                            // onEvent go to TaskRowActions.a, which draws the content.
                            k8.TaskRowActions.a(state, onEvent, composer, 0);
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                    return unit;
                }
            case 4:
                {
                    // For this kind first is an optional composable taking the composer and a
                    // flag, second an optional Painter, third the title text and fourth the value
                    // text.
                    RowScope row = (RowScope) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ya.e_2 leading = (ya.e_2) firstValue;
                    za.j_2.g(row, "$this$VmListRow");
                    if ((((changed & 6) == 0 ? changed | (composer.f(row) ? 4 : sameFlag) : changed) & 0x13) == 18
                            && composer.B()) {
                        composer.T();
                    } else {
                        // A leading composable takes precedence over the painter. When both are
                        // null, the row starts directly with the title inside an empty group.
                        if (leading != null) {
                            composer.Z(-569961946);
                            leading.n(composer, 0);
                            composer.p(false);
                        } else {
                            if ((androidx.compose.ui.graphics.painter.Painter) secondValue != null) {
                                composer.Z(-569960568);
                                q8.a_2.o((androidx.compose.ui.graphics.painter.Painter) secondValue, null, 0L, false, composer, 0, 14);
                            } else {
                                composer.Z(-488891124);
                            }
                            composer.p(false);
                        }
                        // The title takes the remaining width through weight 1 with fill, which
                        // pushes the value text to the end of the row.
                        androidx.compose.ui.Modifier weighted = row.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        androidx.compose.ui.text.TextStyle titleStyle = g7.DesignTextStyles.body;
                        long titleColor = g7.SchemeColors.current(composer).i;
                        w3_2.b((String) thirdValue, weighted, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 0, 0, 131064);
                        androidx.compose.ui.text.TextStyle valueStyle = g7.DesignTextStyles.value;
                        long valueColor = g7.SchemeColors.current(composer).i;
                        w3_2.b((String) fourthValue, null, valueColor, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                valueStyle, composer, 0, 0, 131066);
                        la.c0_2.r(0, 3, null, null, composer);
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // For this kind first is the StorageUsageUiState, second the retry callback,
                    // third a LambdaDispatcher and fourth a PopBackStackAction, matching the
                    // kind-5 constructor.
                    androidx.compose.ui.Alignment center = l1.b_2.e;
                    app.home.screen.StorageUsageUiState storage = (app.home.screen.StorageUsageUiState) firstValue;
                    za.j_2.g(padding, "padding");
                    // Here the changed mask is updated in place, so the adjusted value also
                    // reaches StorageUsageContent below.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : sameFlag;
                    }
                    if ((changed & 0x13) == 18 && composer.B()) {
                        composer.T();
                    } else if (storage.loading) {
                        // The states are checked in order: loading, then failed, then a present
                        // snapshot. An otherwise empty state draws nothing. The loading and failed
                        // boxes both fill the padded area and center their content.
                        composer.Z(804806081);
                        androidx.compose.ui.Modifier padded = w.c_2.x(c2_2.c, padding);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(center, false);
                        int keyHash = Long.hashCode(composer.T);
                        j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(padded, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(boxPolicy, composer, l2.g_2.f);
                        v0.p_2.J(localMap, composer, l2.g_2.e);
                        v0.p_2.J(keyHash, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        long indicatorColor = g7.SchemeColors.current(composer).q;
                        p1_2.a(m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "storage.loading"), indicatorColor, 0.0F, 0L, 0, 0.0F, composer, 6,
                                60);
                        composer.p(true);
                        composer.p(false);
                    } else if (storage.failed) {
                        // The failed box shows the storage read error text, and the retry callback
                        // runs from the error view's action.
                        composer.Z(804813885);
                        androidx.compose.ui.Modifier fillMaxSize = c2_2.c;
                        androidx.compose.ui.Modifier padded = w.c_2.x(fillMaxSize, padding);
                        ya.a_2 onRetry = (ya.a_2) secondValue;
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(center, false);
                        int keyHash = Long.hashCode(composer.T);
                        j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(padded, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(boxPolicy, composer, l2.g_2.f);
                        v0.p_2.J(localMap, composer, l2.g_2.e);
                        v0.p_2.J(keyHash, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        w7.LoadErrorState.Content(la.c0_2.f0(R.string.storage_read_error, composer),
                                m2.h0_2.w(fillMaxSize, "storage.error"), null, onRetry, composer, 48, 12);
                        composer.p(true);
                        composer.p(false);
                    } else if (storage.snapshot != null) {
                        composer.Z(804825590);
                        // The shift moves bits 0 to 3 of changed up by three, and the 0x70 mask
                        // keeps bits 4 to 6, which places the padding's bits at the padding
                        // parameter's position. Example: changed 4 becomes 32 and changed 6
                        // becomes 48.
                        app.home.screen.StorageUsageScreen.StorageUsageContent(storage.snapshot, padding, (LambdaDispatcher) thirdValue, (PopBackStackAction) fourthValue, composer,
                                changed << 3 & 0x70);
                        composer.p(false);
                    } else {
                        composer.Z(-820131372);
                        composer.p(false);
                    }
                    return unit;
                }
            case 6:
                {
                    o3_2 config = (o3_2) secondValue;
                    // The receiver is a boxed Boolean here, so composer.g checks it in place of
                    // composer.f. First is a k1_2, second an o3_2 config, third a
                    // PopBackStackAction and fourth a MutableState holding the selected index as a
                    // Number.
                    boolean expanded = (Boolean) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState) fourthValue;
                    if ((((changed & 6) == 0 ? changed | (composer.g(expanded) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.B()) {
                        composer.T();
                    } else if (expanded) {
                        // When expanded, only first and config are used. The selected state is not
                        // read, so changing it does not recompose this branch.
                        composer.Z(-1621260647);
                        com.galtator.plus.core.vmsdk.internal.b_2.k((k1_2) firstValue, config, composer, 8);
                        composer.p(false);
                    } else {
                        // When collapsed, the current index is read from selectedState and passed
                        // with a StateSetterAction, variant 17, that is stored and rebuilt only
                        // when the state object changes. The stored value must be a Number or the
                        // cast fails.
                        composer.Z(-1621258805);
                        k1_2 source = (k1_2) firstValue;
                        PopBackStackAction target = (PopBackStackAction) thirdValue;
                        int selected = ((Number) selectedState.getValue()).intValue();
                        composer.Z(-1621256945);
                        boolean invalid = composer.f(selectedState);
                        Object remembered = composer.N();
                        if (invalid || remembered == empty) {
                            remembered = new b9.StateSetterAction(selectedState, 17);
                            composer.k0(remembered);
                        }
                        ya.c_2 onSelect = (ya.c_2) remembered;
                        composer.p(false);
                        la.c0_2.d(source, config, target, selected, onSelect, composer, 8);
                        composer.p(false);
                    }
                    return unit;
                }
            case 7:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    za.j_2.g(scope, "$this$VmDialogHost");
                    // For this kind first is a FreedBytesProvider, fourth a MutableIntState read
                    // as an int, and second and third are callbacks with no argument. changed &
                    // 0xe passes bits 1 to 3 on with the scope.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        io.sentry.config.a_2.n(scope, (app.belvizo.FreedBytesProvider) firstValue, ((androidx.compose.runtime.MutableIntState) fourthValue).getIntValue(),
                                (ya.a_2) secondValue, (ya.a_2) thirdValue, composer, changed & 0xe);
                    }
                    return unit;
                }
            case 9:
                return displaySettingsList(receiver, composerArg, changedArg);
            case 10:
                return sharingSettingsList(receiver, composerArg, changedArg);
            case 11:
                return emptySourcesList(receiver, composerArg, changedArg);
            case 12:
                return taskRowContent(receiver, composerArg, changedArg);
            default:
                {
                    // Default body: first is a HomeJaltaLorUiState whose rows are drawn one by
                    // one, second the row texts, third an ItemFadeTracker and fourth the event
                    // callback.
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    za.j_2.g(scope, "$this$VmList");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        app.jaltalor.HomeJaltaLorUiState listState = (app.jaltalor.HomeJaltaLorUiState) firstValue;
                        Iterable entries = (Iterable) listState.rows;
                        app.jaltalor.RomRowTexts rowActions = (app.jaltalor.RomRowTexts) secondValue;
                        app.jaltalor.ItemFadeTracker rowCallbacks = (app.jaltalor.ItemFadeTracker) thirdValue;
                        ya.c_2 onEvent = (ya.c_2) fourthValue;
                        // The index counts rows from 0. The guard below fires only if it wraps
                        // negative, which needs more than Integer.MAX_VALUE rows.
                        int index = 0;
                        for (Object element : entries) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                com.galtator.plus.core.vmsdk.internal.b_2.e0();
                                throw null;
                            }
                            app.jaltalor.JaltaLorRow entry = (app.jaltalor.JaltaLorRow) element;
                            // composer.X gets each row's vmId, and composer.p(false) follows each
                            // row body. A repeated vmId would give two rows the same value here.
                            composer.X(1840360667, entry.vmId());
                            int entryId = entry.vmId();
                            Integer selectedId = listState.expandedVmId;
                            // A row is marked expanded only when expandedVmId is set and equals
                            // its vmId, so a null expandedVmId expands none. The note is looked up
                            // by the row's upgradeTarget, and index > 0 is false only for the
                            // first row.
                            app.jaltalor.JaltaLorSheetKt.JaltaLorBody(entry, selectedId != null && entryId == selectedId.intValue(),
                                    (app.jaltalor.CacheEntry) listState.notes.get(entry.upgradeTarget()), index > 0, rowActions, rowCallbacks, onEvent,
                                    composer, 0);
                            composer.p(false);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds a kind-1 backup row and stores each argument in the field that case 1 casts it from:
     * runningTask in first, status in second, state in third and onAction in fourth.
     */
    public SolvoZaContent(app.vm.model.RunningProgress runningTask, ya.c_2 onAction, app.vm.model.BackupState status, app.backup.event.VmBackupUiState state) {
        kind = 1;
        first = runningTask;
        fourth = onAction;
        second = status;
        third = state;
    }

    /**
     * Generic form with arguments in field order first, second, third, fourth.
     */
    public SolvoZaContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same fields as the generic form, but the third argument goes into fourth and the fourth
     * argument into third, so callers must pass the one-argument callback in third position.
     */
    public SolvoZaContent(Object first, Object second, ya.c_2 fourth, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Builds a kind-5 storage body. Note the field order: retry goes into second, the navigator
     * into third and the back-stack target into fourth.
     */
    public SolvoZaContent(app.home.screen.StorageUsageUiState storage, LambdaDispatcher navigator, PopBackStackAction target, ya.a_2 onRetry) {
        kind = 5;
        first = storage;
        third = navigator;
        fourth = target;
        second = onRetry;
    }

    /**
     * Argument order is second, third, first, fourth. The two leading callbacks have no argument,
     * and fourth takes any Kotlin function.
     */
    public SolvoZaContent(ya.a_2 second, ya.a_2 third, Object first, kotlin.Function fourth, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Kind-9 body: draws display settings rows for the status bar, then navigation keys, host
     * wallpaper and simulated SIM. first is the SystemAppearance, second the set of flagged
     * capability rules, third the VmConfigurationState and fourth the event callback.
     */
    private final Object displaySettingsList(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Set flaggedFeatures = (Set) second;
        app.vm.model.SystemAppearance display = (app.vm.model.SystemAppearance) first;
        ya.c_2 onEvent = (ya.c_2) fourth;
        app.permission2.VmConfigurationState uiState = (app.permission2.VmConfigurationState) third;
        za.j_2.g(scope, "$this$VmList");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.T();
        } else {
            // The switch shows the inverse of hideStatusBar, so a hidden status bar appears as an
            // unchecked "show status bar" toggle.
            boolean statusBarShown = !display.hideStatusBar;
            composer.Z(1068327092);
            androidx.compose.ui.graphics.painter.Painter displayIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_display, composer, 6);
            composer.p(false);
            // Flags for status bar and SIM come from the flaggedFeatures set passed in second. The
            // wallpaper flag instead comes from uiState.changes.settings, so these two sources are
            // independent.
            boolean statusBarFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.STATUS_BAR);
            boolean uiLocked = uiState.editable;
            composer.Z(824340440);
            // The status-bar handler is ScreenToggleHandler variant 0 over onEvent, uiState and
            // display. It is rebuilt when any of the three differs from the last pass, so the
            // handler always sees the current state objects.
            boolean statusBarInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(display);
            Object statusBarRemembered = composer.N();
            Object empty = v0.j_2.a;
            if (statusBarInvalid || statusBarRemembered == empty) {
                statusBarRemembered = new app.permission2.ScreenToggleHandler(onEvent, uiState, display, 0);
                composer.k0(statusBarRemembered);
            }
            ya.c_2 onStatusBarToggle = (ya.c_2) statusBarRemembered;
            composer.p(false);
            t.SettingsSwitchRow.c(R.string.core_ui_settings_show_status_bar, null, statusBarShown, displayIcon, false, null, null,
                    statusBarFlagged, uiLocked, onStatusBarToggle, composer, 24624, 96);
            // Navigation key rows are drawn between the status-bar and wallpaper toggles from the
            // same uiState and onEvent.
            s8.NavigationKeysRow.c(uiState, onEvent, composer, 0);
            Integer wallpaperDesc = R.string.core_ui_settings_host_wallpaper_desc;
            boolean wallpaperEnabled = uiState.hostWallpaper;
            composer.Z(1955489970);
            androidx.compose.ui.graphics.painter.Painter imageIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_image, composer, 6);
            composer.p(false);
            String wallpaperSummary = uiState.tags.hostWallpaper;
            boolean wallpaperFlagged = uiState.changes.settings.contains(vm.settings.VmSetting.HOST_WALLPAPER);
            boolean wallpaperLocked = uiState.editable;
            composer.Z(824357020);
            // The wallpaper handler captures only onEvent, as ActionMapper variant 23, so it is
            // keyed on onEvent alone and not on the state objects.
            boolean wallpaperInvalid = composer.f(onEvent);
            Object wallpaperRemembered = composer.N();
            if (wallpaperInvalid || wallpaperRemembered == empty) {
                wallpaperRemembered = new app.coroutines.ActionMapper(23, onEvent);
                composer.k0(wallpaperRemembered);
            }
            ya.c_2 onWallpaperToggle = (ya.c_2) wallpaperRemembered;
            composer.p(false);
            t.SettingsSwitchRow.c(R.string.core_ui_settings_host_wallpaper, wallpaperDesc, wallpaperEnabled, imageIcon, false, null,
                    wallpaperSummary, wallpaperFlagged, wallpaperLocked, onWallpaperToggle, composer, 0, 48);
            boolean simulateSim = display.simulateSim;
            androidx.compose.ui.graphics.painter.Painter simIcon = l8.a_2.H(composer);
            boolean simFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.SIM);
            boolean simLocked = uiState.editable;
            composer.Z(824371669);
            // The SIM handler is ScreenToggleHandler variant 1 with the same three keys as the
            // status-bar handler. Only the variant number differs between the two.
            boolean simInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(display);
            Object simRemembered = composer.N();
            if (simInvalid || simRemembered == empty) {
                simRemembered = new app.permission2.ScreenToggleHandler(onEvent, uiState, display, 1);
                composer.k0(simRemembered);
            }
            ya.c_2 onSimToggle = (ya.c_2) simRemembered;
            composer.p(false);
            t.SettingsSwitchRow.c(R.string.core_ui_settings_simulate_sim, null, simulateSim, simIcon, false, null, null, simFlagged,
                    simLocked, onSimToggle, composer, 48, 112);
        }
        return ka.r_2.a;
    }

    /**
     * Kind-10 body: draws device sharing toggles in a fixed order: camera, location, network,
     * audio, clipboard, vibration, notification, sensors and battery, then host SD card when
     * available. first is the DeviceSharing, second the flagged capability set, third the
     * VmConfigurationState and fourth the event callback.
     */
    private final Object sharingSettingsList(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Set flaggedFeatures = (Set) second;
        ya.c_2 onEvent = (ya.c_2) fourth;
        app.vm.model.DeviceSharing sharing = (app.vm.model.DeviceSharing) first;
        app.permission2.VmConfigurationState uiState = (app.permission2.VmConfigurationState) third;
        za.j_2.g(scope, "$this$VmList");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.T();
        } else {
            // Rows tied to Android runtime permissions (camera, location, audio, notification) go
            // through PermissionSharingRow.ShowRow with their permission list and a tag. The other
            // rows use SettingsSwitchRow.
            boolean camera = sharing.camera;
            List cameraPermissions = com.galtator.plus.core.vmsdk.internal.b_2.O("android.permission.CAMERA");
            boolean cameraFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.CAMERA);
            boolean cameraLocked = uiState.editable;
            composer.Z(-1370740878);
            androidx.compose.ui.graphics.painter.Painter cameraIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_shot, composer, 6);
            composer.p(false);
            Integer cameraDesc = R.string.core_ui_settings_sharing_camera_desc;
            composer.Z(1923357144);
            boolean cameraInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(sharing);
            Object cameraRemembered = composer.N();
            Object empty = v0.j_2.a;
            if (cameraInvalid || cameraRemembered == empty) {
                // Each toggle stores a ToggleAction over onEvent, uiState and sharing, with a
                // variant number 0 to 8 in display order. Changing a row's position means its
                // variant number must still match the setting it toggles.
                cameraRemembered = new app.permission2.ToggleAction(onEvent, uiState, sharing, 0);
                composer.k0(cameraRemembered);
            }
            ya.c_2 onCameraToggle = (ya.c_2) cameraRemembered;
            composer.p(false);
            app.permission2.PermissionSharingRow.ShowRow(R.string.core_ui_settings_sharing_camera, cameraDesc, camera, cameraPermissions,
                    "settings.sharing.camera", onCameraToggle, cameraIcon, false, cameraFlagged, cameraLocked, null,
                    null, composer, 12610560, 0, 13056);
            boolean location = sharing.location;
            // Location lists both the coarse and the fine permission, and app.permission2.MatchMode.ANY is passed
            // only for this entry.
            List locationPermissions = la.m_2.U(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"});
            boolean locationFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.LOCATION);
            boolean locationLocked = uiState.editable;
            composer.Z(-541853582);
            androidx.compose.ui.graphics.painter.Painter pinIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_pin, composer, 6);
            composer.p(false);
            Integer locationDesc = R.string.core_ui_settings_sharing_location_desc;
            composer.Z(1923379994);
            boolean locationInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(sharing);
            Object locationRemembered = composer.N();
            if (locationInvalid || locationRemembered == empty) {
                locationRemembered = new app.permission2.ToggleAction(onEvent, uiState, sharing, 1);
                composer.k0(locationRemembered);
            }
            ya.c_2 onLocationToggle = (ya.c_2) locationRemembered;
            composer.p(false);
            app.permission2.PermissionSharingRow.ShowRow(R.string.core_ui_settings_sharing_location, locationDesc, location, locationPermissions,
                    "settings.sharing.location", onLocationToggle, pinIcon, false, locationFlagged, locationLocked,
                    app.permission2.MatchMode.ANY, null, composer, 27648, 384, 9088);
            Integer networkDesc = R.string.core_ui_settings_sharing_network_desc;
            // Network sharing reads sharing.wifi and is drawn as a plain switch row with no
            // permission list.
            boolean network = sharing.wifi;
            androidx.compose.ui.graphics.painter.Painter networkIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_wifi, composer, 6);
            boolean networkFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.WIFI);
            boolean networkLocked = uiState.editable;
            composer.Z(1923392409);
            boolean networkInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(sharing);
            Object networkRemembered = composer.N();
            if (networkInvalid || networkRemembered == empty) {
                networkRemembered = new app.permission2.ToggleAction(onEvent, uiState, sharing, 2);
                composer.k0(networkRemembered);
            }
            ya.c_2 onNetworkToggle = (ya.c_2) networkRemembered;
            composer.p(false);
            t.SettingsSwitchRow.c(R.string.core_ui_settings_sharing_network, networkDesc, network, networkIcon, false, null, null,
                    networkFlagged, networkLocked, onNetworkToggle, composer, 0, 112);
            boolean audio = sharing.audio;
            List audioPermissions = com.galtator.plus.core.vmsdk.internal.b_2.O("android.permission.RECORD_AUDIO");
            boolean audioFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.AUDIO);
            boolean audioLocked = uiState.editable;
            composer.Z(-860315302);
            androidx.compose.ui.graphics.painter.Painter micIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_mic, composer, 6);
            composer.p(false);
            composer.Z(1923409207);
            boolean audioInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(sharing);
            Object audioRemembered = composer.N();
            if (audioInvalid || audioRemembered == empty) {
                audioRemembered = new app.permission2.ToggleAction(onEvent, uiState, sharing, 3);
                composer.k0(audioRemembered);
            }
            ya.c_2 onAudioToggle = (ya.c_2) audioRemembered;
            composer.p(false);
            app.permission2.PermissionSharingRow.ShowRow(R.string.core_ui_settings_sharing_audio, null, audio, audioPermissions, "settings.sharing.audio",
                    onAudioToggle, micIcon, false, audioFlagged, audioLocked, null, null, composer, 27696, 0, 13184);
            Integer clipboardDesc = R.string.core_ui_settings_sharing_clipboard_desc;
            boolean clipboard = sharing.clipboard;
            composer.Z(1202503292);
            androidx.compose.ui.graphics.painter.Painter clipIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_clip, composer, 6);
            composer.p(false);
            boolean clipboardFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.CLIPBOARD);
            boolean clipboardLocked = uiState.editable;
            composer.Z(1923422031);
            boolean clipboardInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(sharing);
            Object clipboardRemembered = composer.N();
            if (clipboardInvalid || clipboardRemembered == empty) {
                clipboardRemembered = new app.permission2.ToggleAction(onEvent, uiState, sharing, 4);
                composer.k0(clipboardRemembered);
            }
            ya.c_2 onClipboardToggle = (ya.c_2) clipboardRemembered;
            composer.p(false);
            t.SettingsSwitchRow.c(R.string.core_ui_settings_sharing_clipboard, clipboardDesc, clipboard, clipIcon, false, null, null,
                    clipboardFlagged, clipboardLocked, onClipboardToggle, composer, 0, 112);
            boolean vibration = sharing.vibrator;
            composer.Z(1792974212);
            androidx.compose.ui.graphics.painter.Painter vibrateIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_vibrate, composer, 6);
            composer.p(false);
            boolean vibrationFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.VIBRATOR);
            boolean vibrationLocked = uiState.editable;
            composer.Z(1923433806);
            boolean vibrationInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(sharing);
            Object vibrationRemembered = composer.N();
            if (vibrationInvalid || vibrationRemembered == empty) {
                vibrationRemembered = new app.permission2.ToggleAction(onEvent, uiState, sharing, 5);
                composer.k0(vibrationRemembered);
            }
            ya.c_2 onVibrationToggle = (ya.c_2) vibrationRemembered;
            composer.p(false);
            t.SettingsSwitchRow.c(R.string.core_ui_settings_sharing_vibration, null, vibration, vibrateIcon, false, null, null,
                    vibrationFlagged, vibrationLocked, onVibrationToggle, composer, 48, 112);
            boolean notification = sharing.notification;
            // The notification permission only exists from API 33 on.
            List notificationPermissions = Build.VERSION.SDK_INT >= 33
                    ? com.galtator.plus.core.vmsdk.internal.b_2.O("android.permission.POST_NOTIFICATIONS") : la.u_2.a;
            // Below API 33 the notification row gets la.u_2.a in place of a single-entry
            // permission list.
            boolean notificationFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.NOTIFICATION);
            boolean notificationLocked = uiState.editable;
            composer.Z(807787314);
            androidx.compose.ui.graphics.painter.Painter bellIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_bell, composer, 6);
            composer.p(false);
            Integer notificationDesc = R.string.core_ui_settings_sharing_notification_desc;
            composer.Z(1923454494);
            boolean notificationInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(sharing);
            Object notificationRemembered = composer.N();
            if (notificationInvalid || notificationRemembered == empty) {
                notificationRemembered = new app.permission2.ToggleAction(onEvent, uiState, sharing, 6);
                composer.k0(notificationRemembered);
            }
            ya.c_2 onNotificationToggle = (ya.c_2) notificationRemembered;
            composer.p(false);
            app.permission2.PermissionSharingRow.ShowRow(R.string.core_ui_settings_sharing_notification, notificationDesc, notification,
                    notificationPermissions, "settings.sharing.notification", onNotificationToggle, bellIcon, false,
                    notificationFlagged, notificationLocked, null, null, composer, 24576, 0, 13184);
            Integer sensorsDesc = R.string.core_ui_settings_sharing_sensors_desc;
            // The sensors row shows only the master flag of the sensor sharing settings. No
            // individual sensor is shown here.
            boolean sensors = sharing.sensors.master;
            composer.Z(704817654);
            androidx.compose.ui.graphics.painter.Painter sensorsIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_sensors, composer, 6);
            composer.p(false);
            boolean sensorsFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.SENSORS);
            boolean sensorsLocked = uiState.editable;
            composer.Z(1923467468);
            boolean sensorsInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(sharing);
            Object sensorsRemembered = composer.N();
            if (sensorsInvalid || sensorsRemembered == empty) {
                sensorsRemembered = new app.permission2.ToggleAction(onEvent, uiState, sharing, 7);
                composer.k0(sensorsRemembered);
            }
            ya.c_2 onSensorsToggle = (ya.c_2) sensorsRemembered;
            composer.p(false);
            t.SettingsSwitchRow.c(R.string.core_ui_settings_sharing_sensors, sensorsDesc, sensors, sensorsIcon, false, null, null,
                    sensorsFlagged, sensorsLocked, onSensorsToggle, composer, 0, 112);
            boolean battery = sharing.battery;
            composer.Z(-763128882);
            androidx.compose.ui.graphics.painter.Painter batteryIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_batt, composer, 6);
            composer.p(false);
            boolean batteryFlagged = flaggedFeatures.contains(vm.settings.CapabilityRule.BATTERY);
            boolean batteryLocked = uiState.editable;
            composer.Z(1923479917);
            boolean batteryInvalid = composer.f(onEvent) | composer.h(uiState) | composer.h(sharing);
            Object batteryRemembered = composer.N();
            if (batteryInvalid || batteryRemembered == empty) {
                batteryRemembered = new app.permission2.ToggleAction(onEvent, uiState, sharing, 8);
                composer.k0(batteryRemembered);
            }
            ya.c_2 onBatteryToggle = (ya.c_2) batteryRemembered;
            composer.p(false);
            t.SettingsSwitchRow.c(R.string.core_ui_settings_sharing_battery, null, battery, batteryIcon, false, null, null,
                    batteryFlagged, batteryLocked, onBatteryToggle, composer, 48, 112);
            // The host SD card row is drawn only when uiState reports the card as available, so
            // the number of rows in this list varies.
            if (uiState.hostSdCardAvailable) {
                // The description is formatted with the result of hb.i_2.p0 applied to a fixed
                // path string and "/".
                String sdcardDesc = la.c0_2.g0(R.string.core_ui_settings_sharing_host_sdcard_desc,
                        new Object[]{hb.i_2.p0("/sdcard/\u672c\u673aSD\u5361", "/")}, composer);
                boolean hostSdcard = uiState.hostSdCardLinked;
                composer.Z(-704930134);
                androidx.compose.ui.graphics.painter.Painter hddIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_hdd, composer, 6);
                composer.p(false);
                boolean sdcardFlagged = uiState.changes.settings.contains(vm.settings.VmSetting.HOST_SDCARD);
                boolean sdcardLocked = uiState.editable;
                composer.Z(1923518623);
                // Like the wallpaper toggle, the SD card handler captures only onEvent
                // (ActionMapper variant 24), and its flag comes from uiState.changes.settings
                // rather than the capability set.
                boolean sdcardInvalid = composer.f(onEvent);
                Object sdcardRemembered = composer.N();
                if (sdcardInvalid || sdcardRemembered == empty) {
                    sdcardRemembered = new app.coroutines.ActionMapper(24, onEvent);
                    composer.k0(sdcardRemembered);
                }
                ya.c_2 onSdcardToggle = (ya.c_2) sdcardRemembered;
                composer.p(false);
                t.SettingsSwitchRow.c(R.string.core_ui_settings_sharing_host_sdcard, null, hostSdcard, hddIcon, false, sdcardDesc,
                        "settings.sharing.host-sdcard", sdcardFlagged, sdcardLocked, onSdcardToggle, composer,
                        1572912, 16);
            }
        }
        return ka.r_2.a;
    }

    /**
     * Kind-11 body: draws the source cards of an empty VM list. first, second, third and fourth
     * are callbacks with no argument, for local files, the embedded source, download and restore.
     */
    private final Object emptySourcesList(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Object onEmbedded = second;
        za.j_2.g(scope, "$this$VmList");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.T();
        } else {
            composer.Z(-1864203563);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The embedded card appears only when second is set. It is drawn first and calls
            // second when chosen.
            if (onEmbedded != null) {
                composer.Z(2098122416);
                composer.Z(-265222189);
                androidx.compose.ui.graphics.painter.Painter apkIcon = f2_2.s(R.drawable.core_designsystem_ic_apk, composer, 54, false, false);
                String embeddedTitle = la.c0_2.f0(R.string.feature_vmlist_source_embedded, composer);
                String embeddedDetail = la.c0_2.f0(R.string.feature_vmlist_source_embedded_detail, composer);
                androidx.compose.ui.Modifier embeddedModifier = m2.h0_2.w(modifier, "home.empty.bundled");
                VmGridComposables.PromptCard(apkIcon, embeddedTitle, embeddedDetail, (kotlin.jvm.functions.Function0) second, false, embeddedModifier, composer,
                        221184, 0);
            }
            composer.p(false);
            composer.Z(-2084978990);
            androidx.compose.ui.graphics.painter.Painter downloadIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_dl, composer, 6);
            composer.p(false);
            String downloadTitle = la.c0_2.f0(R.string.feature_vmlist_source_download, composer);
            String downloadDetail = la.c0_2.f0(R.string.feature_vmlist_source_download_detail, composer);
            // The download card receives whether an embedded card was drawn above it, as its fifth
            // argument.
            boolean hasEmbedded = onEmbedded != null;
            androidx.compose.ui.Modifier downloadModifier = m2.h0_2.w(modifier, "home.empty.download");
            VmGridComposables.PromptCard(downloadIcon, downloadTitle, downloadDetail, (kotlin.jvm.functions.Function0) third, hasEmbedded, downloadModifier, composer,
                    196608, 0);
            // The local and restore cards are always drawn, calling first and fourth respectively.
            VmGridComposables.PromptCard(l8.a_2.k0(R.drawable.core_designsystem_ic_folder, composer, 6), la.c0_2.f0(R.string.feature_vmlist_source_local, composer),
                    la.c0_2.f0(R.string.feature_vmlist_source_local_detail, composer), (kotlin.jvm.functions.Function0) first, false,
                    m2.h0_2.w(modifier, "home.empty.local"), composer, 196608, 16);
            composer.Z(-614669236);
            androidx.compose.ui.graphics.painter.Painter restoreIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_restore, composer, 6);
            composer.p(false);
            VmGridComposables.PromptCard(restoreIcon, la.c0_2.f0(R.string.feature_vmlist_source_restore, composer),
                    la.c0_2.f0(R.string.feature_vmlist_source_restore_detail, composer), (kotlin.jvm.functions.Function0) fourth, false,
                    m2.h0_2.w(modifier, "home.empty.restore"), composer, 196608, 16);
        }
        return ka.r_2.a;
    }

    /**
     * Kind-12 body: draws a task row with an icon badge, a weighted column holding title, detail,
     * hint and optional progress, and the task actions. first is the IconVisual, second the
     * VmTask, third an optional StatusText and fourth the action callback.
     */
    private final Object taskRowContent(Object receiver, Object composerArg, Object changedArg) {
        app.vm.model.VmTask taskState = (app.vm.model.VmTask) second;
        RowScope row = (RowScope) receiver;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ui.task.IconVisual rowState = (ui.task.IconVisual) first;
        za.j_2.g(row, "$this$VmTaskRowFrame");
        // Same mask test as the kind-1 row: the row scope's bit is added only when bits 1 and 2
        // are clear, then bits 0x13 are compared with 18.
        if ((((changed & 6) == 0 ? changed | (composer.f(row) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            ui.task.TaskUiKt.TaskIconBadge(rowState, composer, 0);
            androidx.compose.ui.Modifier weighted = row.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementTop = w.i_2.a;
            float spacing = g7.LaunchSpacing.extraSmall;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = w.i_2.g(spacing);
            ui.task.StatusText details = (ui.task.StatusText) third;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(spacedBy, l1.b_2.Z, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(weighted, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnPolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            // The title is built from the task's type, direction and subject. taskId is used only
            // to make the tag strings for title, detail and hint unique per task.
            app.vm.model.VmTaskSpec task = taskState.spec;
            composer.Z(1358680257);
            app.vm.model.VmTaskSubject target = task.subject;
            String taskId = task.id;
            app.vm.model.TransferDirection direction = task.direction;
            app.vm.model.TaskType type = task.type;
            String targetName = app.ui3.VmLabelsKt.vmName(target, composer);
            String subject = target.objectName;
            boolean hasTargetName = targetName != null;
            za.j_2.g(type, "type");
            int verb;
            // The verb string is chosen by type ordinal. Install uses the "to" form only when a VM
            // name exists. Backup and restore have fixed verbs. An ordinal above 3 throws bh.r_2.
            switch (type.ordinal()) {
                case 0:
                    verb = hasTargetName ? R.string.core_ui_task_verb_install_to : R.string.core_ui_task_verb_install;
                    break;
                case 1:
                    {
                        int directionCase;
                        // For transfers, a null direction gives the generic send verb, TO_DEVICE
                        // gives send-to-device, and any other direction gives send-to-VM when a
                        // name exists or the generic form when none does.
                        if (direction == null) {
                            directionCase = -1;
                        } else {
                            directionCase = direction == app.vm.model.TransferDirection.TO_DEVICE ? 1 : 2;
                        }
                        if (directionCase == -1) {
                            verb = R.string.core_ui_task_verb_send_to_vm_generic;
                        } else if (directionCase == 1) {
                            verb = R.string.core_ui_task_verb_send_to_device;
                        } else if (directionCase == 2) {
                            verb = hasTargetName ? R.string.core_ui_task_verb_send_to_vm
                                    : R.string.core_ui_task_verb_send_to_vm_generic;
                        } else {
                            throw new bh.r_2(0);
                        }
                        break;
                    }
                case 2:
                    verb = R.string.core_ui_task_verb_backup;
                    break;
                case 3:
                    verb = R.string.core_ui_task_verb_restore;
                    break;
                default:
                    throw new bh.r_2(0);
            }
            String verbText;
            // The VM name is inserted as a format argument only for installs and TO_VM transfers
            // that have a name. Every other case reads the verb string without arguments.
            if (targetName != null
                    && (type == app.vm.model.TaskType.APP_INSTALL || type == app.vm.model.TaskType.FILE_TRANSFER && direction == app.vm.model.TransferDirection.TO_VM)) {
                composer.Z(-8168747);
                verbText = la.c0_2.g0(verb, new Object[]{targetName}, composer);
                composer.p(false);
            } else {
                verbText = id.n_2.m(composer, -8115458, verb, composer, false);
            }
            composer.Z(1296179340);
            // The subject is the target's object name. A null name, or one accepted by hb.i_2.h0,
            // is dropped. Backup and restore then fall back to the VM name, while other types keep
            // no subject.
            if (type != app.vm.model.TaskType.BACKUP && type != app.vm.model.TaskType.RESTORE) {
                if (subject == null || hb.i_2.h0(subject)) {
                    subject = null;
                }
            } else {
                if (subject == null || hb.i_2.h0(subject)) {
                    subject = null;
                }
                if (subject == null) {
                    subject = app.ui3.VmLabelsKt.vmName(target, composer);
                }
            }
            composer.p(false);
            // With a subject, the title joins verb and subject through a format string. Example: a
            // backup with an empty objectName whose VM name is "Work" gets the backup verb joined
            // with "Work".
            String title = subject != null
                    ? la.c0_2.g0(R.string.core_ui_task_title_join, new Object[]{verbText, subject}, composer)
                    : verbText;
            composer.p(false);
            String titleTag = "task.title." + taskId;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier titleModifier = m2.h0_2.w(modifier, titleTag);
            androidx.compose.ui.text.TextStyle titleStyle = g7.DesignTextStyles.emphasis;
            w3_2.b(title, titleModifier, g7.SchemeColors.current(composer).i, null, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                    composer, 0, 24960, 110584);
            composer.Z(-428461439);
            // With no StatusText, no detail or hint is drawn. With one, the detail uses its own
            // colour, and the hint line appears only when secondary is non-null.
            if (details != null) {
                String detailText = details.text;
                androidx.compose.ui.Modifier detailModifier = m2.h0_2.w(modifier, "task.detail." + taskId);
                androidx.compose.ui.text.TextStyle detailStyle = g7.DesignTextStyles.label;
                w3_2.b(detailText, detailModifier, details.color, null, 0L, 0L, null, 0L, 2, false, 1, 0, detailStyle,
                        composer, 0, 24960, 110584);
                String hint = details.secondary;
                if (hint != null) {
                    androidx.compose.ui.Modifier hintModifier = m2.h0_2.w(modifier, "task.hint." + taskId);
                    androidx.compose.ui.text.TextStyle hintStyle = g7.DesignTextStyles.title;
                    w3_2.b(hint, hintModifier, g7.SchemeColors.current(composer).j, null, 0L, 0L, null, 0L, 2, false, 2, 0,
                            hintStyle, composer, 0, 24960, 110584);
                }
            }
            composer.p(false);
            composer.Z(-428420575);
            // The progress bar appears only while the task's progress is a RunningProgress. It
            // uses the badge palette and a top gap equal to the column spacing.
            if (taskState.progress instanceof app.vm.model.RunningProgress) {
                ui.task.TaskUiKt.TaskProgress(taskState, rowState.palette, w.c_2.C(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), null, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // The actions are drawn after composer.p(true), with the VmTask and the fourth
            // callback.
            ui.task.TaskUiKt.TaskActions(taskState, (ya.c_2) fourth, null, null, composer, 0);
        }
        return ka.r_2.a;
    }
}
