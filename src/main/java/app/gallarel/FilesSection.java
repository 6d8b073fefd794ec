/*
 * Draws five different pieces of the files screen from one Function3, chosen by the variant field.
 * Variants 0 and 1 show the tasks section with a remembered open action. Variant 2 lists the share
 * candidates as selectable rows. Variant 3 shows an intro line above a card that holds variant 2.
 * Any other variant, such as the 4 set by the two-argument constructor, shows a retry button.
 * Every branch first checks the skip flags, and branches that create callbacks remember them in a
 * replaceable group keyed at least on the handler.
 */
package app.gallarel;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import java.util.Collection;
import java.util.Iterator;

import app.actions.SharedDirectoryAction;
import app.activation2.VmListContent;
import app.components.ComponentsKt;
import app.device.ui.ActionDispatcher;
import app.insets.CardScope;
import app.insets.PaddingModifiers;
import androidx.compose.foundation.layout.RowScope;
import app.insets.SizeModifiers;
import t2.j_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.runtime.ComposableLambdas;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.selection.SpeechToText;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;
import app.tags.ModifierTags;
import app.text.TextComposables;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiComponentsKt;
import app.vm.setup.SharedDirectory;
import app.vm2.FileHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FilesSection implements Function3 {
    /**
     * Set by the constructors and read only in invoke; every value other than 0 to 3 reaches the
     * retry branch.
     */
    public final int variant;
    public final GallaRelUiState state;
    public final Function1<FilesAction, Unit> onEvent;

    public FilesSection(GallaRelUiState gallaRelUiState, Function1<FilesAction, Unit> function1, int i) {
        this.variant = i;
        this.state = gallaRelUiState;
        this.onEvent = function1;
    }

    /**
     * Takes its arguments in the reverse order of the three-argument constructor and always sets
     * variant 4, which is what FilesListContent uses for the retry item.
     */
    public FilesSection(Function1<FilesAction, Unit> function1, GallaRelUiState gallaRelUiState) {
        this.variant = 4;
        this.onEvent = function1;
        this.state = gallaRelUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts obj to a different scope type, so a variant must be paired with a
        // caller that supplies that scope; a wrong pairing fails with ClassCastException.
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmPageScaffold");
                // Skips the body when the flags mark the scope unchanged and the composer allows
                // it.
                if ((iIntValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer.startReplaceableGroup(-1647196358);
                Function1<FilesAction, Unit> function1 = this.onEvent;
                boolean zChanged = composer.changed(function1);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == ComposerEmpty2.Empty) {
                    // Rebuilt only when the handler changes, so recompositions reuse the same
                    // dispatcher object.
                    objRememberedValue = new ActionDispatcher(28, function1);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 onOpen = (Function0) objRememberedValue;
                composer.endGroup(false);
                FileHelpers.TasksSection(this.state, onOpen, composer, 0);
                return Unit.INSTANCE;
            // Same as variant 0 apart from the scope name and the dispatcher's code; its
            // remembered value lives under its own group key.
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$VmSheetHeader");
                if ((iIntValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer2.startReplaceableGroup(409986786);
                Function1<FilesAction, Unit> function12 = this.onEvent;
                boolean zChanged2 = composer2.changed(function12);
                Object objRememberedValue2 = composer2.rememberedValue();
                if (zChanged2 || objRememberedValue2 == ComposerEmpty2.Empty) {
                    objRememberedValue2 = new ActionDispatcher(29, function12);
                    composer2.updateRememberedValue(objRememberedValue2);
                }
                Function0 onOpen2 = (Function0) objRememberedValue2;
                composer2.endGroup(false);
                FileHelpers.TasksSection(this.state, onOpen2, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$VmList");
                if ((iIntValue3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int i = 0;
                // Walks every candidate in order, with i as the row's position. If i ever went
                // negative after wrapping past Integer.MAX_VALUE, the loop would end in an
                // exception.
                for (Object deviceProperty : DigestResult.properties) {
                    int i2 = i + 1;
                    if (i < 0) {
                        ErrorHelper.throwIndexOverflow();
                        throw null;
                    }
                    ShareCandidate deviceProperty2 = (ShareCandidate) deviceProperty;
                    SharedDirectory directory = deviceProperty2.directory;
                    String str = directory.vmPath;
                    Iterable sharedDirectories = (Iterable) this.state.sharedDirectories;
                    // whether this directory is already shared
                    boolean z = false;
                    // A known-empty collection skips the scan and leaves z false. Otherwise the
                    // scan stops at the first shared directory whose vmPath equals this
                    // candidate's.
                    if (!(sharedDirectories instanceof Collection) || !((Collection) sharedDirectories).isEmpty()) {
                        Iterator it = sharedDirectories.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (((SharedDirectory) it.next()).vmPath.equals(str)) {
                                z = true;
                                break;
                            }
                        }
                    }
                    boolean z2 = z;
                    // False only for the first candidate; passed on so each row can tell whether
                    // it follows another one.
                    boolean z3 = i > 0;
                    String tag;
                    // Example: a candidate at /sdcard/Music gets the tag files.share.music. An
                    // unlisted path such as /sdcard/Movies falls to files.share.other, so several
                    // rows can share that tag.
                    switch (str) {
                        case "/sdcard/DCIM":
                            tag = "files.share.dcim";
                            break;
                        case "/sdcard/Pictures":
                            tag = "files.share.pictures";
                            break;
                        case "/sdcard/Music":
                            tag = "files.share.music";
                            break;
                        case "/sdcard/Download":
                            tag = "files.share.download";
                            break;
                        default:
                            tag = "files.share.other";
                            break;
                    }
                    Modifier modifier = ModifierTags.testTag(ModifierCompanion.INSTANCE, tag);
                    j_2 role = new j_2(2);
                    // The group opens and closes once per candidate, so each row keeps its own
                    // remembered toggle, matched by loop position.
                    composer3.startReplaceableGroup(-1909497841);
                    Function1<FilesAction, Unit> function13 = this.onEvent;
                    // A new handler or a different directory object rebuilds the toggle.
                    // Evaluating both checks with | keeps the slot reads in step.
                    boolean zChanged3 = composer3.changed(function13) | composer3.changedInstance(directory);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == ComposerEmpty2.Empty) {
                        objRememberedValue3 = new SharedDirectoryAction(function13, 27, directory);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    Function1 onToggle = (Function1) objRememberedValue3;
                    composer3.endGroup(false);
                    // z2 goes both to the selectable modifier and to the row content, so both are
                    // driven by whether the directory is already shared.
                    io.sentry.config.a_2.r(SpeechToText.selectableRow(modifier, z2, false, role, onToggle, 10), z3, null, false, 0L, 0.0F, 0.0F, 0.0F, ComposableLambdas.composableLambda(-1194435202, new VmListContent(z2, deviceProperty2, directory, 8), composer3), composer3, 100663296, 252);
                    i = i2;
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((iIntValue4 & 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Intro text above the card of share rows, drawn in the button text style and the
                // status palette's text color.
                String stringWithArgs = UiComponentsKt.getString(R.string.feature_gallarel_share_intro, composer4);
                TextStyle textStyle = TextStyles.Button;
                long textColor = StatusColors.statusPalette(composer4).textColor;
                float f = Dimens.spacingNormal;
                float f2 = Dimens.spacingTiny;
                TextComposables.Text(stringWithArgs, PaddingModifiers.padding(ModifierCompanion.INSTANCE, f, f2), textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer4, 0, 0, 131064);
                // The card content is a fresh variant 2 instance with this one's state and
                // handler, so the intro and the rows always describe the same state.
                io.sentry.config.a_2.q(null, ComposableLambdas.composableLambda(1512602523, new FilesSection(this.state, this.onEvent, 2), composer4), composer4, 48, 1);
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((iIntValue5 & 17) == 16 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String stringWithArgs2 = UiComponentsKt.getString(R.string.feature_gallarel_retry_failed, composer5);
                composer5.startReplaceableGroup(1754202170);
                Function1<FilesAction, Unit> function14 = this.onEvent;
                boolean zChanged4 = composer5.changed(function14);
                Object objRememberedValue4 = composer5.rememberedValue();
                if (zChanged4 || objRememberedValue4 == ComposerEmpty2.Empty) {
                    // ActionCallback variant 2 sends RetryFailed through the handler on each
                    // press.
                    objRememberedValue4 = new ActionCallback(2, function14);
                    composer5.updateRememberedValue(objRememberedValue4);
                }
                Function0 onRetry = (Function0) objRememberedValue4;
                composer5.endGroup(false);
                // The button is disabled whenever state.busy is true. It fills the width with
                // horizontal padding and carries the files.retry.failed tag.
                ComponentsKt.ActionButtonWithColor(stringWithArgs2, onRetry, ModifierTags.testTag(PaddingModifiers.paddingXY$default(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), Dimens.spacingMedium, 0.0F, 2), "files.retry.failed"), !this.state.busy, 0L, composer5, 0, 40);
                return Unit.INSTANCE;
        }
    }
}
