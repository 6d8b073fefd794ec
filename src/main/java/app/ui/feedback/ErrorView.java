/*
 * Composable error displays built on one shared layout. ErrorBanner takes its colors from
 * PaletteFactory, uses a fixed alert icon and can attach a retry action labelled from resources.
 * ErrorCard takes a caller's icon, takes its colors from StatusColors and sets no action. Both
 * pass their values to ErrorLayout, which picks sizes from compact and hands everything to
 * ErrorLayoutContent. Each function first folds its changed and defaults bits into a dirty mask,
 * skips its body when every parameter is marked unchanged and composer.B() is true, then stores a
 * lambda on the recompose scope that carries the same arguments.
 */
package app.ui.feedback;

import app.core.f2_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.style.Dimens;
import app.style.PaletteFactory;
import app.style.StatusColors;
import app.ui.ComposeActionLambda;
import app.ui.MultiContentLambda;

import com.galtator.gcb.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import la.c0_2;

import androidx.compose.ui.platform.ClipboardManager;
import m2.j1_2;

import kotlinx.coroutines.CoroutineScope;

import v0.f0_2;
import app.runtime2.o1_2;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Never instantiated; it holds only static sizes and composable functions.
 */
public abstract class ErrorView {
    public static final float ButtonSize;
    public static final float ContentSpacing;
    public static final float ExtraSmallSpacing;
    public static final float IconSize;
    public static final float MediumSpacing;
    public static final float SmallSpacing;
    public static final float TextSpacing;
    public static final float TinySpacing;

    static {
        // TextSpacing, ButtonSize and TinySpacing replace the shared Dimens values in ErrorLayout
        // when compact is true. ContentSpacing is assigned after MediumSpacing and so reads 12.
        IconSize = 34;
        SmallSpacing = 6;
        MediumSpacing = 12;
        TextSpacing = 48;
        ButtonSize = 14;
        TinySpacing = 22;
        ContentSpacing = MediumSpacing;
        ExtraSmallSpacing = 4;
    }

    /**
     * title is required, and null throws. In defaults, bit 2 marks modifier, bit 4 marks subtitle
     * and bit 16 marks onRetry as not given; these resolve to
     * androidx.compose.ui.Modifier.Companion, null and null.
     */
    public static final void ErrorBanner(String title, Modifier modifier, String subtitle, Function0 onRetry, f0_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.b0(444217795);
        int dirty;
        // The title bits are computed only when the caller left bits 1–2 clear: 4 if
        // composer.f(title) is true, else 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifierValue = modifier;
        } else if ((changed & 48) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int subtitleDefault = defaults & 4;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 384;
            subtitleValue = subtitle;
        } else if ((changed & 384) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.f(subtitle) ? 256 : 128;
        } else {
            subtitleValue = subtitle;
        }
        // The fourth slot (1024/2048) has no parameter test and is set outright. 27648 equals 3072
        // | 24576, so starting again from dirty below still keeps that slot set.
        int dirtyAll = dirty | 3072;
        int onRetryDefault = defaults & 16;
        Function0 onRetryValue;
        if (onRetryDefault != 0) {
            dirtyAll = dirty | 27648;
            onRetryValue = onRetry;
        } else if ((changed & 24576) == 0) {
            onRetryValue = onRetry;
            dirtyAll |= composer.h(onRetry) ? 16384 : 8192;
        } else {
            onRetryValue = onRetry;
        }
        // 9363 selects bit 0 and the bits 2, 16, 128, 1024 and 8192. The body is skipped only when
        // bit 0 is clear, all five of those bits are set and composer.B() is true.
        if ((dirtyAll & 9363) == 9362 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Defaults are resolved only when the body runs, so a skipped call passes the raw
            // arguments to the restart lambda.
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (onRetryDefault != 0) {
                onRetryValue = null;
            }
            composer.Z(-1580315425);
            ClipboardManager clipboard = (ClipboardManager) composer.j(j1_2.f);
            // When composer.N() returns v0.j_2.a, v0.p_2.q(composer) builds a new value that is
            // handed to composer.k0. Any other result is reused as the coroutine scope.
            Object remembered = composer.N();
            if (remembered == v0.j_2.a) {
                remembered = v0.p_2.q(composer);
                composer.k0(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            c0_2.f0(R.string.core_ui_error_code_copy, composer);
            c0_2.f0(R.string.core_ui_error_code_copied, composer);
            composer.p(false);
            String retryLabel = c0_2.f0(R.string.core_ui_action_retry, composer);
            c0_2.f0(R.string.core_ui_error_code_copy, composer);
            composer.Z(378885266);
            composer.Z(-265222189);
            Painter alertIcon = f2_2.s(R.drawable.core_designsystem_ic_alert, composer, 54, false, false);
            long containerColor = PaletteFactory.current(composer).palette.containerColor;
            long contentColor = PaletteFactory.current(composer).palette.contentColor;
            long accentColor = PaletteFactory.current(composer).palette.accentColor;
            composer.Z(-1883638961);
            composer.p(false);
            int shifted = dirtyAll << 9;
            // The flags are remapped into ErrorLayout's slots. Title 2/4 shifted by 12 becomes
            // 8192/16384. Modifier 16/32 shifted by 15 becomes 524288/1048576. Subtitle 128/256
            // shifted by 9 becomes 65536/131072. onRetry 8192/16384 shifted by 9 becomes
            // 4194304/8388608, the onAction slot. The icon and colors get no bits, so ErrorLayout
            // tests them itself. defaults 1024 lets compact default to false.
            ErrorLayout(alertIcon, containerColor, contentColor, accentColor, title, subtitleValue, modifierValue, onRetryValue, retryLabel, companion, false, composer, ((dirtyAll << 12) & 57344) | (458752 & shifted) | ((dirtyAll << 15) & 3670016) | (29360128 & shifted), 0, 1024);
        }
        // When composer.s() returns null, nothing is stored. Otherwise its d field gets a
        // MultiContentLambda holding the resolved arguments, the original changed and defaults,
        // and the number 5.
        o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new MultiContentLambda(title, modifierValue, subtitleValue, onRetryValue, changed, defaults, 5);
        }
    }

    /**
     * icon and title are required. In defaults, bit 8 marks subtitle (null) and bit 16 marks
     * compact (false); modifier has no default bit and is always used as given.
     */
    public static final void ErrorCard(Painter icon, String title, Modifier modifier, String subtitle, boolean compact, f0_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        composer.b0(130888069);
        // The icon and title bits are always computed from composer.f, whatever the caller passed
        // for those slots.
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        int dirtyAll;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirtyAll = dirty | 3072;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirtyAll = dirty | (composer.f(subtitle) ? 2048 : 1024);
        }
        int compactDefault = defaults & 16;
        if (compactDefault != 0) {
            dirtyAll |= 24576;
        } else if ((changed & 24576) == 0) {
            dirtyAll |= composer.g(compact) ? 16384 : 8192;
        }
        if ((dirtyAll & 9363) == 9362 && composer.B()) {
            composer.T();
        } else {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // The bits move into ErrorLayout's slots. Icon keeps bits 1–3. Title 16/32 shifted by
            // 9 becomes 8192/16384. Subtitle 1024/2048 shifted by 6 becomes 65536/131072. Modifier
            // 128/256 shifted by 12 becomes 524288/1048576. Compact 8192/16384 shifted right by 12
            // becomes changed1's 2/4. defaults 896 is 128 | 256 | 512, so the explicit null
            // arguments are replaced by defaults anyway.
            ErrorLayout(icon, StatusColors.statusPalette(composer).containerColor, StatusColors.statusPalette(composer).contentColor, StatusColors.statusPalette(composer).accentColor, title, subtitleValue, modifier, null, null, null, compact, composer, ((dirtyAll << 12) & 3670016) | ((dirtyAll & 14) | ((dirtyAll << 9) & 57344) | ((dirtyAll << 6) & 458752)), (dirtyAll >> 12) & 14, 896);
        }
        o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeActionLambda(icon, title, modifier, subtitleValue, compact, changed, defaults);
        }
    }

    /**
     * In defaults, bits 128, 256, 512 and 1024 mark onAction, actionLabel, actionModifier and
     * compact as not given; these resolve to null, null, androidx.compose.ui.Modifier.Companion
     * and false. changed1 carries only compact's bits.
     */
    public static final void ErrorLayout(Painter icon, long containerColor, long contentColor, long accentColor, String title, String subtitle, Modifier modifier, Function0 onAction, String actionLabel, Modifier actionModifier, boolean compact, f0_2 composer, int changed, int changed1, int defaults) {
        composer.b0(459052561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(containerColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.e(contentColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.e(accentColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(title) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.f(subtitle) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.f(modifier) ? 1048576 : 524288;
        }
        int onActionDefault = defaults & 128;
        Function0 onActionValue;
        if (onActionDefault != 0) {
            dirty |= 12582912;
            onActionValue = onAction;
        } else {
            onActionValue = onAction;
            if ((changed & 12582912) == 0) {
                dirty |= composer.h(onAction) ? 8388608 : 4194304;
            }
        }
        int actionLabelDefault = defaults & 256;
        if (actionLabelDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.f(actionLabel) ? 67108864 : 33554432;
        }
        int actionModifierDefault = defaults & 512;
        if (actionModifierDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.f(actionModifier) ? 536870912 : 268435456;
        }
        int compactDefault = defaults & 1024;
        int dirty1;
        if (compactDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(compact) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        String actionLabelValue;
        Modifier actionModifierValue;
        // 306783379 is bit 0 plus the 2-valued bit of each of the ten three-bit groups, from 2 up
        // to 268435456. Skipping needs all ten of those bits set, bit 0 clear, dirty1's low two
        // bits equal to 2, and composer.B() true.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 3) == 2 && composer.B()) {
            composer.T();
            // On a skip, the given actionLabel and actionModifier go unchanged into the restart
            // lambda.
            actionLabelValue = actionLabel;
            actionModifierValue = actionModifier;
        } else {
            if (onActionDefault != 0) {
                onActionValue = null;
            }
            if (actionLabelDefault != 0) {
                actionLabelValue = null;
            } else {
                actionLabelValue = actionLabel;
            }
            if (actionModifierDefault != 0) {
                // A defaulted actionModifier becomes androidx.compose.ui.Modifier.Companion, the same value ErrorBanner passes
                // explicitly.
                actionModifierValue = androidx.compose.ui.Modifier.Companion;
            } else {
                actionModifierValue = actionModifier;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // Compact layouts use this file's sizes, the regular layout the shared dimensions
            float textSpacing = compact ? TextSpacing : Dimens.ErrorTextSpacing;
            // With compact true these give 48, 14 and 22.
            float buttonSize = compact ? ButtonSize : Dimens.ErrorButtonSize;
            float tinySpacing = compact ? TinySpacing : Dimens.ErrorTinySpacing;
            // (dirty >> 18) & 14 moves the modifier's bits 524288/1048576 down to 2/4, the
            // first-parameter slot of w.c_2.a.
            w.c_2.a(modifier, l1.b_2.e, f1.m_2.d(-1575561349, new ErrorLayoutContent(onActionValue, actionLabelValue, compact, textSpacing, containerColor, buttonSize, contentColor, actionModifierValue, title, subtitle, tinySpacing, icon, accentColor), composer), composer, ((dirty >> 18) & 14) | 3120, 4);
        }
        o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // onAction is wrapped with ya.a_2.of before it is stored, alongside the resolved
            // label, modifier and compact and the original flag words.
            recomposeScope.d = new DisplayContent(icon, containerColor, contentColor, accentColor, title, subtitle, modifier, ya.a_2.of(onActionValue), actionLabelValue, actionModifierValue, compact, changed, changed1, defaults);
        }
    }

    /** ErrorBanner for callers that hold the Compose Composer: wrapped once into the app's composer name. */
    public static final void ErrorBanner(String title, Modifier modifier, String subtitle, Function0 onRetry, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ErrorBanner(title, modifier, subtitle, onRetry, f0_2.w(composer), changed, defaults);
    }

    /** ErrorCard for callers that hold the Compose Composer: wrapped once into the app's composer name. */
    public static final void ErrorCard(Painter icon, String title, Modifier modifier, String subtitle, boolean compact, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ErrorCard(icon, title, modifier, subtitle, compact, f0_2.w(composer), changed, defaults);
    }
}
