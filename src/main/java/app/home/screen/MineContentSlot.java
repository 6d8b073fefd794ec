/*
 * Two-argument composable lambda whose behaviour is chosen by a fixed index, with one shared
 * constant per index. Each invocation runs the same skip test on the changed flags. When that test
 * fails, it draws one piece of content: a chevron, a tagged drawable or a string-resource hint.
 * The instances carry no state beyond the index.
 */
package app.home.screen;

import com.galtator.gcb.R;

import app.runtime2.ComposerImpl;

import app.belvanix.VmUiKt;

import app.vmos.ui.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MineContentSlot implements Function2 {
    /**
     * Set once in the constructor and read only by the switch in invoke. Values outside 0 to 6
     * fall to the default branch.
     */
    public final int slotIndex;
    /**
     * Indices 0, 1, 2 and 7 all render the same ChevronIcon call. Only 3 to 6 draw distinct
     * content.
     */
    public static final MineContentSlot FIRST_SLOT = new MineContentSlot(0);
    public static final MineContentSlot SECOND_SLOT = new MineContentSlot(1);
    public static final MineContentSlot THIRD_SLOT = new MineContentSlot(2);
    public static final MineContentSlot QQ_LOGO = new MineContentSlot(3);
    public static final MineContentSlot BILIBILI_HINT = new MineContentSlot(4);
    public static final MineContentSlot BILIBILI_LOGO = new MineContentSlot(5);
    public static final MineContentSlot REPORT_HINT = new MineContentSlot(6);
    public static final MineContentSlot FALLBACK_SLOT = new MineContentSlot(7);

    public MineContentSlot(int i) {
        this.slotIndex = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int i = this.slotIndex;
        switch (i) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    // skip when nothing changed and the composer allows skipping
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        UiHelpers.ChevronIcon(0, 3, null, null, composer);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        UiHelpers.ChevronIcon(0, 3, null, null, composer);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        UiHelpers.ChevronIcon(0, 3, null, null, composer);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        // The logo cases pass a drawable id, a tag string and 48 to taggedImage,
                        // and each logo has its own tag string.
                        VmUiKt.taggedImage(R.drawable.mine_qq_logo, "mine.qq.logo", composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        // The hint cases pass only a string resource and 0 to hintText. Changing
                        // the resource id changes the text without touching the skip test.
                        VmUiKt.hintText(R.string.mine_bilibili_hint, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        // Same call shape as the QQ logo, with the bilibili drawable and its own
                        // tag.
                        VmUiKt.taggedImage(R.drawable.mine_bilibili_logo, "mine.bilibili.logo", composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        // Same call shape as the bilibili hint, with R.string.mine_report_hint.
                        VmUiKt.hintText(R.string.mine_report_hint, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by FALLBACK_SLOT and by any index the cases above do not list, such as 8 or
            // -1. An unknown index therefore still draws a chevron instead of failing.
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        UiHelpers.ChevronIcon(0, 3, null, null, composer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
