/*
 * Dispatches one composable body out of many by an integer variant, so a single Function2 class
 * can stand in for many distinct UI lambdas. Each instance carries two captured values, first and
 * second, that the chosen branch casts to the types it needs. A constructor fixes the variant and
 * captures, and the runtime then calls invoke(composer, flags) on every composition pass. Most
 * branches start with the same skip test on the flags. They then either forward to another
 * composable, remember a callback keyed on its inputs, or emit a layout node by setting its
 * measure policy, locals, key hash and modifier before running child content.
 */
package ui;

import com.galtator.gcb.R;

/**
 * The class is final, and its three fields are final public values set once in a constructor. An
 * instance therefore always runs the same branch with the same captures, and it can be compared or
 * held by the runtime without changing.
 */
public final class ContentLambdas implements kotlin.jvm.functions.Function2 {

    // Selects which composable body invoke() runs.
    public final int variant;

    /**
     * Second captured value. Depending on the variant it holds a child content lambda, a callback,
     * a controller, a view model or a layout spec. A branch casts it without checking, so a wrong
     * pairing of variant and capture fails with ClassCastException when invoke runs.
     */
    public final Object second;

    /**
     * First captured value, usually the state object or style the branch reads. It is cast per
     * branch like second, and several branches dereference it without a null check.
     */
    public final Object first;

    /**
     * Stores obj as first and other as second. The other constructor below takes the content
     * lambda first and stores it in second, so the parameter order differs between the two while
     * the field roles stay the same.
     */
    public ContentLambdas(Object obj, int variant, Object other) {
        this.variant = variant;
        this.first = obj;
        this.second = other;
    }

    /**
     * Runs the body chosen by variant, with obj as the composer and obj2 as the integer change
     * flags. Every branch ends in break, so the method always returns Unit. Its only effect is the
     * work the branch records on the composer, such as groups, nodes, remembered values and child
     * calls.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 through 20 have their own cases. Any other value, including 21 and negative
        // numbers, falls to the default branch, which shows a message snackbar for a plugins
        // state.
        switch (this.variant) {
            case 0:
                app.runtime2.Composer composer = (app.runtime2.Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it is skipping. For example, flags 2 or 6 give 2 and can skip,
                // while flags 0, 1 or 3 give 0, 1 or 3 and always run. A skipped pass keeps the
                // previous output by jumping to the end of the group.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Passes the theme mode from the first capture and wraps the second capture in
                    // a keyed composable lambda. The lambda is built through createLambda with the
                    // composer, so the same wrapper can be reused across passes instead of
                    // allocating a new one each time.
                    io.sentry.config.a_2.e(((ThemeHost) this.first).themeMode, app.runtime.ComposableLambdas.createLambda(-46436877, new app.floatwindow.ScreenContent((app.runtime.ComposableLambda) this.second, 0), composer), composer, 48);
                    break;
                }
            case 1:
                app.runtime2.Composer composer2 = (app.runtime2.Composer) obj;
                int flags = ((Number) obj2).intValue();
                actions.ActionTarget actionTarget = (actions.ActionTarget) this.second;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.first;
                // This uses the same skip rule as variant 0, applied after reading the captures.
                // Both the callback and the action target are cast up front because the remember
                // step below keys on both of them.
                if ((flags & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    composer2.startReplaceableGroup(-2121082953);
                    // A bitwise OR is used instead of a logical OR, so both changed() calls always
                    // run. Each call records its argument in the composer's slot table, and
                    // short-circuiting would leave the second input unrecorded and break the next
                    // comparison.
                    boolean changed = composer2.changed(function1) | composer2.changed(actionTarget);
                    Object remembered = composer2.rememberedValue();
                    // The callback is rebuilt only when one of its inputs changed or the slot is
                    // still empty on first composition. Otherwise the stored instance is reused,
                    // so the button receives the same Function0 across recompositions.
                    if (changed || remembered == runtime.ComposerCompanion.Empty) {
                        remembered = new common.ActionLambdas(function1, 16, actionTarget);
                        composer2.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) remembered;
                    // Closes the replaceable group opened before the remember step. It must pair
                    // with that start so the slot positions of the button call that follows stay
                    // aligned.
                    composer2.endGroup(false);
                    com.galtator.plus.core.vmsdk.internal.VmSdkComposables.actionButton(onAction, composer2, 0);
                    break;
                }
            case 2:
                app.runtime2.Composer composer3 = (app.runtime2.Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                // Both child lambdas receive 0 as their flags. By the skip rule above, 0 & 3 is 0
                // and never 2, so the children never treat this call as unchanged and always run
                // their bodies.
                Integer noChanges = 0;
                if ((flags2 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // The column fills the full available width (fraction 1.0). Its children are
                    // stacked from the top and centred horizontally by the measure policy built
                    // just below.
                    androidx.compose.ui.Modifier modifierFillMaxWidth = app.insets.SizeModifiers.fillMaxWidth(modifier.EmptyModifier.INSTANCE, 1.0f);
                    kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.first;
                    app.runtime.ComposableLambda composableLambda = (app.runtime.ComposableLambda) this.second;
                    // The measure policy is computed before the node is opened because it is
                    // itself a composable call that records into the composer. Its result must
                    // exist before the node's setters apply it.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = layout.Columns.columnMeasurePolicy(app.insets.Arrangements.Top, modifier.Alignments.CenterHorizontally, composer3, 0);
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    app.runtime2.CompositionLocalMap compositionLocalMap = composer3.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialized = modifier.ModifierComposer.materializeModifier(modifierFillMaxWidth, composer3);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = node.NodeUpdaters.Constructor;
                    // Opening the reusable node and then choosing between createNode and useNode
                    // is required. On first insertion a new node is built from the constructor,
                    // and on later passes the existing node is reused so the setters below only
                    // apply differences.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    // The setters run in a fixed order: measure policy, resolved composition
                    // locals, composite key hash, an active-node assertion, then the modifier.
                    // Each one pairs a value with the node updater for that property, and all of
                    // them run after the node is opened and before any children.
                    app.runtime2.Composables.set(columnMeasurePolicy, composer3, node.NodeUpdaters.SetMeasurePolicy);
                    app.runtime2.Composables.set(compositionLocalMap, composer3, node.NodeUpdaters.SetResolvedCompositionLocals);
                    app.runtime2.Composables.set(hashCode, composer3, node.NodeUpdaters.SetCompositeKeyHash);
                    app.runtime2.Composables.assertNode(composer3, node.NodeUpdaters.AssertNodeActive);
                    app.runtime2.Composables.set(modifierMaterialized, composer3, node.NodeUpdaters.SetModifier);
                    // The first capture is composed before the second, so it sits above it in the
                    // column. Swapping the two calls changes the vertical order on screen.
                    function2.invoke(composer3, noChanges);
                    composableLambda.invoke(composer3, noChanges);
                    // endGroup(true) closes the node opened by startReusableNode. It must come
                    // after both children so they are attached as the column's contents.
                    composer3.endGroup(true);
                    break;
                }
            case 3:
                app.runtime2.Composer composer4 = (app.runtime2.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    androidx.compose.material3.Typography typeScale = designsystem.AppTypography.typography;
                    androidx.compose.material3.Shapes shapeScale = designsystem.AppShapes.shapes;
                    // Wraps the second capture in a material theme built from the color scheme in
                    // first, together with the shared shape and typography scales, so child
                    // content reads these values from the theme.
                    material.Themes.materialTheme((androidx.compose.material3.ColorScheme) this.first, shapeScale, typeScale, (app.runtime.ComposableLambda) this.second, composer4, 432);
                    break;
                }
            case 4:
                app.runtime2.Composer composer5 = (app.runtime2.Composer) obj;
                int flags3 = ((Number) obj2).intValue();
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.second;
                if ((flags3 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Only the message field of the home state is forwarded. The dismiss callback
                    // is remembered against the function capture alone, so a new message does not
                    // rebuild the callback.
                    app.ui3.UiMessage message = ((home.HomeUiState) this.first).message;
                    composer5.startReplaceableGroup(-773412614);
                    boolean changed2 = composer5.changed(function12);
                    Object remembered2 = composer5.rememberedValue();
                    if (changed2 || remembered2 == runtime.ComposerCompanion.Empty) {
                        remembered2 = new dialogs.MessageLambdas(13, function12);
                        composer5.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered2;
                    composer5.endGroup(false);
                    // Both the message and the remembered dismiss callback are passed to the
                    // snackbar effect on every pass. The effect itself decides when to show or
                    // clear the message.
                    app.belvizo.SnackbarKt.SnackbarEffect(message, ya.a_2.of(onDismiss), null, (v0.f0_2) composer5, 0, 4);
                    break;
                }
            case 5:
                app.runtime2.Composer composer6 = (app.runtime2.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    androidx.compose.ui.Alignment.Vertical centerVertically = modifier.Alignments.CenterVertically;
                    Integer titleRes = (Integer) this.first;
                    app.update.AppUpdate appUpdate = (app.update.AppUpdate) this.second;
                    // Builds a row whose children start at the leading edge and are centred
                    // vertically. The row node is then emitted with an empty modifier before the
                    // label is chosen.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = layout.Rows.rowMeasurePolicy(app.insets.Arrangements.Start, centerVertically, composer6, 48);
                    int hashCode2 = Long.hashCode(composer6.compoundKeyHash);
                    app.runtime2.CompositionLocalMap compositionLocalMap2 = composer6.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion emptyModifier = modifier.EmptyModifier.INSTANCE;
                    androidx.compose.ui.Modifier modifierMaterialized2 = modifier.ModifierComposer.materializeModifier(emptyModifier, composer6);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor2 = node.NodeUpdaters.Constructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor2);
                    } else {
                        composer6.useNode();
                    }
                    app.runtime2.Composables.set(rowMeasurePolicy, composer6, node.NodeUpdaters.SetMeasurePolicy);
                    app.runtime2.Composables.set(compositionLocalMap2, composer6, node.NodeUpdaters.SetResolvedCompositionLocals);
                    app.runtime2.Composables.set(hashCode2, composer6, node.NodeUpdaters.SetCompositeKeyHash);
                    app.runtime2.Composables.assertNode(composer6, node.NodeUpdaters.AssertNodeActive);
                    app.runtime2.Composables.set(modifierMaterialized2, composer6, node.NodeUpdaters.SetModifier);
                    String label;
                    // Each label source gets its own replaceable group so that switching between
                    // sources does not misalign remembered slots. The order of checks is: an
                    // explicit title resource wins first; if there is none but an update exists,
                    // the new-update string is used; otherwise the formatted version string is
                    // shown.
                    if (titleRes != null) {
                        composer6.startReplaceableGroup(-916604079);
                        label = resources.UiResources.stringResource(titleRes, composer6);
                        composer6.endGroup(false);
                    } else if (appUpdate != null) {
                        composer6.startReplaceableGroup(-916601212);
                        label = resources.UiResources.stringResource(R.string.mine_check_updates_new, composer6);
                        composer6.endGroup(false);
                    } else {
                        composer6.startReplaceableGroup(-916598347);
                        label = resources.UiResources.formattedStringResource(R.string.mine_check_updates_version, new Object[]{"1.1.4"}, composer6);
                        composer6.endGroup(false);
                    }
                    // A fixed test tag is attached to the label so UI tests can find it whichever
                    // of the three label texts is shown.
                    androidx.compose.ui.Modifier modifierTestTag = testing.TestTags.testTag(emptyModifier, "mine.store.version");
                    androidx.compose.ui.text.TextStyle caption = designsystem.AppTextStyles.caption;
                    long color;
                    // Only the color choice depends on whether an update exists. The accent color
                    // marks a pending update and the secondary text color is used otherwise, each
                    // in its own group.
                    if (appUpdate != null) {
                        composer6.startReplaceableGroup(-916589734);
                        color = designsystem.AppColors.current(composer6).accent;
                    } else {
                        composer6.startReplaceableGroup(-916589095);
                        color = designsystem.AppColors.current(composer6).secondaryText;
                    }
                    // One endGroup closes whichever of the two color groups was opened above. This
                    // keeps exactly one group open and one closed on both paths.
                    composer6.endGroup(false);
                    // Draws the chosen label with the caption style and color. The other arguments
                    // are left at the defaults given by the trailing flag mask.
                    material.Texts.text(label, modifierTestTag, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer6, 48, 0, 131064);
                    // The trailing icon is placed after the text inside the same row, so it
                    // appears at the end of the label before the row node is closed.
                    resources.UiResources.trailingIcon(0, 3, null, null, composer6);
                    composer6.endGroup(true);
                    break;
                }
            case 6:
                app.runtime2.Composer composer7 = (app.runtime2.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // The submit area is a box tagged for tests, aligned at the top start. Its
                    // content depends on whether the selected source mode is the backup mode.
                    androidx.compose.ui.Modifier modifierTestTag2 = testing.TestTags.testTag(modifier.EmptyModifier.INSTANCE, "create.submit");
                    app.vmcreate.VmCreateUiState createState = (app.vmcreate.VmCreateUiState) this.first;
                    CreateController createController = (CreateController) this.second;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = app.insets.AlignmentHelper.boxMeasurePolicy(modifier.Alignments.TopStart, false);
                    int hashCode3 = Long.hashCode(composer7.compoundKeyHash);
                    app.runtime2.CompositionLocalMap compositionLocalMap3 = composer7.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialized3 = modifier.ModifierComposer.materializeModifier(modifierTestTag2, composer7);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor3 = node.NodeUpdaters.Constructor;
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor3);
                    } else {
                        composer7.useNode();
                    }
                    app.runtime2.Composables.set(boxMeasurePolicy, composer7, node.NodeUpdaters.SetMeasurePolicy);
                    app.runtime2.Composables.set(compositionLocalMap3, composer7, node.NodeUpdaters.SetResolvedCompositionLocals);
                    app.runtime2.Composables.set(hashCode3, composer7, node.NodeUpdaters.SetCompositeKeyHash);
                    app.runtime2.Composables.assertNode(composer7, node.NodeUpdaters.AssertNodeActive);
                    app.runtime2.Composables.set(modifierMaterialized3, composer7, node.NodeUpdaters.SetModifier);
                    // These state fields are read once into locals so every check below sees the
                    // same snapshot of mode, loading, submitting and proxy settings during this
                    // pass.
                    app.vmcreate.RomSource mode = createState.mode;
                    boolean submitting = createState.submitting;
                    boolean loading = createState.loading;
                    vm.ProxySettings proxySettings = createState.proxySettings;
                    Object empty = runtime.ComposerCompanion.Empty;
                    app.vmcreate.RomSource backupMode = app.vmcreate.RomSource.BACKUP;
                    // Backup mode and every other mode are kept in separate replaceable groups
                    // with different keys. Switching modes therefore replaces the whole action bar
                    // subtree instead of reusing slots that were laid out for the other shape.
                    if (mode == backupMode) {
                        composer7.startReplaceableGroup(1123907241);
                        String backupLabel = resources.UiResources.stringResource(resources.UiResources.modeLabelRes(mode), composer7);
                        composer7.startReplaceableGroup(867546009);
                        boolean changed3 = composer7.changed(createController);
                        Object remembered3 = composer7.rememberedValue();
                        // The backup submit callback is keyed only on the controller. Its identity
                        // changes only when a different controller is passed, even if the create
                        // state changes.
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new vmcreate.CreateLambdas(createController, 9);
                            composer7.updateRememberedValue(remembered3);
                        }
                        kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) remembered3;
                        composer7.endGroup(false);
                        backup.BackupState backupState;
                        boolean enabled;
                        // In backup mode the button is enabled only when an archive is present,
                        // there is no error, the backup is neither running nor cancelled, and the
                        // proxy status allows saving. If any one of these fails, enabled stays
                        // false.
                        if (mode == backupMode && (backupState = createState.backupState).archive != null && backupState.error == null && !backupState.running && !backupState.cancelled && proxySettings.status.canSave()) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                        // The backup action bar is given no warning text, while the non-backup bar
                        // below can carry one. Only the label, the remembered callback and the
                        // enabled flag come from this state.
                        components.ActionBars.actionBar(0, 28, backupLabel, null, null, composer7, onSubmit, enabled);
                        composer7.endGroup(false);
                    } else {
                        composer7.startReplaceableGroup(1124284511);
                        String submitLabel = resources.UiResources.stringResource(resources.UiResources.modeLabelRes(mode), composer7);
                        composer7.startReplaceableGroup(867555819);
                        boolean changed4 = composer7.changed(createController);
                        Object remembered4 = composer7.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            // The non-backup path stores its own callback in a separate slot
                            // group. This keeps it apart from the backup callback, so switching
                            // modes never reuses the other mode's instance.
                            remembered4 = new vmcreate.CreateLambdas(createController, 10);
                            composer7.updateRememberedValue(remembered4);
                        }
                        kotlin.jvm.functions.Function0 onSubmit2 = (kotlin.jvm.functions.Function0) remembered4;
                        composer7.endGroup(false);
                        composer7.startReplaceableGroup(1421023326);
                        // The storage shortfall is read once here to extract the required size.
                        // The enablement check below calls storageWarning() again instead of
                        // reusing this value.
                        app.vmcreate.StorageShortfall storageWarning = createState.storageWarning();
                        String warning = null;
                        String requiredSize;
                        if (storageWarning != null) {
                            requiredSize = storageWarning.requiredSize;
                        } else {
                            requiredSize = null;
                        }
                        // A warning is shown only when the state asks for one and nothing is
                        // loading or submitting. The required storage message takes priority over
                        // the proxy message. If neither applies, an empty group keeps the slot
                        // structure the same on every path.
                        if (createState.shouldWarn() && !loading && !submitting) {
                            if (requiredSize != null) {
                                composer7.startReplaceableGroup(-1474914431);
                                warning = resources.UiResources.formattedStringResource(R.string.feature_vmcreate_warn_storage, new Object[]{requiredSize}, composer7);
                                composer7.endGroup(false);
                            } else if (!proxySettings.status.canSave()) {
                                warning = strings.GroupedStrings.groupedString(composer7, -1474910702, R.string.core_ui_settings_save_blocked_proxy, composer7, false);
                            } else {
                                composer7.startReplaceableGroup(1522504285);
                                composer7.endGroup(false);
                            }
                        } else {
                            // Opening and closing an empty group here means every path records a
                            // group at this position. Without it, moving from the warning path to
                            // the no-warning path would shift slot positions.
                            composer7.startReplaceableGroup(1522257277);
                            composer7.endGroup(false);
                        }
                        composer7.endGroup(false);
                        // Submit is enabled only when the selected mode has its input and nothing blocks it.
                        boolean enabled2;
                        check: {
                            if (createState.pendingTask == null && !loading && !submitting) {
                                // Enablement depends on the mode ordinal. Ordinals 0 and 1 need a
                                // source, 2 needs a backup file, 3 is always disabled, and any
                                // other ordinal throws NoWhenBranchMatchedException. For example,
                                // with ordinal 2, a backup file set, no storage shortfall and a
                                // proxy that can save, the result is true.
                                int ordinal = mode.ordinal();
                                if (ordinal != 0 && ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new kotlin.NoWhenBranchMatchedException();
                                        }
                                        enabled2 = false;
                                        break check;
                                    }
                                    if (createState.backupFile == null) {
                                        enabled2 = false;
                                        break check;
                                    }
                                } else if (createState.source == null) {
                                    enabled2 = false;
                                    break check;
                                }
                                // This is reached only for ordinals 0, 1 or 2 once their input
                                // exists. Even then a pending storage shortfall or a proxy status
                                // that blocks saving disables the button.
                                if (createState.storageWarning() == null && proxySettings.status.canSave()) {
                                    enabled2 = true;
                                } else {
                                    enabled2 = false;
                                }
                            } else {
                                enabled2 = false;
                            }
                        }
                        // The non-backup bar shows the mode label, the optional warning, the
                        // remembered callback and the computed enabled flag. The warning is null
                        // when no message was chosen above.
                        components.ActionBars.actionBar(0, 12, submitLabel, warning, null, composer7, onSubmit2, enabled2);
                        composer7.endGroup(false);
                    }
                    // Closes the box node opened for the submit area. This happens after whichever
                    // mode group ran, so the action bar is its only child.
                    composer7.endGroup(true);
                    break;
                }
            case 7:
                app.runtime2.Composer composer8 = (app.runtime2.Composer) obj;
                int flags4 = ((Number) obj2).intValue();
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.first;
                if ((flags4 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // The row is tagged for tests, and its click callback is remembered against
                    // the function capture. The device info in second is wrapped into a keyed
                    // content lambda on each pass.
                    androidx.compose.ui.Modifier modifierTestTag3 = testing.TestTags.testTag(modifier.EmptyModifier.INSTANCE, "deviceinfo.carrier.country");
                    composer8.startReplaceableGroup(1512771590);
                    boolean changed5 = composer8.changed(function13);
                    Object remembered5 = composer8.rememberedValue();
                    if (changed5 || remembered5 == runtime.ComposerCompanion.Empty) {
                        remembered5 = new deviceinfo.DeviceInfoLambdas(1, function13);
                        composer8.updateRememberedValue(remembered5);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered5;
                    composer8.endGroup(false);
                    io.sentry.config.a_2.r(modifierTestTag3, false, onClick, false, 0L, 0.0F, 0.0F, 0.0F,
                            app.runtime.ComposableLambdas.createLambda(-1440838291, new app.floatwindow.VmComposableLambda(9, (device.profile.DeviceInfo) this.second), composer8), composer8, 100663350, 248);
                    break;
                }
            case 8:
                app.runtime2.Composer composer9 = (app.runtime2.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    // Forwards the whole settings UI state and its callback to the settings
                    // content without remembering anything here. Any skipping beyond the flag
                    // check is left to the callee.
                    settings.SettingsScreens.settingsContent((synotix.SynoTixUiState) this.first, (kotlin.jvm.functions.Function1) this.second, composer9, 0);
                    break;
                }
            case 9:
                app.runtime2.Composer composer10 = (app.runtime2.Composer) obj;
                int flags5 = ((Number) obj2).intValue();
                synotix.SettingsViewModel viewModel = (synotix.SettingsViewModel) this.second;
                if ((flags5 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    app.plugin.PluginSectionUiState pluginsState = ((synotix.SynoTixUiState) this.first).plugins;
                    composer10.startReplaceableGroup(685789125);
                    // changedInstance is used here instead of changed, so the callback is rebuilt
                    // whenever a different view model object is passed, while the same object
                    // keeps the stored callback.
                    boolean changedInstance = composer10.changedInstance(viewModel);
                    Object remembered6 = composer10.rememberedValue();
                    if (changedInstance || remembered6 == runtime.ComposerCompanion.Empty) {
                        remembered6 = new plugins.PluginLambdas(viewModel, 2);
                        composer10.updateRememberedValue(remembered6);
                    }
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) remembered6;
                    composer10.endGroup(false);
                    // Only the plugins section of the settings state is passed on, together with
                    // the remembered change callback that routes to the view model.
                    pluginui.PluginCards.pluginsCard(pluginsState, onChange, composer10, 0);
                    break;
                }
            case 10:
                app.runtime2.Composer composer11 = (app.runtime2.Composer) obj;
                int flags6 = ((Number) obj2).intValue();
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) this.second;
                if ((flags6 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    app.ui3.UiMessage message2 = ((app.device.ui.DeviceInfoUiState) this.first).message;
                    composer11.startReplaceableGroup(-1801273410);
                    boolean changed6 = composer11.changed(function14);
                    Object remembered7 = composer11.rememberedValue();
                    if (changed6 || remembered7 == runtime.ComposerCompanion.Empty) {
                        remembered7 = new deviceinfo.DeviceInfoLambdas(24, function14);
                        composer11.updateRememberedValue(remembered7);
                    }
                    kotlin.jvm.functions.Function0 onDismiss2 = (kotlin.jvm.functions.Function0) remembered7;
                    composer11.endGroup(false);
                    // The single message and its dismiss callback are wrapped in a one-element
                    // list, because the messages composable takes a list.
                    app.ui.ManagementMessagesKt.ManagementMessages(kotlin.collections.CollectionsKt.listOf(new app.vmdetail.ManagementMessage(message2,
                            ya.a_2.of(onDismiss2))), composer11, 0);
                    break;
                }
            case 11:
                app.runtime2.Composer composer12 = (app.runtime2.Composer) obj;
                int flags7 = ((Number) obj2).intValue();
                // These later variants hand the skip decision to shouldExecute. They pass bit 0 of
                // the flags and whether the low two bits differ from 2, and the body runs only
                // when the composer says so. For flags 2 the second argument is false.
                if (composer12.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
                    float minWidth = material.ButtonSizes.MinWidth;
                    float minHeight = material.ButtonSizes.MinHeight;
                    // The row has a minimum width and height taken from the button size constants.
                    // The padding from first is applied after the minimum size, so it lies inside
                    // that bounded area.
                    androidx.compose.ui.Modifier modifierPadding = app.insets.PaddingModifiers.padding(app.insets.SizeModifiers.defaultMinSize(modifier.EmptyModifier.INSTANCE, minWidth, minHeight), (androidx.compose.foundation.layout.PaddingValues) this.first);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centerArrangement = app.insets.Arrangements.Center;
                    androidx.compose.ui.Alignment.Vertical centerVertically2 = modifier.Alignments.CenterVertically;
                    app.runtime.ComposableLambda rowContent = (app.runtime.ComposableLambda) this.second;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = layout.Rows.rowMeasurePolicy(centerArrangement, centerVertically2, composer12, 54);
                    // In this branch the key hash comes from getCurrentKeyHash instead of the
                    // compound key field. It is written to the node only when inserting or when it
                    // differs from the remembered value.
                    int currentKeyHash = app.runtime2.Composables.getCurrentKeyHash(composer12);
                    app.runtime2.CompositionLocalMap compositionLocalMap4 = composer12.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialized4 = modifier.ModifierComposer.materializeModifier(modifierPadding, composer12);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor4 = node.NodeUpdaters.Constructor;
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(constructor4);
                    } else {
                        composer12.useNode();
                    }
                    app.runtime2.Composables.set(rowMeasurePolicy2, composer12, node.NodeUpdaters.SetMeasurePolicy);
                    app.runtime2.Composables.set(compositionLocalMap4, composer12, node.NodeUpdaters.SetResolvedCompositionLocals);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = node.NodeUpdaters.SetCompositeKeyHash;
                    // The key hash is pushed only when the node is new or the remembered value no
                    // longer equals the current hash. An unchanged hash leaves the node untouched
                    // on recomposition.
                    if (composer12.inserting || !checks.Checks.areEqual(composer12.rememberedValue(), currentKeyHash)) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(currentKeyHash, composer12, currentKeyHash, setCompositeKeyHash);
                    }
                    app.runtime2.Composables.set(modifierMaterialized4, composer12, node.NodeUpdaters.SetModifier);
                    // The row content receives the row scope and flags 6. Since 6 & 3 is 2, the
                    // child may skip when its own composer reports skipping.
                    Integer contentFlags = 6;
                    rowContent.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer12, contentFlags);
                    composer12.endGroup(true);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                app.runtime2.Composer composer13 = (app.runtime2.Composer) obj;
                int flags8 = ((Number) obj2).intValue();
                if (composer13.shouldExecute(flags8 & 1, (flags8 & 3) != 2)) {
                    // Supplies the large label style from the typography in first as the ambient
                    // text style for the content in second, so that content inherits it without
                    // passing it down.
                    material.Texts.provideTextStyle(((androidx.compose.material3.Typography) this.first).getLabelLarge(), (app.runtime.ComposableLambda) this.second, composer13, 0);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                app.runtime2.Composer composer14 = (app.runtime2.Composer) obj;
                int flags9 = ((Number) obj2).intValue();
                if (composer14.shouldExecute(flags9 & 1, (flags9 & 3) != 2)) {
                    app.runtime.ComposableLambda boxContent = (app.runtime.ComposableLambda) this.second;
                    androidx.compose.material3.ExposedDropdownMenuBoxScope contentScope = (androidx.compose.material3.ExposedDropdownMenuBoxScope) this.first;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy2 = app.insets.AlignmentHelper.boxMeasurePolicy(modifier.Alignments.TopStart, false);
                    int currentKeyHash2 = app.runtime2.Composables.getCurrentKeyHash(composer14);
                    app.runtime2.CompositionLocalMap compositionLocalMap5 = composer14.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialized5 = modifier.ModifierComposer.materializeModifier(modifier.EmptyModifier.INSTANCE, composer14);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor5 = node.NodeUpdaters.Constructor;
                    composer14.startReusableNode();
                    if (composer14.inserting) {
                        composer14.createNode(constructor5);
                    } else {
                        composer14.useNode();
                    }
                    app.runtime2.Composables.set(boxMeasurePolicy2, composer14, node.NodeUpdaters.SetMeasurePolicy);
                    app.runtime2.Composables.set(compositionLocalMap5, composer14, node.NodeUpdaters.SetResolvedCompositionLocals);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash2 = node.NodeUpdaters.SetCompositeKeyHash;
                    if (composer14.inserting || !checks.Checks.areEqual(composer14.rememberedValue(), currentKeyHash2)) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(currentKeyHash2, composer14, currentKeyHash2, setCompositeKeyHash2);
                    }
                    app.runtime2.Composables.set(modifierMaterialized5, composer14, node.NodeUpdaters.SetModifier);
                    // The box content is invoked with the dropdown menu box scope from first
                    // instead of a box scope, so children can use members of that scope.
                    boxContent.invoke(contentScope, composer14, 6);
                    composer14.endGroup(true);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                app.runtime2.Composer composer15 = (app.runtime2.Composer) obj;
                int flags10 = ((Number) obj2).intValue();
                if (composer15.shouldExecute(flags10 & 1, (flags10 & 3) != 2)) {
                    app.runtime.ComposableLambda messageContent = (app.runtime.ComposableLambda) this.second;
                    androidx.compose.material3.SnackbarData messageData = (androidx.compose.material3.SnackbarData) this.first;
                    // The snackbar data is checked for null before use. A null first capture
                    // therefore fails here instead of inside the message content.
                    checks.Checks.checkNotNull(messageData);
                    messageContent.invoke(messageData, composer15, 0);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                app.runtime2.Composer composer16 = (app.runtime2.Composer) obj;
                int flags11 = ((Number) obj2).intValue();
                if (composer16.shouldExecute(flags11 & 1, (flags11 & 3) != 2)) {
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.first;
                    Object remembered8 = composer16.rememberedValue();
                    // This callback is created only once per slot, because there is no change key.
                    // If a different MutableState is later captured, the stored callback keeps the
                    // one seen first.
                    if (remembered8 == runtime.ComposerCompanion.Empty) {
                        remembered8 = new tracking.TrackingLambdas(mutableState, 23);
                        composer16.updateRememberedValue(remembered8);
                    }
                    kotlin.jvm.functions.Function1 onAction2 = (kotlin.jvm.functions.Function1) remembered8;
                    // The clickable modifier runs the remembered action and is materialized into
                    // the box node below, so the whole box area responds to the click.
                    androidx.compose.ui.Modifier modifierClickable = measure.ClickableModifiers.clickableWithAction(modifier.EmptyModifier.INSTANCE, onAction2);
                    app.runtime.ComposableLambda boxContent2 = (app.runtime.ComposableLambda) this.second;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy3 = app.insets.AlignmentHelper.boxMeasurePolicy(modifier.Alignments.TopStart, false);
                    int currentKeyHash3 = app.runtime2.Composables.getCurrentKeyHash(composer16);
                    app.runtime2.CompositionLocalMap compositionLocalMap6 = composer16.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialized6 = modifier.ModifierComposer.materializeModifier(modifierClickable, composer16);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor6 = node.NodeUpdaters.Constructor;
                    composer16.startReusableNode();
                    if (composer16.inserting) {
                        composer16.createNode(constructor6);
                    } else {
                        composer16.useNode();
                    }
                    app.runtime2.Composables.set(boxMeasurePolicy3, composer16, node.NodeUpdaters.SetMeasurePolicy);
                    app.runtime2.Composables.set(compositionLocalMap6, composer16, node.NodeUpdaters.SetResolvedCompositionLocals);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash3 = node.NodeUpdaters.SetCompositeKeyHash;
                    if (composer16.inserting || !checks.Checks.areEqual(composer16.rememberedValue(), currentKeyHash3)) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(currentKeyHash3, composer16, currentKeyHash3, setCompositeKeyHash3);
                    }
                    app.runtime2.Composables.set(modifierMaterialized6, composer16, node.NodeUpdaters.SetModifier);
                    boxContent2.invoke(composer16, 0);
                    composer16.endGroup(true);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                app.runtime2.Composer composer17 = (app.runtime2.Composer) obj;
                int flags12 = ((Number) obj2).intValue();
                String str = (String) this.first;
                if (composer17.shouldExecute(flags12 & 1, (flags12 & 3) != 2)) {
                    // The semantics block is rebuilt only when the string changes. This keeps the
                    // semantics modifier stable while the same text is shown.
                    boolean changed7 = composer17.changed(str);
                    Object remembered9 = composer17.rememberedValue();
                    if (changed7 || remembered9 == runtime.ComposerCompanion.Empty) {
                        remembered9 = new app.ui.SemanticsLambda(str, 12);
                        composer17.updateRememberedValue(remembered9);
                    }
                    kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) remembered9;
                    // The semantics modifier is applied with its boolean flag false. The
                    // remembered block from the string is what fills in the node's semantics.
                    androidx.compose.ui.Modifier modifierSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier.EmptyModifier.INSTANCE, false, semanticsBlock);
                    app.runtime.ComposableLambda boxContent3 = (app.runtime.ComposableLambda) this.second;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy4 = app.insets.AlignmentHelper.boxMeasurePolicy(modifier.Alignments.TopStart, false);
                    int currentKeyHash4 = app.runtime2.Composables.getCurrentKeyHash(composer17);
                    app.runtime2.CompositionLocalMap compositionLocalMap7 = composer17.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialized7 = modifier.ModifierComposer.materializeModifier(modifierSemantics, composer17);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor7 = node.NodeUpdaters.Constructor;
                    composer17.startReusableNode();
                    if (composer17.inserting) {
                        composer17.createNode(constructor7);
                    } else {
                        composer17.useNode();
                    }
                    app.runtime2.Composables.set(boxMeasurePolicy4, composer17, node.NodeUpdaters.SetMeasurePolicy);
                    app.runtime2.Composables.set(compositionLocalMap7, composer17, node.NodeUpdaters.SetResolvedCompositionLocals);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash4 = node.NodeUpdaters.SetCompositeKeyHash;
                    if (composer17.inserting || !checks.Checks.areEqual(composer17.rememberedValue(), currentKeyHash4)) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(currentKeyHash4, composer17, currentKeyHash4, setCompositeKeyHash4);
                    }
                    app.runtime2.Composables.set(modifierMaterialized7, composer17, node.NodeUpdaters.SetModifier);
                    boxContent3.invoke(composer17, 0);
                    composer17.endGroup(true);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                app.runtime2.Composer composer18 = (app.runtime2.Composer) obj;
                int flags13 = ((Number) obj2).intValue();
                androidx.compose.foundation.shape.RoundedCornerShape shapeValue = (androidx.compose.foundation.shape.RoundedCornerShape) this.first;
                if ((flags13 & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    float buttonSize = editor.EditButtonDefaults.ButtonSize;
                    androidx.compose.ui.Modifier.Companion emptyModifier2 = modifier.EmptyModifier.INSTANCE;
                    // The modifier chain runs from the inside out: fixed button size, clip to the
                    // shape, surface background in the shape, outline border, then a click handler
                    // tied to the interaction source in second with a ripple. The clip comes
                    // before the background so the fill follows the rounded corners.
                    androidx.compose.ui.Modifier modifierClickable2 = foundation.Clickables.clickable(foundation.Backgrounds.border(foundation.Backgrounds.background(draw.DrawModifiers.clip(app.insets.SizeModifiers.size(emptyModifier2, buttonSize), shapeValue), designsystem.AppColors.current(composer18).surface, shapeValue),
                            designsystem.AppDimens.BorderWidth, designsystem.AppColors.current(composer18).outline, shapeValue), (androidx.compose.foundation.interaction.InteractionSource) this.second, material.Ripples.ripple(7, 0L));
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy5 = app.insets.AlignmentHelper.boxMeasurePolicy(modifier.Alignments.Center, false);
                    int hashCode4 = Long.hashCode(composer18.compoundKeyHash);
                    app.runtime2.CompositionLocalMap compositionLocalMap8 = composer18.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialized8 = modifier.ModifierComposer.materializeModifier(modifierClickable2, composer18);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor8 = node.NodeUpdaters.Constructor;
                    composer18.startReusableNode();
                    if (composer18.inserting) {
                        composer18.createNode(constructor8);
                    } else {
                        composer18.useNode();
                    }
                    app.runtime2.Composables.set(boxMeasurePolicy5, composer18, node.NodeUpdaters.SetMeasurePolicy);
                    app.runtime2.Composables.set(compositionLocalMap8, composer18, node.NodeUpdaters.SetResolvedCompositionLocals);
                    app.runtime2.Composables.set(hashCode4, composer18, node.NodeUpdaters.SetCompositeKeyHash);
                    app.runtime2.Composables.assertNode(composer18, node.NodeUpdaters.AssertNodeActive);
                    app.runtime2.Composables.set(modifierMaterialized8, composer18, node.NodeUpdaters.SetModifier);
                    // Two replaceable groups are opened before the edit icon is drawn, and one
                    // endGroup(true) follows it. The icon is sized by the edit icon size constant
                    // and tinted with the accent color.
                    composer18.startReplaceableGroup(975958930);
                    composer18.startReplaceableGroup(-265222189);
                    material.IconViews.icon(common.PainterResources.painterResource(R.drawable.core_designsystem_ic_edit, composer18, 54, false, false), null,
                            app.insets.SizeModifiers.size(emptyModifier2, editor.EditButtonDefaults.IconSize), designsystem.AppColors.current(composer18).accent, composer18, 432, 0);
                    composer18.endGroup(true);
                    break;
                }
            case 18:
                app.runtime2.Composer composer19 = (app.runtime2.Composer) obj;
                int flags14 = ((Number) obj2).intValue();
                app.vmlist2.VmCardAction vmCardAction = (app.vmlist2.VmCardAction) this.first;
                if ((flags14 & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    androidx.compose.ui.graphics.painter.Painter iconImage = vmCardAction.icon;
                    float iconSize = ((app.vmlist2.GroupSpec) this.second).actionGlyph;
                    androidx.compose.ui.Modifier emptyModifier3 = modifier.EmptyModifier.INSTANCE;
                    // The icon is sized to the action glyph size from the group spec. When the
                    // action is faded, an alpha of 0.32 is chained on, otherwise an empty modifier
                    // is chained, so the chain shape stays the same.
                    material.IconViews.icon(iconImage, null, app.insets.SizeModifiers.size(emptyModifier3, iconSize).then(vmCardAction.faded ? draw.DrawModifiers.alpha(emptyModifier3, 0.32F) : emptyModifier3), app.core.ui.ComposeUtils.getTintColor(vmCardAction, composer19), composer19,
                            48, 0);
                    break;
                }
            case 19:
                app.runtime2.Composer composer20 = (app.runtime2.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    composer20.startReplaceableGroup(1217895437);
                    Object remembered10 = composer20.rememberedValue();
                    // The semantics block has no change key and is created once per slot. Every
                    // pass reuses the same instance for the clear-and-set semantics modifier.
                    if (remembered10 == runtime.ComposerCompanion.Empty) {
                        remembered10 = new app.tasks2.LambdaDispatcher(20);
                        composer20.updateRememberedValue(remembered10);
                    }
                    kotlin.jvm.functions.Function1 semanticsBlock2 = (kotlin.jvm.functions.Function1) remembered10;
                    composer20.endGroup(false);
                    // clearAndSetSemantics replaces the semantics of all descendants with those
                    // set by the remembered block, so the card's inner content is not exposed
                    // separately.
                    androidx.compose.ui.Modifier modifierSemantics2 = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(modifier.EmptyModifier.INSTANCE, semanticsBlock2);
                    app.runtime.ComposableLambda cardContent = (app.runtime.ComposableLambda) this.second;
                    app.vmlist2.CardSize cardSize = (app.vmlist2.CardSize) this.first;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy6 = app.insets.AlignmentHelper.boxMeasurePolicy(modifier.Alignments.TopStart, false);
                    int hashCode5 = Long.hashCode(composer20.compoundKeyHash);
                    app.runtime2.CompositionLocalMap compositionLocalMap9 = composer20.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialized9 = modifier.ModifierComposer.materializeModifier(modifierSemantics2, composer20);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor9 = node.NodeUpdaters.Constructor;
                    composer20.startReusableNode();
                    if (composer20.inserting) {
                        composer20.createNode(constructor9);
                    } else {
                        composer20.useNode();
                    }
                    app.runtime2.Composables.set(boxMeasurePolicy6, composer20, node.NodeUpdaters.SetMeasurePolicy);
                    app.runtime2.Composables.set(compositionLocalMap9, composer20, node.NodeUpdaters.SetResolvedCompositionLocals);
                    app.runtime2.Composables.set(hashCode5, composer20, node.NodeUpdaters.SetCompositeKeyHash);
                    app.runtime2.Composables.assertNode(composer20, node.NodeUpdaters.AssertNodeActive);
                    app.runtime2.Composables.set(modifierMaterialized9, composer20, node.NodeUpdaters.SetModifier);
                    // The card content receives the card size from first and flags 0. With those
                    // flags it never treats the call as unchanged and always runs.
                    cardContent.invoke(cardSize, composer20, 0);
                    composer20.endGroup(true);
                    break;
                }
            // Calls the four-argument content in first with the VM instance, the default modifier,
            // the composer and fixed flags. Nothing is remembered or emitted here.
            case 20:
                app.runtime2.Composer composer21 = (app.runtime2.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    ((kotlin.jvm.functions.Function4) this.first).invoke((app.vm.model.VmInstance) this.second, app.insets.SizeModifiers.DefaultModifier, composer21, 48);
                    break;
                }
            // Used for every variant not matched above. It shows the plugins state's message with
            // a dismiss callback that is remembered against the function capture, in the same way
            // as the home and device info variants.
            default:
                app.runtime2.Composer composer22 = (app.runtime2.Composer) obj;
                int flags15 = ((Number) obj2).intValue();
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) this.second;
                if ((flags15 & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    app.ui3.UiMessage message3 = ((app.plugin.VmPluginsUiState) this.first).message;
                    composer22.startReplaceableGroup(287524145);
                    boolean changed8 = composer22.changed(function15);
                    Object remembered11 = composer22.rememberedValue();
                    if (changed8 || remembered11 == runtime.ComposerCompanion.Empty) {
                        remembered11 = new app.gallarel.ActionCallback(23, function15);
                        composer22.updateRememberedValue(remembered11);
                    }
                    kotlin.jvm.functions.Function0 onDismiss3 = (kotlin.jvm.functions.Function0) remembered11;
                    composer22.endGroup(false);
                    app.belvizo.SnackbarKt.SnackbarEffect(message3, ya.a_2.of(onDismiss3), null, (v0.f0_2) composer22, 0, 4);
                    break;
                }
        }
        // Unit is returned on every path, including skipped passes, because the work is recorded
        // on the composer and not returned as a value.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes the content lambda first and stores it in second, with obj in first. This matches the
     * branches that treat second as the child content to run inside a node or theme.
     */
    public ContentLambdas(app.runtime.ComposableLambda content, Object obj, int variant) {
        this.variant = variant;
        this.second = content;
        this.first = obj;
    }
}
