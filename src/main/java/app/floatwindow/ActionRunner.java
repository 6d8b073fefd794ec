/*
 * Runs one of many small callbacks chosen by the mode fixed at construction, and reads the three
 * captured objects as that branch's own arguments. Mode 0 serves TaskControl.moveTo by placing a
 * view's overlay window at given coordinates through the overlay host's registry. Mode 1 turns
 * transferred and total byte counts into RunningProgress messages on a channel, and mode 10
 * forwards scroll deltas through a DensityScale. Most other modes are composable restart bodies
 * that call one screen or widget with the captured values and the Composer passed as p1. Mode 8
 * and the default branch build their UI inline.
 */
package app.floatwindow;

import android.view.View;
import android.view.WindowManager;
import app.activation2.ActivationViewModel;
import app.backup.event.BackupViewModel;
import app.boot.ActivationAction;
import app.boot.PopBackStackAction;
import app.core.MultiTask;
import app.core.ui.ComposeUtils;
import app.dispatch.ComposeDispatch;
import app.insets.BoxLayout;
import app.insets.PaddingModifiers;
import androidx.compose.foundation.layout.PaddingValues;
import app.rom.task.DensityHolder;
import app.rom.task.DensityScale;
import app.jaltalor.HomeJaltaLorUiState;
import app.jaltalor.JaltaLorSheetKt;
import app.runtime.ComposableLambda;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.screen.ScreenListKt;
import androidx.compose.ui.text.TextStyle;
import ui.task.VmTaskSheetKt;
import app.ui.util.UiHelpers;
import app.vm.model.BackupSpec;
import app.vm.model.ErrorInfo;
import app.vm.model.NavigationKeys;
import app.vm.model.RunningProgress;
import app.vm.model.VmTaskQueue;
import app.vm.setup.ScaleMode;
import app.vm2.FileHelpers;
import app.gallarel.NavComposablesKt;
import app.gallarel.NavigationUi;
import app.gallarel.GallaRelUiState;
import app.vmlist2.CardSize;
import app.vmlist2.ScalePreviewKt;
import app.vmlist2.VmCardAction;
import app.vmlist2.VmListStyles;
import app.solvoza.StateSetterConsumer;
import com.galtator.plus.core.vmsdk.internal.ActivationScreens;
import kotlin.coroutines.CoroutineContext;
import dialogs.ActionDialogs;
import editor.EditorController;
import flows.ConfigStore;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.Ref.FloatRef;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import modifier.ModifierComposer;
import node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import node.ComposeNodeSetters;
import kotlin.Unit;
import ui.clickable.BackgroundModifiers;
import util.format.SizeAndDurationFormat;
import galronix.ui.GalroNixScreensKt;
import galronix.ui.GalroNixUiState;
import galronix.ui.GalroNixViewModel;
import galronix.ui.VmInstallState;
import galronix.ui.VmInstallViewModel;

/**
 * Every instance answers both invoke(p1, p2) and moveTo, but moveTo fits mode 0 only: most other
 * modes cast p1 to Composer, Long or Float, so the boxed Integers it passes would fail those
 * casts.
 */
public final class ActionRunner implements Function2, TaskControl {

	/**
	 * Selects the branch of invoke. Values 0 to 20 have their own case.
	 */
	public final int mode;
	/**
	 * The types of these depend on mode and are checked only by the casts inside invoke, so wrong
	 * objects for a mode fail at the first call, not at construction.
	 */
	public final Object captured0;
	public final Object captured1;
	public final Object captured2;

	/**
	 * The first int is ignored, and the three objects are stored in the order given as captured0
	 * to captured2.
	 */
	public ActionRunner(int unused, int mode, Object ctx, Object modifier, Object cacheId) {
		this.mode = mode;
		this.captured0 = ctx;
		this.captured1 = modifier;
		this.captured2 = cacheId;
	}

	/**
	 * Stores the same fields as the other constructor with mode last; the two overloads differ
	 * only in argument order.
	 */
	public ActionRunner(Object local, Object cacheId, Object content, int mode) {
		this.mode = mode;
		this.captured0 = local;
		this.captured1 = cacheId;
		this.captured2 = content;
	}

	/** Moves the animated float window (mode 0): its picture is shown at (x, y). */
	@Override
	public final void moveTo(int x, int y) {
		// Boxing lets the TaskControl call share invoke with the Function2 path, and the mode 0
		// branch unboxes the values again.
		invoke(Integer.valueOf(x), Integer.valueOf(y));
	}

	/** invoke under the release build's Function2 name (the file transfer's progress callback calls it). */
	public final Object n(Object p1, Object p2) {
		return invoke(p1, p2);
	}

	/**
	 * Returns Unit in every branch. p2 is read only by modes 0, 1, 8 and the default; the
	 * composable modes take their changed flags from a constant instead.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
		Unit unit = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				OverlayHost overlayHost = (OverlayHost) this.captured0;
				WindowState state = (WindowState) this.captured1;
				View view = (View) this.captured2;
				int x = ((Integer) p1).intValue();
				int y = ((Integer) p2).intValue();
				WindowRegistry registry = overlayHost.registry;
				// The params come from layoutParamsFor(state), and only x, y and one flag bit are
				// changed here before they reach the registry.
				WindowManager.LayoutParams params = overlayHost.layoutParamsFor(state);
				params.x = x;
				params.y = y;
				// FLAG_NOT_TOUCHABLE
				params.flags |= 16;
				registry.show(DeviceInfoAction.PICTURE, params, new MultiTask(3, view));
				return unit;
			case 1:
				CoroutineContext coroutineContext = (CoroutineContext) this.captured0;
				ConfigStore configStore = (ConfigStore) this.captured1;
				ErrorInfo errorInfo = (ErrorInfo) this.captured2;
				// p1 is the amount done and p2 the total, both as Long.
				long longValue = ((Long) p1).longValue();
				long longValue2 = ((Long) p2).longValue();
				// Throws if the captured coroutine context has been cancelled, so a cancelled
				// transfer stops at its next progress tick instead of sending more updates.
				JobKt.ensureActive(coroutineContext);
				// A positive total gives a fraction clamped to 0..1 and a done-of-total text: 512
				// of 2048 gives 0.25, and 3000 of 2048 gives 1.0. A total of zero or less gives a
				// null fraction and a size-only text, which also avoids dividing by zero.
				pb.ChannelSends.trySend((SendChannel) configStore, new RunningProgress(errorInfo, longValue2 > 0 ? Float.valueOf(FileHelpers.coerceIn((float) longValue / longValue2, 0.0f, 1.0f)) : null, longValue2 > 0 ? SizeAndDurationFormat.formatProgress(longValue, longValue2) : SizeAndDurationFormat.formatSize(longValue), false, 8));
				return unit;
			case 2:
				// The composable modes ignore p2 and build the changed flags from a fixed
				// constant: this mode passes 385, mode 5 passes 65, and the others pass 1.
				ComposeDispatch.EditorPanel((Modifier) this.captured0, (EditorController) this.captured1, (ComposableLambda) this.captured2, (Composer) p1, Composables.updateChangedFlags(385));
				return unit;
			case 3:
				ActivationScreens.ActivationScreen((ActivationAction) this.captured0, (ActivationViewModel) this.captured1, (Function0) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 4:
				ActionDialogs.ActionDialog((Function0) this.captured0, (Function0) this.captured1, (Function0) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 5:
				UiHelpers.AppsContent((String) this.captured0, (GalroNixUiState) this.captured1, (Function1) this.captured2, (Composer) p1, Composables.updateChangedFlags(65));
				return unit;
			case 6:
				GalroNixScreensKt.GalroNixScreen((PopBackStackAction) this.captured0, (GalroNixViewModel) this.captured1, (VmInstallViewModel) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 7:
				app.vmos.ui.UiHelpers.InstallStatus((VmInstallState) this.captured0, (Function0) this.captured1, (Modifier) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 8:
				Modifier modifier2 = (Modifier) this.captured0;
				MutableState interactionState = (MutableState) this.captured1;
				ComposableLambda content = (ComposableLambda) this.captured2;
				Composer composer = (Composer) p1;
				int changed = ((Integer) p2).intValue();
				// The body is skipped through skipToGroupEnd when the composer allows it. The
				// second argument is false only when the low two bits of changed equal 2, as for
				// changed = 2 or 6.
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					// The StateSetterConsumer is created only while the slot holds EMPTY and is
					// reused afterwards, so onGloballyPositioned gets the same callback instance
					// on every recomposition.
					Object remembered = composer.rememberedValue();
					if (remembered == ComposerEmpty2.EMPTY) {
						remembered = new StateSetterConsumer(interactionState, 10);
						composer.updateRememberedValue(remembered);
					}
					Modifier modifierM = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier2, (Function1) remembered);
					MeasurePolicy boxMeasure = BoxLayout.measurePolicy(Alignments.DEFAULT, true);
					int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
					CompositionLocalMap localMap = composer.currentLocalMap();
					Modifier materialized = ModifierComposer.materialize(modifierM, composer);
					ComposeNodeCompanion.CONSTRUCTOR.getClass();
					Function0 composeNodeFactory = ComposeNodeSetters.FACTORY;
					// startReusableNode here is paired with endNode at the end of this branch, and
					// content is invoked between them so it composes inside this node.
					composer.startReusableNode();
					// A new node is created only while the composer is inserting. On recomposition
					// the existing node is reused and only the setters below update it.
					if (composer.inserting) {
						composer.createNode(composeNodeFactory);
					} else {
						composer.useNode();
					}
					Composables.set(boxMeasure, composer, ComposeNodeSetters.SET_MODIFIER);
					Composables.set(localMap, composer, ComposeNodeSetters.SET_LOCAL_MAP);
					Composables.set(currentCompositeKeyHash, composer, ComposeNodeSetters.SET_HASH);
					Composables.update(composer, ComposeNodeSetters.SET_SKELETON);
					Composables.set(materialized, composer, ComposeNodeSetters.SET_MODIFIER_BLOCK);
					content.invoke(composer, 0);
					composer.endNode(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			case 9:
				FileHelpers.BackupScreen((PopBackStackAction) this.captured0, (Integer) this.captured1, (BackupViewModel) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 10:
				FloatRef floatRef = (FloatRef) this.captured0;
				DensityScale densityScale = (DensityScale) this.captured1;
				DensityHolder densityHolder = (DensityHolder) this.captured2;
				float current = ((Float) p1).floatValue();
				// floatRef holds the running total consumed so far, so only current minus
				// floatRef.element is dispatched, after reverseIfNeeded and conversion to an
				// offset.
				long offset = densityScale.toOffset(densityScale.reverseIfNeeded(current - floatRef.element));
				DensityScale innerScale = densityHolder.scale;
				float consumed = densityScale.reverseIfNeeded(densityScale.toFloat(innerScale.dispatchScroll(innerScale.scope, offset, 1)));
				// Adds what the inner scale consumed, not the requested delta. With element 10 and
				// current 25 the request is 15; if only 5 is consumed, element becomes 15, and a
				// later call with 25 asks for the remaining 10 again.
				floatRef.element = floatRef.element + consumed;
				return unit;
			case 11:
				FileHelpers.FilesContent((String) this.captured0, (GallaRelUiState) this.captured1, (Function1) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 12:
				NavigationUi.SpecSection((BackupSpec) this.captured0, (Function1) this.captured1, (Function0) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 13:
				NavigationUi.SpecRow((BackupSpec) this.captured0, (Function1) this.captured1, (Modifier) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 14:
				// This composable takes its flags first and the captured Function0 last, unlike
				// the argument order of the other branches.
				ScreenListKt.EditNamedScreen(Composables.updateChangedFlags(1), (String) this.captured0, (String) this.captured1, (Composer) p1, (Function0) this.captured2);
				return unit;
			case 15:
				NavComposablesKt.KeysSection((NavigationKeys) this.captured0, (Function1) this.captured1, (Function0) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 16:
				NavComposablesKt.KeysRow((NavigationKeys) this.captured0, (Function1) this.captured1, (Modifier) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 17:
				ScalePreviewKt.ScaleModePicker((ScaleMode) this.captured0, (Function1) this.captured1, (Modifier) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 18:
				VmListStyles.VmListItemCard((VmCardAction) this.captured0, (CardSize) this.captured1, (Modifier) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			case 19:
				// The captured Function2 and p1 pass through ya.e_2.of and v0.f0_2.w instead of
				// plain casts.
				VmTaskSheetKt.renderTaskSheet((VmTaskQueue) this.captured0, ya.e_2.of((Function2) this.captured1), (Modifier) this.captured2, v0.f0_2.w(p1), Composables.updateChangedFlags(1));
				return unit;
			case 20:
				JaltaLorSheetKt.JaltaLorSheet((HomeJaltaLorUiState) this.captured0, (Function1) this.captured1, (Modifier) this.captured2, (Composer) p1, Composables.updateChangedFlags(1));
				return unit;
			// Reached by mode 21 and by any other value not listed, negatives included.
			default:
				String str = (String) this.captured0;
				TextStyle textStyle = (TextStyle) this.captured1;
				PaddingValues paddingSpec = (PaddingValues) this.captured2;
				Composer composer2 = (Composer) p1;
				int changed2 = ((Integer) p2).intValue();
				// The same skip rule as mode 8 applies: when the low two bits of changed equal 2
				// and the composer allows skipping, nothing is drawn.
				if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
					// The modifier chain remembers a state, hands it to
					// BackgroundModifiers.scroll, and then applies the captured padding; captured0
					// supplies the text and captured1 its style.
					ComposeUtils.Text(str, textStyle, PaddingModifiers.padding(BackgroundModifiers.scroll(BackgroundModifiers.rememberState(composer2)), paddingSpec), 0L, 0L, 0L, 0L, 0, false, 0, 0, composer2, 0, 131064);
				} else {
					composer2.skipToGroupEnd();
				}
				return unit;
		}
	}

}
