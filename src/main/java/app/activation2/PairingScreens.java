/*
 * Draws the device pairing walkthrough through functions that each take a composer and an int of
 * change flags. renderPairingFlow lays out a column with these parts: an optional reapply button,
 * five numbered steps drawn by renderStepItem (step 2 through renderDeviceInfoStep), shortcut
 * buttons whose callbacks wrap launchSettings or onEvent, the code field from renderPairCodeField,
 * a status area and the activation progress. Each function first packs its arguments' flag groups
 * into a local dirty value, and it skips its body when every group holds its low value. It keeps
 * callback objects in the composer and rebuilds them only when their inputs' groups read high.
 * Finally it stores, in the scope returned by composer.s(), an object built from its own
 * arguments.
 */
package app.activation2;

import app.core.f2_2;

import activation.ui.DeviceDefaults;
import activation.ui.SettingsComponents;

import app.coroutines.ActionMapper;
import app.mockup.VmHelpers;
import app.permission.CommonKt;
import app.style.Corners;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.Strokes;
import app.style.TextStyles;
import app.vm.model.ActivationProgressState;
import app.solvoza.StepDispatcher;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.dispatch.a1_2;

import androidx.compose.ui.layout.MeasurePolicy;

import s0.w3_2;

import s1.s0_2;

import app.runtime2.j1_2;
import app.runtime2.o1_2;

import w.c2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * 设备配对流程入口，统一承接激活页中的步骤提示、设置跳转与输入交互。
 */
public abstract class PairingScreens {
    /** 非首个步骤行的顶部间距。 */
    public static final float STEP_TOP_PADDING;
    /** 首个步骤行的顶部间距。 */
    public static final float FIRST_STEP_TOP_PADDING;
    /** 步骤行的底部间距。 */
    public static final float STEP_BOTTOM_PADDING;
    /** 步骤编号徽标的尺寸。 */
    public static final float STEP_BADGE_SIZE;
    public static final float SMALL_SPACING;
    public static final float REGULAR_SPACING;
    public static final float ICON_BUTTON_SIZE;
    public static final float CONTROL_HEIGHT;
    public static final float OUTLINE_WIDTH;

    static {
        STEP_TOP_PADDING = 10;
        FIRST_STEP_TOP_PADDING = 2;
        STEP_BOTTOM_PADDING = 6;
        STEP_BADGE_SIZE = 18;
        SMALL_SPACING = FIRST_STEP_TOP_PADDING;
        REGULAR_SPACING = STEP_TOP_PADDING;
        ICON_BUTTON_SIZE = 36;
        CONTROL_HEIGHT = 44;
        OUTLINE_WIDTH = (float) 1.5;
    }

    /**
     * 设备信息配对步骤：展示步骤说明、版本号示意图与设备信息设置跳转。
     */
    public static final void renderDeviceInfoStep(int stepNumber, ya.c_2 launchSettings, v0.f0_2 composer, int changed) {
        za.j_2.g(launchSettings, "launchSettings");
        composer.b0(-1252387867);
        // Each argument owns a flag group of values 2, 4 and 8 shifted left by three per position
        // (mask 0xe << 3k), and the value 1 stays outside every group. A group the caller left
        // zero is filled with 4 or 2 from the composer's check; otherwise the caller's bits are
        // kept. Example: changed 0, with composer.d true and composer.h false, gives 4 and then 4
        // | 16 = 20.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.d(stepNumber) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.h(launchSettings) ? 32 : 16) : dirty;
        // The body is skipped only when stepNumber's group reads 2, launchSettings's group reads
        // 16, value 1 is clear and composer.B() returns true. With the 20 from the example, 20 &
        // 0x13 is 16, not 18, so the body runs.
        if ((dirty2 & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            // Only stepNumber's group (dirty2 & 0xe) is forwarded. Defaults 8 makes renderStepItem
            // replace emphasizeDescription with false, so the caption is clamped to one line.
            renderStepItem(stepNumber, la.c0_2.f0(R.string.feature_vmactivation_pair_step_options, composer),
                    la.c0_2.f0(R.string.feature_vmactivation_pair_step_options_desc, composer), false, composer, dirty2 & 0xe, 8);
            // The BUILD_NUMBER mockup sits between the step text and the gear button, whose
            // callback wraps launchSettings.
            VmHelpers.drawActivationMockup(DeviceDefaults.BUILD_NUMBER, null, composer, 6);
            String label = la.c0_2.f0(R.string.feature_vmactivation_open_settings, composer);
            composer.Z(-467337678);
            composer.Z(-265222189);
            androidx.compose.ui.graphics.painter.Painter iconPainter = f2_2.s(R.drawable.core_designsystem_ic_gear, composer, 54, false, false);
            float gap = Dimens2.GAP;
            androidx.compose.ui.Modifier padding = w.c_2.C(androidx.compose.ui.Modifier.Companion, 0.0F, gap, 0.0F, 0.0F, 13);
            composer.Z(1872796792);
            // A new StepDispatcher goes to composer.k0 only when launchSettings's group reads 32
            // or the stored value equals v0.j_2.a. Any other reading reuses the object
            // composer.N() returned.
            int invalid = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.N();
            if (invalid != 0 || remembered == v0.j_2.a) {
                remembered = new StepDispatcher(4, launchSettings);
                composer.k0(remembered);
            }
            ya.a_2 onOpenSettings = (ya.a_2) remembered;
            composer.p(false);
            SettingsComponents.ActionButton(label, onOpenSettings, padding, iconPainter, false, false, "activation.open.device-info", composer, 1572864, 48);
        }
        // The stored object captures both arguments and the caller's original changed, not dirty2.
        // Nothing is stored when composer.s() returns null.
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ParamContentLambda(launchSettings, stepNumber, changed, 0);
        }
    }

    /**
     * 渲染统一样式的步骤行：编号、标题与说明，说明可选择完整展开。
     */
    public static final void renderStepItem(int number, String title, String caption, boolean emphasizeDescription, v0.f0_2 composer, int changed, int defaults) {
        za.j_2.g(title, "title");
        za.j_2.g(caption, "caption");
        composer.b0(-1661747100);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(caption) ? 256 : 128;
        }
        // Bit 8 of defaults marks emphasizeDescription as not supplied. Its group is then forced
        // to 0xc00, and the value is replaced by false below, so the composer is never asked about
        // it.
        int emphasizeDefault = defaults & 8;
        if (emphasizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(emphasizeDescription) ? 2048 : 1024;
        }
        // 0x493 picks the low bit of each of the four groups plus value 1, and 1170 is 2 + 16 +
        // 128 + 1024. So the body is skipped only when all four groups read low, value 1 is clear
        // and composer.B() returns true.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            if (emphasizeDefault != 0) {
                emphasizeDescription = false;
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Number 1 gets top padding FIRST_STEP_TOP_PADDING (2), while step 3, for example,
            // gets STEP_TOP_PADDING (10). Every row gets STEP_BOTTOM_PADDING (6) below.
            androidx.compose.ui.Modifier rowModifier = w.c_2.C(c2_2.e(companion, 1.0F), 0.0F, number == 1 ? FIRST_STEP_TOP_PADDING : STEP_TOP_PADDING, 0.0F, STEP_BOTTOM_PADDING, 5);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = w.i_2.a;
            MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(Dimens2.GAP), l1.b_2.X, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(rowModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            // 插入时新建布局节点，否则复用现有节点
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(rowPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
            v0.p_2.J(keyHashValue, composer, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
            v0.p_2.F(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materialized, composer, setModifier);
            // 圆形编号徽标：背景加描边
            androidx.compose.ui.Modifier badgeSize = c2_2.l(companion, STEP_BADGE_SIZE);
            long badgeBackground = StatusColors.statusPalette(composer).surfaceColor;
            androidx.compose.foundation.shape.RoundedCornerShape circle = e0.e_2.a;
            // The badge is a box of STEP_BADGE_SIZE (18). Its background and outline use the same
            // shape object, with colours read from StatusColors.statusPalette on each pass.
            androidx.compose.ui.Modifier badgeModifier = q.n_2.g(q.n_2.f(badgeSize, badgeBackground, circle), Strokes.THIN, StatusColors.statusPalette(composer).outlineColor, circle);
            MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.e, false);
            int badgeKeyHash = Long.hashCode(composer.T);
            j1_2 badgeLocalMap = composer.l();
            androidx.compose.ui.Modifier badgeMaterialized = l1.a_2.c(badgeModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxPolicy, composer, setMeasurePolicy);
            v0.p_2.J(badgeLocalMap, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.J(badgeMaterialized, composer, setModifier);
            String numberText = String.valueOf(number);
            androidx.compose.ui.text.TextStyle numberStyle = TextStyles.LINK;
            w3_2.b(numberText, null, StatusColors.statusPalette(composer).labelColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0, 131066);
            composer.p(true);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyles.PRIMARY;
            // title's group moves from 0x70 down to 0xe because title is the first argument of
            // w3_2.b.
            w3_2.b(title, null, StatusColors.statusPalette(composer).titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.text.TextStyle captionStyle = TextStyles.BUTTON;
            // The caption fills the remaining row width through weight 1. Its line limit is
            // Integer.MAX_VALUE when emphasizeDescription is true, otherwise 1. caption's group
            // shifts from 0x380 down by six into the first slot.
            w3_2.b(caption, weight, StatusColors.statusPalette(composer).captionColor, null, 0L, 0L, null, 0L, 0, false, emphasizeDescription ? Integer.MAX_VALUE : 1, 0, captionStyle, composer,
                    dirty >> 6 & 0xe, 0, 114680);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The stored object gets the caller's changed and defaults, plus the
            // emphasizeDescription value left after the defaults override.
            scope.d = new PairCodeLambda(number, changed, defaults, title, caption, emphasizeDescription);
        }
    }

    /**
     * 设备配对主流程：展示步骤说明、设置跳转快捷操作与配对码输入区域。
     */
    public static final void renderPairingFlow(VmActivationUiState state, ya.c_2 onEvent, ya.c_2 launchSettings, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        za.j_2.g(state, "state");
        String pairCode = state.pairCode;
        za.j_2.g(onEvent, "onEvent");
        za.j_2.g(launchSettings, "launchSettings");
        composer.b0(-1220088526);
        // This function does not check the caller's groups first. It ORs the composer's answers
        // for state, onEvent and launchSettings onto changed. The modifier group is always 0xc00,
        // so it never blocks the skip check.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onEvent) ? 32 : 16) | (composer.h(launchSettings) ? 256 : 128) | 0xc00;
        androidx.compose.ui.Modifier appliedModifier;
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
            appliedModifier = modifier;
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = m2.h0_2.w(c2_2.e(companion, 1.0F), "activation.pairing-flow");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(columnModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            // 插入时新建布局节点，否则复用现有节点
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
            v0.p_2.J(keyHashValue, composer, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
            v0.p_2.F(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materialized, composer, setModifier);
            composer.Z(-43190040);
            // The reapply button appears only while state.canActivate() is true. Its dispatcher
            // depends on onEvent alone and is rebuilt when onEvent's group reads 32.
            boolean canActivate = state.canActivate();
            Object empty = v0.j_2.a;
            if (canActivate) {
                String label = la.c0_2.f0(R.string.feature_vmactivation_reapply, composer);
                composer.Z(-952709326);
                composer.Z(-265222189);
                androidx.compose.ui.graphics.painter.Painter iconPainter = f2_2.s(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false);
                androidx.compose.ui.Modifier padding = w.c_2.C(companion, 0.0F, 0.0F, 0.0F, STEP_BOTTOM_PADDING, 7);
                composer.Z(-43185440);
                int invalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.N();
                if (invalid != 0 || remembered == empty) {
                    remembered = new StepDispatcher(5, onEvent);
                    composer.k0(remembered);
                }
                ya.a_2 onReapply = (ya.a_2) remembered;
                composer.p(false);
                SettingsComponents.ActionButton(label, onReapply, padding, iconPainter, false, false, "activation.reapply", composer, 1573248, 48);
            }
            composer.p(false);
            composer.Z(-43177770);
            // Steps 1, 3, 4 and 5 pass changed 0, so renderStepItem fills every group itself.
            // Defaults 8 keeps each caption to one line.
            renderStepItem(1, la.c0_2.f0(R.string.feature_vmactivation_pair_step_wifi, composer),
                    la.c0_2.f0(R.string.feature_vmactivation_pair_step_wifi_desc, composer), false, composer, 0, 8);
            VmHelpers.drawActivationMockup(DeviceDefaults.WIFI, null, composer, 6);
            String wifiLabel = la.c0_2.f0(R.string.feature_vmactivation_open_settings, composer);
            androidx.compose.ui.graphics.painter.Painter wifiIcon = CommonKt.iconGear(composer);
            float gap = Dimens2.GAP;
            androidx.compose.ui.Modifier wifiPadding = w.c_2.C(companion, 0.0F, gap, 0.0F, 0.0F, 13);
            composer.Z(1170482917);
            // 256 is the value set when composer.h(launchSettings) returned true. This group is
            // also reused for the forwarder below.
            int launchSettingsChanged = dirty & 0x380;
            int invalidWifi = launchSettingsChanged == 256 ? 1 : 0;
            Object wifiRemembered = composer.N();
            if (invalidWifi != 0 || wifiRemembered == empty) {
                wifiRemembered = new StepDispatcher(6, launchSettings);
                composer.k0(wifiRemembered);
            }
            ya.a_2 onOpenWifi = (ya.a_2) wifiRemembered;
            composer.p(false);
            SettingsComponents.ActionButton(wifiLabel, onOpenWifi, wifiPadding, wifiIcon, false, false, "activation.open.wifi", composer, 1572864, 48);
            composer.p(false);
            // launchSettings's group moves from 0x380 down to 0x70, its place as the second
            // argument of renderDeviceInfoStep. stepNumber's group is left 0, so that function
            // fills it itself.
            renderDeviceInfoStep(2, launchSettings, composer, dirty >> 3 & 0x70);
            renderStepItem(3, la.c0_2.f0(R.string.feature_vmactivation_pair_step_debug, composer),
                    la.c0_2.f0(R.string.feature_vmactivation_pair_step_debug_desc, composer), false, composer, 0, 8);
            composer.Z(-43143007);
            int onEventChanged = dirty & 0x70;
            // The forwarder combines onEvent and launchSettings, so it is rebuilt if either group
            // reads high (32 or 256). Both shortcut buttons in the row then wrap this one
            // forwarder.
            int invalidForwarder = (launchSettingsChanged == 256 ? 1 : 0) | (onEventChanged == 32 ? 1 : 0);
            Object forwarderRemembered = composer.N();
            if (invalidForwarder != 0 || forwarderRemembered == empty) {
                forwarderRemembered = new EventForwarder2(onEvent, launchSettings, 0);
                composer.k0(forwarderRemembered);
            }
            ya.c_2 openSettings = (ya.c_2) forwarderRemembered;
            composer.p(false);
            // 开发者选项与分屏入口并排显示
            MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(gap), l1.b_2.y, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            j1_2 rowLocalMap = composer.l();
            androidx.compose.ui.Modifier rowMaterialized = l1.a_2.c(companion, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, setMeasurePolicy);
            v0.p_2.J(rowLocalMap, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.J(rowMaterialized, composer, setModifier);
            String developerLabel = la.c0_2.f0(R.string.feature_vmactivation_open_settings, composer);
            composer.Z(1170520602);
            // Reuse here is keyed on composer.f(openSettings) instead of a flag group, because
            // openSettings is built inside this function and has no group of its own.
            boolean developerInvalid = composer.f(openSettings);
            Object developerRemembered = composer.N();
            if (developerInvalid || developerRemembered == empty) {
                developerRemembered = new StepDispatcher(7, openSettings);
                composer.k0(developerRemembered);
            }
            ya.a_2 onOpenDeveloperOptions = (ya.a_2) developerRemembered;
            composer.p(false);
            SettingsComponents.ActionButton(developerLabel, onOpenDeveloperOptions, null, CommonKt.iconGear(composer), false, false, "activation.open.developer-options", composer, 1572864, 52);
            String splitLabel = la.c0_2.f0(R.string.feature_vmactivation_pair_split_screen, composer);
            composer.Z(1170535168);
            boolean splitInvalid = composer.f(openSettings);
            Object splitRemembered = composer.N();
            if (splitInvalid || splitRemembered == empty) {
                splitRemembered = new StepDispatcher(8, openSettings);
                composer.k0(splitRemembered);
            }
            ya.a_2 onOpenSplitScreen = (ya.a_2) splitRemembered;
            composer.p(false);
            SettingsComponents.ActionButton(splitLabel, onOpenSplitScreen, null, null, true, false, "activation.open.split-screen", composer, 1597440, 44);
            composer.p(true);
            renderStepItem(4, la.c0_2.f0(R.string.feature_vmactivation_pair_step_entry, composer),
                    la.c0_2.f0(R.string.feature_vmactivation_pair_step_entry_desc, composer), false, composer, 0, 8);
            VmHelpers.drawActivationMockup(DeviceDefaults.PAIR_ENTRY, null, composer, 6);
            renderStepItem(5, la.c0_2.f0(R.string.feature_vmactivation_pair_step_dialog, composer),
                    la.c0_2.f0(R.string.feature_vmactivation_pair_step_dialog_desc, composer), false, composer, 0, 8);
            composer.Z(-43088628);
            // Pair code edits go through an ActionMapper built on onEvent only, and it is rebuilt
            // when onEvent's group reads 32.
            int invalidMapper = onEventChanged == 32 ? 1 : 0;
            Object mapperRemembered = composer.N();
            if (invalidMapper != 0 || mapperRemembered == empty) {
                mapperRemembered = new ActionMapper(3, onEvent);
                composer.k0(mapperRemembered);
            }
            ya.c_2 onPairCodeChange = (ya.c_2) mapperRemembered;
            composer.p(false);
            // The field is enabled only while state.isBusy() is false. The leading 3072 arrives as
            // renderPairCodeField's changed argument.
            renderPairCodeField(3072, pairCode, composer, onPairCodeChange, !state.isBusy());
            // 忙碌时提示进行中；配对码不足 6 位时提示不可用
            int groupKey;
            int messageRes;
            String status;
            // Busy is checked before length, so a code of six or more characters still shows the
            // busy text while busy. Example: not busy with "1234" gives pair_disabled, not busy
            // with "123456" gives a null status, and any code while busy gives pair_busy.
            if (state.isBusy()) {
                groupKey = -43079759;
                messageRes = R.string.feature_vmactivation_pair_busy;
                status = id.n_2.m(composer, groupKey, messageRes, composer, false);
            } else if (pairCode.length() >= 6) {
                composer.Z(-1335247933);
                composer.p(false);
                status = null;
            } else {
                groupKey = -43075019;
                messageRes = R.string.feature_vmactivation_pair_disabled;
                status = id.n_2.m(composer, groupKey, messageRes, composer, false);
            }
            // status, which may be null, goes with onEvent and state into the content object of
            // this row.
            w.c_2.b(null, w.i_2.g(gap), w.i_2.g(gap), l1.b_2.X, 0, 0,
                    f1.m_2.d(-1986221577, new SolvoZaContent6(onEvent, state, status, 0), composer), composer, 1575936);
            ActivationProgressState progress = state.progress;
            appliedModifier = companion;
            // The progress block follows the status area, under a top gap of Dimens2.GAP.
            VmSupportUtils.ActivationProgress(progress, w.c_2.C(appliedModifier, 0.0F, gap, 0.0F, 0.0F, 13), composer, 0);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The stored object receives changed rather than dirty, as in the other functions
            // here.
            scope.d = new LambdaDispatcher((Object) state, (Object) onEvent, (Object) launchSettings, (Object) appliedModifier, changed, 0);
        }
    }

    /** {@link #renderStepItem} under the name the other screens call it by. */
    public static final void stepItem(int number, String title, String caption, boolean emphasizeDescription, v0.f0_2 composer, int changed, int defaults) {
        renderStepItem(number, title, caption, emphasizeDescription, composer, changed, defaults);
    }

    /** {@link #renderPairingFlow} under the name the subprocess step's body calls it by. */
    public static final void pairingContent(VmActivationUiState state, ya.c_2 onEvent, ya.c_2 launchSettings, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        renderPairingFlow(state, onEvent, launchSettings, modifier, composer, changed);
    }

    /** {@link #renderDeviceInfoStep} under the name its restart lambda calls it by. */
    public static final void developerStep(int stepNumber, ya.c_2 launchSettings, v0.f0_2 composer, int changed) {
        renderDeviceInfoStep(stepNumber, launchSettings, composer, changed);
    }

    /** {@link #renderPairCodeField} under the name its restart lambda calls it by. */
    public static final void pairingInput(int changed, String pairCode, v0.f0_2 composer, ya.c_2 onChange, boolean enabled) {
        renderPairCodeField(changed, pairCode, composer, onChange, enabled);
    }

    /**
     * 渲染配对码输入框。
     */
    public static final void renderPairCodeField(int changed, String pairCode, v0.f0_2 composer, ya.c_2 onChange, boolean enabled) {
        composer.b0(1026269112);
        // Each argument's high or low value comes from the composer and is ORed onto changed.
        // pairCode sits in 0xe, onChange in 0x70 and enabled in 0x380.
        int dirty = (composer.f(pairCode) ? 4 : 2) | changed | (composer.h(onChange) ? 32 : 16) | (composer.g(enabled) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Corners.MEDIUM);
            a1_2 keyboardOptions = new a1_2(8, 0, 123);
            androidx.compose.ui.graphics.SolidColor cursorBrush = s1.s0_2.of(s1.u_2.f);
            // pairCode and onChange keep their groups in place as the first two arguments.
            // enabled's group shifts left by three into 0x1c00 to match its fourth position.
            f0.j_2.a(pairCode, onChange, m2.h0_2.w(c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), "activation.pair-code"), enabled, false, null, keyboardOptions, null, true,
                    0, 0, null, null, null, cursorBrush, f1.m_2.d(-2130939723, new VmListContent(pairCode, shape, enabled, 0), composer), composer,
                    dirty & 0xe | 0x6180180 | dirty & 0x70 | dirty << 3 & 0x1c00, 221184, 16048);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The stored object captures changed as passed in, not dirty.
            scope.d = new TextContentLambda(pairCode, onChange, enabled, changed);
        }
    }
}
