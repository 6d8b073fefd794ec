@file:JvmName("VmCreateRoute")

package app.vmcreate

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.boot.PopBackStackAction
import app.designsystem.component.Scaffold
import app.floatwindow.ComposeLambda
import com.galtator.gcb.R
import device.PluginStateHolder

/**
 * The "vm_create" destination of the navigation graph (galronix.ui.GalroNixLambdaWrapper kind 2): its view model
 * comes from the back stack entry.
 *
 * The release build had these composables as Java outlines with hand-written restarts: the route la.c0_2.s and the
 * form's content la.c0_2.g (restarted by app.activation2.LambdaDispatcher kinds 5 and 4), the screen
 * app.vmos.ui.UiHelpers.VmCreateScreen (restarted by app.runtime.DispatchLambda kind 5). Those holders compile in the
 * build list, which cannot name the cycle's classes (the view model, the event sink), so the composables are written
 * here, where Compose restarts them itself.
 */
@Composable
fun VmCreateDestination(back: PopBackStackAction, onCreated: app.textfield.ComposeLambda, pluginState: PluginStateHolder) {
    // The view model of the back stack entry, made by the app's own factory (the activity's, which the app's component fills).
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val viewModel: VmCreateViewModel = viewModel(
        VmCreateViewModel::class.java, owner, null, VmComposeUtils.createHiltViewModelFactory(owner, currentComposer),
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )
    CreateRoute(back, onCreated, viewModel, pluginState)
}

/**
 * The create route (the release build's la.c0_2.s): the view model's screen state (StateBuilder kind 0 over its form), its events handed to
 * VmCreateViewModel.handleEvent (app.actions.ActionHandler kind 5, through ComposeLambda label 30), and the create
 * step: 0 while the form is edited, 1 once the create was asked for (back to 0 when it ends without a VM). A created
 * VM's name goes back to the list through [onCreated] (app.textfield.ComposeLambda kind 3), which pops the screen;
 * the release build's route la.c0_2.s, which has no list callback, pops it through its back action.
 */
@Composable
fun CreateRoute(
    back: PopBackStackAction,
    onCreated: Function3<Any?, Any?, Any?, Any?>,
    viewModel: VmCreateViewModel,
    @Suppress("UNUSED_PARAMETER") pluginState: PluginStateHolder,
) {
    val onEvent = remember(viewModel) {
        ComposeLambda(
            app.actions.ActionHandler(1, viewModel, VmCreateViewModel::class.java, "handleEvent", "handleEvent(Lapp/vmcreate/Action;)V", 0, 0, 5),
            null, null, 30,
        )
    }
    val state = viewModel.screenState.collectAsStateWithLifecycle().value
    var step by rememberSaveable { mutableIntStateOf(0) }
    var title by rememberSaveable { mutableStateOfName() }
    LaunchedEffect(state.busy) {
        if (!state.busy && state.pendingId == null) step = 0
    }
    LaunchedEffect(state.pendingId) {
        if (state.pendingId != null) onCreated.invoke(0, title, true)
    }
    val onStep = remember(viewModel) {
        ya.c_2.of { next: Any? ->
            if (next == 1 && step == 0) {
                title = viewModel.uiState.value.name.ifBlank { viewModel.defaultVmName() }
                step = 1
                viewModel.create(title)
            }
            kotlin.Unit
        }
    }
    // The local tab's document picker: the picked file goes to the view model, which copies it into app storage.
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) onEvent.invoke(PickLocalRomUri(uri))
    }
    // The backup tab's document picker: the picked backup goes to the restore form (UriPickHandler mode 1).
    val importing = remember { androidx.compose.runtime.mutableStateOf(false) }
    val pickBackup = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> UriPickHandler(importing, onEvent, 1).g(uri) }
    VmCreateScreen(state, onEvent, back, step, onStep)
    if (state.imagePickerOpen) {
        val options = app.imagesource.ImageSourceOptions(onEvent) { importing.value = true; pickBackup.launch(arrayOf("*/*")) }
        com.galtator.plus.core.vmsdk.internal.VmSupportUtils.ImageSourceSheet(
            state, options, ya.a_2.of { viewModel.closeImagePicker() }, ya.a_2.of { pickFile.launch(arrayOf("*/*")) },
            !(step == 1 || state.busy), state.message, ya.a_2.of { viewModel.messageShown() }, v0.f0_2.w(currentComposer), 0,
        )
    }
    // The restore form's dialog (a backup the restore refuses, or too little room to stage it) in the app's confirm dialog:
    // each button dismisses it (ActionDispatcher kind 9, the form's DragState); the confirm asks for another backup file.
    val dialog = state.restore.dialog
    if (dialog != null) {
        val dismiss = remember(onEvent) { ActionDispatcher(onEvent, 9) }
        val message = if (dialog is app.backup.InsufficientStorage) {
            stringResource(R.string.feature_vmcreate_warn_storage, util.format.SizeAndDurationFormat.formatSize(dialog.requiredBytes - dialog.availableBytes))
        } else {
            stringResource(R.string.core_ui_text_backup_unreadable)
        }
        app.belvizo.VmDialogs.showConfirmDialog(
            stringResource(R.string.feature_vmcreate_tab_backup), message,
            { dismiss.invoke(); importing.value = true; pickBackup.launch(arrayOf("*/*")) }, { dismiss.invoke() }, Modifier,
            stringResource(R.string.feature_vmcreate_restore_pick), null, false, null, null, v0.f0_2.w(currentComposer), 0, 0x480,
        )
    }
}

/**
 * The image picker (the form's imagePickerOpen): a modal sheet (SheetDefaults.ModalSheet, the app's VmBottomSheetHost)
 * holding CreateBottomSheet: the source tabs (RomSources.sources) with the catalogue, local file or backup page of the
 * tab picked (the form's imagePickerTab). Dismissing it closes the picker; a picked ROM or file closes it too. The
 * backup page's pick button asks for a backup file ([onRestorePick]). CreateImagePage reads the seventh argument as
 * [enabled] (its found backups, its pick buttons); the fourth it doesn't read.
 */
@Composable
fun ImagePickerSheet(
    state: VmCreateUiState,
    onEvent: ComposeLambda,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onLocalAction: () -> Unit,
    onMessageShown: () -> Unit,
    onRestorePick: () -> Unit,
    message: app.ui3.UiMessage?,
) {
    val composer = v0.f0_2.w(currentComposer)
    val content = remember(state, onEvent, enabled, message) {
        CreateBottomSheet(
            RomSources.sources, state.imagePickerTab, onEvent, enabled, state, onRestorePick, enabled,
            onLocalAction, message, onMessageShown,
        )
    }
    app.ui.SheetDefaults.ModalSheet(
        onDismiss, null, true, null, app.runtime.ComposableLambdas.composableLambda(-1_620_434_117, content, composer), composer, 0, 10,
    )
}

private fun mutableStateOfName() = androidx.compose.runtime.mutableStateOf("")

/**
 * The create screen (the release build's app.vmos.ui.UiHelpers.VmCreateScreen): a page with a back button, the form's page column
 * (CreateFormContent index 2) and the create page's action bar at the bottom (ui.ContentLambdas kind 6), whose submit
 * asks for step 1; the bar is enabled once the picked source has its input and no create runs.
 */
@Composable
fun VmCreateScreen(state: VmCreateUiState, onEvent: ComposeLambda, onBack: PopBackStackAction, step: Int, onStep: ya.c_2) {
    Scaffold(
        title = stringResource(R.string.feature_vmlist_create),
        onBack = { onBack.invoke() },
        bottomBar = {
            // The create page's action bar (ui.ContentLambdas kind 6): its submit asks for step 1 (the create under the
            // form's name, CreateRoute's onStep).
            val controller = remember(onStep) { ui.CreateController { onStep.g(1) } }
            ui.Contents.of(state, 6, controller).invoke(v0.f0_2.w(currentComposer), 0)
        },
    ) { padding: PaddingValues ->
        CreateFormContent(state, onEvent, 2).e(padding, v0.f0_2.w(currentComposer), 0)
    }
}

/**
 * The create screen's body (app.ui.util.UiHelpers.VmCreateBody, restarted by app.core.DispatchLambda kind 23): the page with
 * its back button and the form's page column (CreateFormContent index 2), without the create button [VmCreateScreen] adds.
 */
@Composable
fun VmCreateBody(state: VmCreateUiState, onEvent: ComposeLambda, onBack: PopBackStackAction) {
    Scaffold(title = stringResource(R.string.feature_vmlist_create), onBack = { onBack.invoke() }) { padding: PaddingValues ->
        CreateFormContent(state, onEvent, 2).e(padding, v0.f0_2.w(currentComposer), 0)
    }
}

/**
 * The create screen while a create runs (app.vmos.ui.UiHelpers.ProgressStage, restarted by app.runtime.DispatchLambda
 * kind 6): [VmCreateBody]'s page with, at the bottom, the create's [progress] (app.ui.InstallProgressRow: its stage with
 * a progress bar).
 */
@Composable
fun CreateProgressStage(state: VmCreateUiState, progress: app.vm.setup.CreateVmProgress, onEvent: ComposeLambda, onBack: PopBackStackAction) {
    Scaffold(
        title = stringResource(R.string.feature_vmlist_create),
        onBack = { onBack.invoke() },
        bottomBar = { Box(Modifier.fillMaxWidth().padding(16.dp)) { app.ui.InstallProgressRow(progress, null, false, null) } },
    ) { padding: PaddingValues ->
        CreateFormContent(state, onEvent, 2).e(padding, v0.f0_2.w(currentComposer), 0)
    }
}

/**
 * The form's content (the release build's la.c0_2.g, which CreateFormContent's page column calls): in [modifier] (the page column's weight), a scrolling
 * column with the image card (CreateFormContent index 0), [content] (the system image section) and the info card
 * (the VM's name, CreateFormContent's last index).
 */
@Composable
fun VmCreateContent(state: VmCreateUiState, onEvent: ComposeLambda, modifier: Modifier, content: f1.g_2) {
    Column(
        modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(Modifier.fillMaxWidth()) { CreateFormContent(state, onEvent, 0).e(this, v0.f0_2.w(currentComposer), 0) }
        Box(Modifier.fillMaxWidth()) { content.e(this, v0.f0_2.w(currentComposer), 0) }
        Box(Modifier.fillMaxWidth()) { CreateFormContent(state, onEvent, 3).e(this, v0.f0_2.w(currentComposer), 0) }
    }
}
