/*
 * Composes the header item of the files list. It unwraps the two MutableState flags to Booleans
 * and forwards them to AddressUtil.FilesHeader, together with the title, state, handler and the
 * other inputs it was built with. Reading the states here, inside composition, ties this item to
 * them, so a change to either flag recomposes the header.
 */
package app.gallarel;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import app.runtime2.Composer;
import androidx.compose.runtime.MutableState;

import background.AddressUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FilesHeader implements Function3 {
    public final String title;
    public final GallaRelUiState state;
    public final Function1<FilesAction, Unit> onEvent;
    /**
     * Passed through unchanged; FilesListContent supplies the width after it has been raised to
     * the minimum.
     */
    public final float titleSize;
    public final String subtitle;
    public final Function0<Unit> onBack;
    public final LazyListState onTitleClick;
    public final LazyListState headerColor;
    /**
     * Must hold a Boolean, or the cast in invoke throws. It is forwarded in the argument slot
     * before onBack, while bannerVisible goes in the slot after it.
     */
    public final MutableState showBanner;
    public final MutableState bannerVisible;

    public FilesHeader(String str, GallaRelUiState gallaRelUiState, Function1<FilesAction, Unit> function1, float f, String str2, Function0<Unit> function0, LazyListState listState, LazyListState listState2, MutableState mutableState, MutableState mutableState2) {
        this.title = str;
        this.state = gallaRelUiState;
        this.onEvent = function1;
        this.titleSize = f;
        this.subtitle = str2;
        this.onBack = function0;
        this.onTitleClick = listState;
        this.headerColor = listState2;
        this.showBanner = mutableState;
        this.bannerVisible = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips the body when the flags mark the item scope unchanged and the composer permits
        // skipping.
        if ((iIntValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AddressUtil.FilesHeader(this.title, this.state, this.onEvent, this.titleSize, this.subtitle, ((Boolean) this.showBanner.getValue()).booleanValue(), this.onBack, ((Boolean) this.bannerVisible.getValue()).booleanValue(), this.onTitleClick, this.headerColor, composer, 0);
        return Unit.INSTANCE;
    }
}
