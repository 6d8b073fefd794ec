/*
 * Supplies the content of a box that knows its own size. It reads the box's maximum width and
 * raises it to a minimum list width. It then hands a remembered FilesListContent builder to a
 * shared list composable, together with the caller's list state, spacing and padding. The builder
 * is rebuilt only when one of its keyed inputs changes, so an unchanged set of inputs reuses the
 * same builder object. The two MutableState fields are passed through unread and are read further
 * down by FilesHeader.
 */
package app.gallarel;

import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.Arrangements;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import app.insets.PaddingModifiers;
import androidx.compose.foundation.layout.PaddingValues;
import app.insets.SizeModifiers;
import app.ipc.UtilsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import androidx.compose.runtime.MutableState;
import app.style.Dimens;
import app.style.Dimens2;
import app.tags.ModifierTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FilesBoxLayout implements Function3 {
    public final LazyListState listState;
    public final String title;
    public final GallaRelUiState state;
    public final Function1<FilesAction, Unit> onEvent;
    public final String subtitle;
    public final Function0<Unit> onBack;
    public final LazyListState onTitleClick;
    public final LazyListState headerColor;
    public final Function0<Unit> onPickFiles;
    /**
     * Passed through to FilesHeader, which reads it as a Boolean. It is not a remember key, so the
     * cached builder keeps the instance it was built with.
     */
    public final MutableState showBanner;
    public final MutableState bannerVisible;

    public FilesBoxLayout(LazyListState listState, String str, GallaRelUiState gallaRelUiState, Function1<FilesAction, Unit> function1, String str2, Function0<Unit> function0, LazyListState listState2, LazyListState listState3, Function0<Unit> function02, MutableState mutableState, MutableState mutableState2) {
        this.listState = listState;
        this.title = str;
        this.state = gallaRelUiState;
        this.onEvent = function1;
        this.subtitle = str2;
        this.onBack = function0;
        this.onTitleClick = listState2;
        this.headerColor = listState3;
        this.onPickFiles = function02;
        this.showBanner = mutableState;
        this.bannerVisible = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller left the scope's change bits empty, they are filled in here: 4 if the
        // scope changed since the last composition, 2 if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The masked flags equal 18 only when the scope was reported unchanged. If the composer
        // also allows skipping, the previous output is reused and nothing below runs.
        if ((iIntValue & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Example: with a box 300 wide and a minimum of 360, fVal2 is 360, so the list is laid out
        // wider than the box rather than squeezed.
        float fVal = w.BoxConstraints.maxWidth(boxWithConstraintsScope);
        // the list never gets narrower than the minimum list width
        float fVal2 = Math.max(fVal, Dimens2.minListWidth);
        Modifier modifier = ModifierTags.testTag(SizeModifiers.fillMaxSize, "management.files");
        PaddingValues contentPadding = PaddingModifiers.paddingValues(7, Dimens.spacingLarge);
        Vertical top = Arrangements.Top;
        Vertical spacing = Arrangements.spacedBy(Dimens.spacingSmall);
        composer.startReplaceableGroup(-1782661103);
        String title = this.title;
        GallaRelUiState state = this.state;
        Function1<FilesAction, Unit> onEvent = this.onEvent;
        String subtitle = this.subtitle;
        Function0<Unit> onBack = this.onBack;
        LazyListState onTitleClick = this.onTitleClick;
        LazyListState headerColor = this.headerColor;
        Function0<Unit> onPickFiles = this.onPickFiles;
        // Bitwise | rather than || makes every changed() call run. Each call reads and records a
        // slot, so short-circuiting would shift the slots on the next composition.
        boolean zChanged = composer.changed(title) | composer.changedInstance(state) | composer.changed(onEvent) | composer.changed(fVal2) | composer.changed(subtitle) | composer.changed(onBack) | composer.changed(onTitleClick) | composer.changed(headerColor) | composer.changed(onPickFiles);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == ComposerEmpty2.Empty) {
            objRememberedValue = new FilesListContent(state, onEvent, onPickFiles, title, fVal2, subtitle, onBack, onTitleClick, headerColor, this.showBanner, this.bannerVisible);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 content = (Function1) objRememberedValue;
        composer.endGroup(false);
        // The list state comes from the caller, so the scroll position survives this content
        // lambda being rebuilt.
        UtilsKt.ShowSettingsRow(6, 488, null, modifier, null, null, (v0.f0_2) composer, spacing, contentPadding, this.listState, ya.c_2.of(content), false);
        return Unit.INSTANCE;
    }
}
