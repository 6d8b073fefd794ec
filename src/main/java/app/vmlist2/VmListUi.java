/*
 * Builds the Jetpack Compose pieces of a VM list card: caption text, the primary action and its
 * button, the card's click handler, the status caption, the palette and the progress line.
 * createActionFor picks a VmCardAction from the VM state, the backup state and the flags.
 * buildStatusText reads that action's statusRes, and createClickHandler wraps the action for a tap
 * on the card. statusColor and colorForType pick a StatusPalette, and drawItemTitle and drawLabel
 * render the VmCardCaption values built by buildSubtitle and buildStatusText. The drawing methods
 * store a lambda holding their own arguments into scope.d of composer.s() when that is non-null,
 * and many methods near the end only forward to another under a second name.
 */
package app.vmlist2;

import activation.ui.DetailComposables;
import app.core.IconFactory;
import app.core.ui.ComposeUtils;
import app.dispatch.VoidActionLambda;
import app.helpers.CommonUtils;
import app.home.screen.AppUtils;
import app.internal.UiHelpersKt;
import app.ipc.VmHelpersKt;
import app.style.PaletteFactory;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.StatusPalette;
import app.ui3.VmLabelsKt;
import app.vm.model.BackupState;
import app.vm.model.ErrorInfo;
import app.vm.model.Failed;
import app.vm.model.InstallPhase;
import app.vm.model.KeyedResource;
import app.vm.model.RomSummary;
import app.vm.model.RunningProgress;
import app.vm.model.VmErrorKind;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.model.VmStatusCode;
import app.vm2.FileHelpers;
import app.vmlist.MultiCaseFunction;
import app.vmlist.VmJobKind;
import app.solvoza.ComposeContentLambda;
import app.solvoza.util.VmUtils;
import com.galtator.gcb.R;
import com.galtator.plus.core.model.VmFailure;
import support.HashMixer;
import util.format.SizeAndDurationFormat;
import galronix.ui.DefaultLocalsProvider;

import java.util.List;

public abstract class VmListUi {

    /**
     * iconSize (28) is the box size drawActionButton passes to VmUtils.PaddedBox; padding and
     * spacing (6 and 16) hold the same values as CORNER_RADIUS and ICON_SIZE.
     */
    public static final float iconSize;
    public static final float padding;
    public static final float spacing;
    // Placeholder size for the inline Android logo
    public static final androidx.compose.ui.text.Placeholder bodyStyle;
    /** The action card's size, corner radius and icon size, under the names the card's content (DetailComposables kind 6) reads. */
    public static final float CARD_SIZE = 28;
    public static final float CORNER_RADIUS = 6;
    public static final float ICON_SIZE = 16;

    static {
        iconSize = 28;
        padding = 6;
        spacing = 16;
        // The two values made by l8.a_2.Y from 1.27 and 1.0 size this placeholder; drawLabel hands
        // it to InlineTextContent, so it sets the room the logo content takes in the line.
        bodyStyle = w2.u_2.create(7, l8.a_2.Y(1.27F, 8589934592L), l8.a_2.Y(1.0F, 8589934592L));
    }

    /**
     * Draws one line of caption text in caption.color with the given style. Without
     * caption.androidLogo it draws the text alone and returns early. With it, inline content keyed
     * "android-logo" that paints the android drawable is placed before the text.
     */
    public static final void drawLabel(String text, VmCardCaption caption, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed, int defaults) {
        composer.b0(1526460379);
        int dirty;
        // Each argument has a bit slot in dirty: text 0x6, caption 0x30, style 0x180, modifier
        // 0xc00. A slot the caller left at zero is filled from composer.f, giving 4, 32, 256 or
        // 2048 on true and 2, 16, 128 or 1024 on false; a slot the caller already set is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(caption) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // The body is skipped, with only composer.T() called, when bits 0x2, 0x10, 0x80 and 0x400
        // are all set, bit 0 is clear and composer.B() is true. Those bits are the false-branch
        // values, so composer.f(text) returning true puts 4 in the text slot, leaves 0x2 clear and
        // makes the body run.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            // Bit 8 of defaults means the caller passed no modifier, so androidx.compose.ui.Modifier.Companion is used in its
            // place.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            composer.Z(-1780209342);
            if (!caption.androidLogo) {
                s0.w3_2.b(text, modifier2, caption.color, null, 0L, 0L, null, 0L, 2, false, 1, 0, style, composer, dirty & 0xe | dirty >> 6 & 0x70,
                        dirty << 15 & 0x1c00000 | 0x6180, 110584);
                composer.p(false);
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    // This path registers kind 0 and returns, so the kind 1 registration at the
                    // end is reached only by the logo path and by a skipped body.
                    scope.d = new LabelRestartLambda(text, caption, style, modifier2, changed, defaults, 0);
                    return;
                }
                return;
            }
            composer.p(false);
            composer.Z(48612874);
            composer.Z(-265222189);
            androidx.compose.ui.graphics.painter.Painter painter = IconFactory.painter(R.drawable.core_designsystem_ic_android, composer, 54, false, false);
            androidx.compose.ui.text.AnnotatedString.Builder annotatedStringBuilder = new androidx.compose.ui.text.AnnotatedString.Builder();
            // The id "android-logo" must match the key of the Pair passed to s0.w3_2.c below; that
            // map links the id in the string to inlineContent, and the caption text is appended
            // after it.
            f0.x0_2.m(annotatedStringBuilder, "android-logo", "Android ");
            annotatedStringBuilder.append(text);
            androidx.compose.ui.text.AnnotatedString annotatedString = annotatedStringBuilder.toAnnotatedString();
            long color = caption.color;
            f1.g_2 logoContent = f1.m_2.d(883652312, new ComposeContentLambda(painter, 17, caption), composer);
            androidx.compose.ui.text.Placeholder placeholder = bodyStyle;
            androidx.compose.foundation.text.InlineTextContent inlineContent = new androidx.compose.foundation.text.InlineTextContent(placeholder, (kotlin.jvm.functions.Function3) logoContent);
            // Unlike the plain path, this call receives the annotated string and the single-entry
            // map built by la.z_2.O, with the caption's color passed in the same position.
            s0.w3_2.c(annotatedString, modifier2, color, 0L, null, 0L, 0L, 2, false, 1, 0, la.z_2.O(new kotlin.Pair("android-logo", inlineContent)), null, style,
                    composer, dirty >> 6 & 0x70, dirty << 18 & 0xe000000 | 0x186180, 176120);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LabelRestartLambda(text, caption, style, modifier2, changed, defaults, 1);
        }
    }

    /**
     * Draws a caption as one label, or as two stacked labels when caption.secondLine is set. The
     * modifier argument is not applied to the drawn content; androidx.compose.ui.Modifier.Companion is used instead.
     */
    public static final void drawItemTitle(VmCardCaption caption, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        za.j_2.g(style, "style");
        composer.b0(169823753);
        // The caption slot takes 4 or 2 and the style slot 32 or 16 from composer.f, while 0x180
        // is always set in the modifier slot, whatever the caller passed.
        int dirty = (composer.f(caption) ? 4 : 2) | changed | (composer.f(style) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier modifier2;
        // Because 0x80 always comes from the forced 0x180, only the caption and style results, bit
        // 0 of changed and composer.B() decide whether the body is skipped.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
            modifier2 = modifier;
        } else {
            String secondLine = caption.secondLine;
            composer.Z(-1554618815);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (secondLine == null) {
                // Shifting dirty left by 3 moves each slot into drawLabel's layout: caption 4
                // becomes 32, style 32 becomes 256, and the forced 0x180 becomes 0xc00 in the
                // modifier slot. Nothing lands in drawLabel's text slot 0x6, so drawLabel asks
                // composer.f about the text itself.
                drawLabel(caption.text, caption, style, companion, composer, dirty << 3 & 0x1ff0, 0);
                composer.p(false);
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new TitleRestartLambda(caption, style, companion, changed, 0);
                    return;
                }
                return;
            }
            composer.p(false);
            String text = caption.text;
            boolean androidLogo = caption.androidLogo;
            androidx.compose.ui.text.AnnotatedString.Builder annotatedStringBuilder = new androidx.compose.ui.text.AnnotatedString.Builder();
            if (androidLogo) {
                f0.x0_2.m(annotatedStringBuilder, "android-logo", "Android ");
            }
            annotatedStringBuilder.append(text);
            androidx.compose.ui.text.AnnotatedString annotatedString = annotatedStringBuilder.toAnnotatedString();
            composer.Z(-1554607031);
            boolean textChanged = composer.f(annotatedString);
            Object cached = composer.N();
            // The MultiCaseFunction is rebuilt and stored with composer.k0 only when composer.f
            // reports a changed annotated string or the stored value equals v0.j_2.a. Otherwise
            // the earlier instance is reused. This string only feeds the semantics; each visible
            // line is built again by drawLabel.
            if (textChanged || cached == v0.j_2.a) {
                cached = new MultiCaseFunction(6, annotatedString);
                composer.k0(cached);
            }
            ya.c_2 semantics = (ya.c_2) cached;
            composer.p(false);
            androidx.compose.ui.Modifier semanticsModifier = t2.p_2.a(companion, semantics);
            int compoundKeyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materializedModifier = l1.a_2.c(semanticsModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            // Both drawLabel calls come after the setters that pass
            // VmCardMeasurePolicy.defaultPolicy, localMap, compoundKeyHash and the modifier
            // carrying the semantics, and before composer.p(true).
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(VmCardMeasurePolicy.defaultPolicy, composer, setMeasurePolicy);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compoundKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materializedModifier, composer, l2.g_2.d);
            String firstLine = caption.text;
            // Only the caption and style slots survive the 0x3f0 mask. The modifier slot is
            // dropped because both calls pass defaults 8 with a null modifier. The text slot stays
            // zero, so drawLabel checks each line's text itself.
            int labelChanged = dirty << 3 & 0x3f0;
            drawLabel(firstLine, caption, style, null, composer, labelChanged, 8);
            drawLabel(secondLine, caption, style, null, composer, labelChanged, 8);
            composer.p(true);
            modifier2 = companion;
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TitleRestartLambda(caption, style, modifier2, changed, 1);
        }
    }

    /**
     * Draws a VmCardAction as a box of size iconSize. Its content is DetailComposables kind 6 for
     * the action and its semantics come from MultiCaseFunction kind 5. innerPadding goes straight
     * to VmUtils.PaddedBox, and gap goes there after the branch below.
     */
    public static final void drawActionButton(VmCardAction vmCardAction, androidx.compose.ui.Modifier modifier, float innerPadding, float gap, v0.f0_2 composer, int changed) {
        composer.b0(-521059724);
        // 0x400 is forced into the gap slot. Besides the false-branch values 2 and 16 for the
        // action and the modifier, the skip test needs bit 0x80, which only the caller's changed
        // can supply.
        int dirty = changed | (composer.f(vmCardAction) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | 0x400;
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            composer.V();
            int dirty2;
            // Unless bit 0 of changed is set and composer.z() is false, gap is replaced by
            // StatusDefaults.defaultSpacing, so a caller's gap only takes effect on that first
            // branch. Both branches clear the gap slot in dirty2.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
                dirty2 = dirty & ~0x1c00;
            } else {
                gap = StatusDefaults.defaultSpacing;
                dirty2 = dirty & ~0x1c00;
            }
            composer.q();
            boolean enabled = vmCardAction.enabled;
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            // The caller's modifier comes first. The q.n_2.k part built with vmCardAction.onClick
            // is added only when the action is enabled; a disabled action adds Modifier.Companion,
            // so its onClick is not attached.
            androidx.compose.ui.Modifier clickModifier = modifier.then(enabled ? q.n_2.k(companion, false, null, null, vmCardAction.onClick, 15) : companion);
            composer.Z(-253127115);
            // The test is true when the action slot holds 4, as after a true
            // composer.f(vmCardAction). In that case, or when the stored value equals v0.j_2.a,
            // the semantics object is rebuilt; otherwise the stored one is kept.
            boolean actionChanged = (dirty2 & 0xe) == 4;
            Object cached = composer.N();
            if (actionChanged || cached == v0.j_2.a) {
                cached = new MultiCaseFunction(5, vmCardAction);
                composer.k0(cached);
            }
            ya.c_2 semantics = (ya.c_2) cached;
            composer.p(false);
            androidx.compose.ui.Modifier semanticsModifier = t2.p_2.b(clickModifier, false, semantics);
            f1.g_2 content = f1.m_2.d(-733743302, new DetailComposables(6, vmCardAction), composer);
            VmUtils.PaddedBox(iconSize, semanticsModifier, innerPadding, gap, content, composer, 24966, 0);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionButtonRestartLambda(vmCardAction, modifier, innerPadding, gap, changed);
        }
    }

    /**
     * Builds a disabled action with the pause icon, the mutedAction icon color and the palette
     * container color. statusRes becomes its status id, which buildStatusText later shows as the
     * caption.
     */
    public static final VmCardAction createPauseAction(int statusRes, v0.f0_2 composer) {
        IconFactory.startGroups(-1272696331, 156396860, -265222189, composer);
        androidx.compose.ui.graphics.painter.Painter painter = IconFactory.painter(R.drawable.core_designsystem_ic_pause, composer, 54, false, false);
        long iconColor = StatusColors.statusPalette(composer).mutedAction;
        long containerColor = StatusColors.statusPalette(composer).palette;
        Integer status = statusRes;
        composer.Z(334819576);
        // app.runtime2.j0_2(3) is created only when the stored value equals v0.j_2.a and is reused
        // afterwards; because the action is disabled, drawActionButton never attaches it.
        Object cached = composer.N();
        if (cached == v0.j_2.a) {
            cached = new app.runtime2.j0_2(3);
            composer.k0(cached);
        }
        ya.a_2 onClick = (ya.a_2) cached;
        composer.p(false);
        VmCardAction vmCardAction = new VmCardAction(
                painter,
                R.string.feature_vmlist_action_pause,
                iconColor,
                containerColor,
                false,
                status,
                onClick,
                false);
        composer.p(false);
        return vmCardAction;
    }

    /**
     * A null phase gives neutral. Otherwise $EnumSwitchMapping$0 turns the ordinal into 1 to 4,
     * picking info, success, warning or highlight; for example, ordinal 2 reads the entry 3, which
     * gives warning.
     */
    public static final StatusPalette colorForType(InstallPhase installPhase, v0.f0_2 composer) {
        int iOrdinal = installPhase == null ? -1 : WhenMappings.$EnumSwitchMapping$0[installPhase.ordinal()];
        if (iOrdinal != -1) {
            if (iOrdinal == 1) {
                composer.Z(-351048457);
                StatusPalette statusPalette = PaletteFactory.current(composer).info;
                composer.p(false);
                return statusPalette;
            }
            if (iOrdinal == 2) {
                composer.Z(-351046603);
                StatusPalette statusPalette2 = PaletteFactory.current(composer).success;
                composer.p(false);
                return statusPalette2;
            }
            if (iOrdinal == 3) {
                composer.Z(-351044778);
                StatusPalette statusPalette3 = PaletteFactory.current(composer).warning;
                composer.p(false);
                return statusPalette3;
            }
            if (iOrdinal != 4) {
                throw org.bouncycastle.jcajce.provider.digest.a_2.e(-351050261, composer, false);
            }
            composer.Z(-351043021);
            StatusPalette statusPalette4 = PaletteFactory.current(composer).highlight;
            composer.p(false);
            return statusPalette4;
        }
        composer.Z(-351041866);
        StatusPalette statusPalette5 = PaletteFactory.current(composer).neutral;
        composer.p(false);
        return statusPalette5;
    }

    /**
     * When one value is null the other is returned, so two nulls give null and ("42%", null) gives
     * "42%". Only when both are present is R.string.feature_vmlist_reading_join applied, with str
     * first.
     */
    public static final String joinWithSeparator(String str, String str2, v0.f0_2 composer) {
        composer.Z(-426193276);
        if (str == null || str2 == null) {
            String str3 = str == null ? str2 : str;
            composer.p(false);
            return str3;
        }
        String joined = la.c0_2.g0(R.string.feature_vmlist_reading_join, new Object[]{str, str2}, composer);
        composer.p(false);
        return joined;
    }

    /**
     * The error kind's label wins. The stage label of failed.stage is used when errorKind is null
     * or VmLabelsKt.errorKindLabel returns null.
     */
    public static final String getDisplayName(Failed failed, v0.f0_2 composer) {
        za.j_2.g(failed, "<this>");
        composer.Z(471103976);
        VmErrorKind vmErrorKind = failed.errorKind;
        composer.Z(-166981470);
        String label = vmErrorKind == null ? null : VmLabelsKt.errorKindLabel(vmErrorKind, composer);
        composer.p(false);
        if (label == null) {
            label = VmHelpersKt.stageLabel(failed.stage, composer);
        }
        composer.p(false);
        return label;
    }

    /**
     * Callers must handle null, which is returned whenever CommonUtils.animationsEnabled is false.
     */
    public static final Float indeterminateProgress(v0.f0_2 composer) {
        composer.Z(1825755505);
        if (!CommonUtils.animationsEnabled(composer)) {
            composer.p(false);
            return null;
        }
        // The state value, between 0 and 1, is mapped by v * 1.3532 - 0.3468: 0 gives -0.3468, 0.5
        // gives 0.3298 and 1 gives 1.0064, so the result runs a little past both ends of 0 to 1.
        float offset = (((Number) o.c_2.h(o.c_2.r("vm-indet", composer, 0), 0.0f, 1.0f,
                o.c_2.q(o.c_2.v(1500, 2, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), null, 6), "vm-indet-offset", composer, 29112, 0).getValue()).floatValue() * 1.3532f) + -0.3468f;
        composer.p(false);
        return Float.valueOf(offset);
    }

    /**
     * The start time is read from System.currentTimeMillis only when installPhase is seen to
     * change or the stored value equals v0.j_2.a. The result is deadline minus that time, clamped
     * at 0. With deadline 10000 and a stored start of 4000, it stays 6000 until the phase changes;
     * a start of 12000 gives 0.
     */
    public static final long remainingMillis(InstallPhase installPhase, long deadline, v0.f0_2 composer, int changed) {
        composer.Z(-2038217206);
        composer.Z(-1989177280);
        // composer.f(installPhase) is consulted only when ((changed & 0xe) ^ 6) > 4; otherwise a
        // phase slot of 4 in changed alone counts as a change.
        boolean phaseChanged = (changed & 0xe ^ 6) > 4 && composer.f(installPhase) || (changed & 6) == 4;
        Object cached = composer.N();
        if (phaseChanged || cached == v0.j_2.a) {
            cached = Long.valueOf(System.currentTimeMillis());
            composer.k0(cached);
        }
        long startedAt = ((Number) cached).longValue();
        composer.p(false);
        long remaining = deadline - startedAt;
        if (remaining < 0) {
            remaining = 0;
        }
        composer.p(false);
        return remaining;
    }

    /**
     * The subtitle uses the system name, falling back to the ROM name and then to an empty string,
     * with the ROM version joined on when one is present.
     */
    public static final VmCardCaption buildSubtitle(VmInstance vmInstance, v0.f0_2 composer) {
        za.j_2.g(vmInstance, "<this>");
        RomSummary romSummary = vmInstance.rom;
        composer.Z(-379026314);
        String systemName = vmInstance.systemName;
        // A name for which hb.i_2.h0 holds is treated as missing. If the chosen name still
        // satisfies hb.i_2.h0, the no-system text is returned before any version is read.
        boolean blank = hb.i_2.h0(systemName);
        String version = null;
        if (blank) {
            systemName = null;
        }
        if (systemName == null) {
            systemName = romSummary != null ? romSummary.name : null;
            if (systemName == null) {
                systemName = "";
            }
        }
        composer.Z(1608579376);
        if (hb.i_2.h0(systemName)) {
            String noSystem = la.c0_2.f0(R.string.feature_vmlist_subtitle_no_system, composer);
            long color = StatusColors.statusPalette(composer).secondaryText;
            VmCardCaption vmCardCaption = new VmCardCaption(12, color, noSystem);
            composer.p(false);
            composer.p(false);
            return vmCardCaption;
        }
        composer.p(false);
        if (romSummary != null) {
            String romVersion = romSummary.version;
            if (romVersion != null && !hb.i_2.h0(romVersion)) {
                version = romVersion;
            }
        }
        composer.Z(1608583758);
        if (version == null) {
            long color = StatusColors.statusPalette(composer).secondaryText;
            VmCardCaption vmCardCaption = new VmCardCaption(8, color, systemName);
            composer.p(false);
            composer.p(false);
            return vmCardCaption;
        }
        composer.p(false);
        String joined = la.c0_2.g0(R.string.feature_vmlist_reading_join,
                new Object[]{systemName, la.c0_2.g0(R.string.feature_vmlist_rom_version, new Object[]{version}, composer)}, composer);
        long color = StatusColors.statusPalette(composer).secondaryText;
        // With a version, the caption text joins the name with the
        // R.string.feature_vmlist_rom_version text, and the plain name is also passed, together
        // with true, to the four-argument constructor.
        VmCardCaption vmCardCaption = new VmCardCaption(color, joined, systemName, true);
        composer.p(false);
        return vmCardCaption;
    }

    public static final VmCardAction createStopAction(ya.a_2 onStop, v0.f0_2 composer) {
        composer.Z(1406109202);
        composer.Z(-1273180526);
        composer.Z(-265222189);
        androidx.compose.ui.graphics.painter.Painter painter = IconFactory.painter(R.drawable.core_designsystem_ic_stop, composer, 54, false, false);
        long iconColor = PaletteFactory.current(composer).error.accent;
        long outlineColor = PaletteFactory.current(composer).error.containerOutline;
        VmCardAction vmCardAction = new VmCardAction(
                painter,
                R.string.feature_vmlist_action_stop,
                iconColor,
                outlineColor,
                true,
                null,
                onStop,
                false);
        composer.p(false);
        return vmCardAction;
    }

    /**
     * Picks the card's primary action by the first matching rule. A deletion state or pending
     * delete gives the trash action, and an upgrade gives a disabled upgrading action. A running
     * restore stage or an incomplete restore gives UiHelpersKt.powerButtonState, and a failed
     * backup with retryEnabled gives retry. Running progress gives stop or pause; otherwise the
     * ordinal of vmState decides. locked, negated, sets enabled for download, enter, start,
     * restart and retry.
     */
    public static final VmCardAction createActionFor(VmInstance instance, BackupState backupState, boolean locked,
                                                     ya.a_2 onEnter, ya.a_2 onStart, ya.a_2 onRestart, ya.a_2 onStop, ya.a_2 onManage,
                                                     ya.a_2 onDownload, VmCardUpgrade vmCardUpgrade, ya.a_2 onDelete, boolean deletePending, boolean retryEnabled,
                                                     v0.f0_2 composer, int changed) {
        za.j_2.g(instance, "instance");
        VmState vmState = instance.status;
        za.j_2.g(onEnter, "onEnter");
        za.j_2.g(onStart, "onStart");
        za.j_2.g(onRestart, "onRestart");
        za.j_2.g(onStop, "onStop");
        za.j_2.g(onManage, "onManage");
        composer.Z(1675239175);
        composer.Z(-261412940);
        if (!vmState.isDeletion() && !deletePending) {
            composer.p(false);
            composer.Z(-261392306);
            Object empty = v0.j_2.a;
            // The upgrade action is disabled and uses R.string.core_ui_status_upgrading as both
            // label and status. Of the actions constructed here, it is the only one whose last
            // constructor flag is true. Its DefaultLocalsProvider(10) click is created once and
            // reused.
            if (vmCardUpgrade != null) {
                composer.Z(-1540651041);
                androidx.compose.ui.graphics.painter.Painter painter = ComposeUtils.iconPainter(IconKind.POWER, composer);
                long iconColor = StatusColors.statusPalette(composer).startAction;
                long containerColor = StatusColors.statusPalette(composer).palette;
                Integer status = R.string.core_ui_status_upgrading;
                composer.Z(1929379629);
                Object cached = composer.N();
                if (cached == empty) {
                    cached = new DefaultLocalsProvider(10);
                    composer.k0(cached);
                }
                ya.a_2 onClick = (ya.a_2) cached;
                composer.p(false);
                VmCardAction vmCardAction = new VmCardAction(
                        painter,
                        R.string.core_ui_status_upgrading,
                        iconColor,
                        containerColor,
                        false,
                        status,
                        onClick,
                        true);
                org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, false, false);
                return vmCardAction;
            }
            composer.p(false);
            composer.Z(-261388783);
            boolean isRunning = backupState instanceof RunningProgress;
            // A running restore stage is checked before restoreIncomplete, and restoreIncomplete
            // only counts when no progress is running.
            if (isRunning && UiHelpersKt.isStageRestore((RunningProgress) backupState)) {
                composer.Z(-880731781);
                VmCardAction restoreAction = UiHelpersKt.powerButtonState(R.string.feature_vmlist_restore_no_cancel, composer);
                composer.p(false);
                composer.p(false);
                composer.p(false);
                return restoreAction;
            }
            composer.p(false);
            composer.Z(-261386054);
            if (instance.restoreIncomplete && !isRunning) {
                composer.Z(-1693742246);
                VmCardAction incompleteAction = UiHelpersKt.powerButtonState(R.string.core_ui_text_restore_incomplete, composer);
                composer.p(false);
                composer.p(false);
                composer.p(false);
                return incompleteAction;
            }
            composer.p(false);
            composer.Z(-261382630);
            VmState starting = VmState.STARTING;
            VmState running = VmState.RUNNING;
            // Retry is enabled only when the card is not locked and the failure is retryable. It
            // calls onRestart while the VM is running, starting or in ABNORMAL_SHUTDOWN, and
            // onStart in any other state.
            if (retryEnabled && backupState instanceof Failed) {
                composer.Z(-952709326);
                composer.Z(-265222189);
                androidx.compose.ui.graphics.painter.Painter painter = IconFactory.painter(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false);
                long iconColor = PaletteFactory.current(composer).error.accent;
                long outlineColor = PaletteFactory.current(composer).error.containerOutline;
                boolean enabled = !locked && ((Failed) backupState).retryable;
                ya.a_2 retryClick = vmState != running && vmState != starting && vmState != VmState.ABNORMAL_SHUTDOWN ? onStart : onRestart;
                VmCardAction retryAction = new VmCardAction(painter, R.string.feature_vmlist_retry_start, iconColor, outlineColor, enabled, null, retryClick, false);
                composer.p(false);
                composer.p(false);
                return retryAction;
            }
            composer.p(false);
            composer.Z(-261366292);
            if (isRunning) {
                composer.Z(-261364052);
                RunningProgress runningProgress = (RunningProgress) backupState;
                // In the BOOT phase, stop is offered when the state is running or starting and the
                // za.j_2.b test fails. That test compares the stage with a KeyedResource of
                // STAGE_INITIALIZE_PLUGINS built from an empty array. Otherwise, and in every
                // other phase, the disabled pause action is returned.
                if (FileHelpers.phaseOf(runningProgress) == InstallPhase.BOOT) {
                    ErrorInfo stage = runningProgress.stage;
                    List stages = la.m_2.w0(new Object[0]);
                    VmStatusCode vmStatusCode = VmStatusCode.STAGE_INITIALIZE_PLUGINS;
                    if (!za.j_2.b(stage, new KeyedResource(vmStatusCode, stages)) && (vmState == running || vmState == starting)) {
                        VmCardAction stopAction = createStopAction(onStop, composer);
                        composer.p(false);
                        composer.p(false);
                        composer.p(false);
                        return stopAction;
                    }
                }
                composer.p(false);
                // The pause status is R.string.feature_vmlist_no_cancel_install in the INSTALL
                // phase and R.string.feature_vmlist_no_cancel in any other phase.
                VmCardAction pauseAction = createPauseAction(FileHelpers.phaseOf(runningProgress) == InstallPhase.INSTALL
                        ? R.string.feature_vmlist_no_cancel_install : R.string.feature_vmlist_no_cancel, composer);
                composer.p(false);
                composer.p(false);
                return pauseAction;
            }
            composer.p(false);
            VmCardAction vmCardAction;
            // With no upgrade, restore, retry or running progress, only the ordinal of vmState
            // matters. Ordinals 0, 9 and 10 give a disabled start with the unreadable status, 1
            // gives download, 5 enter, 7 start and 8 restart. Any ordinal not listed reaches the
            // default branch and throws.
            switch (vmState.ordinal()) {
                case 0:
                case 9:
                case 10: {
                    IconFactory.startGroups(-261290041, -1916975650, -265222189, composer);
                    androidx.compose.ui.graphics.painter.Painter painter = IconFactory.painter(R.drawable.core_designsystem_ic_power, composer, 54, false, false);
                    long iconColor = StatusColors.statusPalette(composer).mutedAction;
                    long containerColor = StatusColors.statusPalette(composer).palette;
                    Integer status = R.string.feature_vmlist_status_unreadable;
                    composer.Z(-261280349);
                    Object cached = composer.N();
                    if (cached == empty) {
                        cached = new app.runtime2.j0_2(3);
                        composer.k0(cached);
                    }
                    ya.a_2 onClick = (ya.a_2) cached;
                    composer.p(false);
                    vmCardAction = new VmCardAction(painter, R.string.feature_vmlist_action_start, iconColor, containerColor, false, status, onClick, false);
                    composer.p(false);
                    break;
                }
                case 1: {
                    composer.Z(-261313099);
                    composer.Z(-2084978990);
                    composer.Z(-265222189);
                    androidx.compose.ui.graphics.painter.Painter painter = IconFactory.painter(R.drawable.core_designsystem_ic_dl, composer, 54, false, false);
                    long iconColor = StatusColors.statusPalette(composer).primaryAction;
                    long outlineColor = PaletteFactory.current(composer).primary.containerOutline;
                    vmCardAction = new VmCardAction(painter, R.string.feature_vmlist_action_download, iconColor, outlineColor, !locked, null, onDownload, false);
                    composer.p(false);
                    break;
                }
                // For these ordinals, stop appears only when the state is RUNNING or STARTING; any
                // other state here gets the disabled pause action.
                case 2:
                case 3:
                case 4:
                case 6:
                    composer.Z(-261297942);
                    if (vmState != running && vmState != starting) {
                        composer.Z(489783921);
                        vmCardAction = createPauseAction(R.string.feature_vmlist_no_cancel, composer);
                        composer.p(false);
                    } else {
                        composer.Z(489727439);
                        vmCardAction = createStopAction(onStop, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 5: {
                    composer.Z(-261347688);
                    composer.Z(-756488750);
                    composer.Z(-265222189);
                    androidx.compose.ui.graphics.painter.Painter painter = IconFactory.painter(R.drawable.core_designsystem_ic_play, composer, 54, false, false);
                    long iconColor = StatusColors.statusPalette(composer).primaryAction;
                    long outlineColor = PaletteFactory.current(composer).primary.containerOutline;
                    vmCardAction = new VmCardAction(painter, R.string.feature_vmlist_action_enter, iconColor, outlineColor, !locked, null, onEnter, false);
                    composer.p(false);
                    break;
                }
                case 7: {
                    composer.Z(-261336764);
                    composer.Z(-1916975650);
                    composer.Z(-265222189);
                    androidx.compose.ui.graphics.painter.Painter painter = IconFactory.painter(R.drawable.core_designsystem_ic_power, composer, 54, false, false);
                    long iconColor = StatusColors.statusPalette(composer).startAction;
                    long containerColor = StatusColors.statusPalette(composer).palette;
                    vmCardAction = new VmCardAction(painter, R.string.feature_vmlist_action_start, iconColor, containerColor, !locked, null, onStart, false);
                    composer.p(false);
                    break;
                }
                case 8: {
                    composer.Z(-261326138);
                    composer.Z(-952709326);
                    composer.Z(-265222189);
                    androidx.compose.ui.graphics.painter.Painter painter = IconFactory.painter(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false);
                    long iconColor = PaletteFactory.current(composer).error.accent;
                    long outlineColor = PaletteFactory.current(composer).error.containerOutline;
                    vmCardAction = new VmCardAction(painter, R.string.feature_vmlist_restart, iconColor, outlineColor, !locked, null, onRestart, false);
                    composer.p(false);
                    break;
                }
                default:
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(-261347509, composer, false);
            }
            composer.p(false);
            return vmCardAction;
        }
        // Reached for any deletion state or when deletePending is set. The label is retry-delete
        // for a failed delete and deleting otherwise, and only a failed delete gets the error
        // accent icon.
        composer.Z(-1744614088);
        composer.Z(-265222189);
        androidx.compose.ui.graphics.painter.Painter painter = IconFactory.painter(R.drawable.core_designsystem_ic_trash, composer, 54, false, false);
        int label = vmState.isDeleteFailed() ? R.string.core_ui_action_retry_delete : R.string.core_ui_status_deleting;
        long iconColor;
        if (vmState.isDeleteFailed()) {
            composer.Z(-261402425);
            iconColor = PaletteFactory.current(composer).error.accent;
        } else {
            composer.Z(-261401755);
            iconColor = StatusColors.statusPalette(composer).secondaryText;
        }
        composer.p(false);
        long containerColor = StatusColors.statusPalette(composer).palette;
        // The trash action can be pressed only when the delete failed, the card is not locked and
        // no delete is pending. The deleting status is set while deleting or pending, so a failed
        // delete with deletePending true is disabled and shows deleting.
        boolean enabled = vmState.isDeleteFailed() && !locked && !deletePending;
        Integer status = !vmState.isDeleting() && !deletePending ? null : Integer.valueOf(R.string.core_ui_status_deleting);
        VmCardAction deleteAction = new VmCardAction(painter, label, iconColor, containerColor, enabled, status, onDelete, false);
        composer.p(false);
        composer.p(false);
        return deleteAction;
    }

    /**
     * Chooses what a tap on the card does. A failed delete gives VmListCallbackAction kind 0 and
     * an incomplete restore gives kind 1. A non-null primary action is wrapped in a
     * VoidActionLambda, and NOT_INSTALLED, reached only when vmCardAction is null, gives kind 2.
     * Otherwise callbacks.onOpen is returned, and every wrapper receives locked.
     */
    public static final ya.a_2 createClickHandler(VmInstance vmInstance, boolean locked,
                                                  VmCardCallbacks vmCardCallbacks, boolean deletePending, VmCardAction vmCardAction) {
        za.j_2.g(vmInstance, "instance");
        VmState vmState = vmInstance.status;
        za.j_2.g(vmCardCallbacks, "callbacks");
        // While a delete is pending or running, every other branch is skipped and a new app.runtime2.j0_2(3)
        // is returned.
        if (!deletePending && !vmState.isDeleting()) {
            if (vmState.isDeleteFailed()) {
                return new VmListCallbackAction(locked, vmCardCallbacks, 0);
            }
            if (vmInstance.restoreIncomplete) {
                return new VmListCallbackAction(locked, vmCardCallbacks, 1);
            }
            if (vmCardAction != null) {
                return new VoidActionLambda(locked, vmCardAction, 3);
            }
            if (vmState == VmState.NOT_INSTALLED) {
                return new VmListCallbackAction(locked, vmCardCallbacks, 2);
            }
            return vmCardCallbacks.onOpen;
        }
        return new app.runtime2.j0_2(3);
    }

    /**
     * Builds the status caption from the first matching case: a deletion state, a busy job while
     * backupState is null, a failed backup, running progress, an abnormal shutdown with a stored
     * error, and otherwise buildSubtitle. A failed delete, a failed backup and an abnormal
     * shutdown use error.onContainer; the other cases built here use secondaryText.
     */
    public static final VmCardCaption buildStatusText(VmInstance instance, BackupState backupState, VmCardAction vmCardAction, Long durationMs, VmJobKind jobKind,
            boolean showBootFailure, v0.f0_2 composer, int changed, int defaults) {
        za.j_2.g(instance, "instance");
        VmState vmState = instance.status;
        composer.Z(-1449805809);
        if ((defaults & 0x20) != 0) {
            showBootFailure = false;
        }
        composer.Z(-1273324161);
        if (vmState.isDeletion()) {
            String label = la.c0_2.f0(AppUtils.statusLabelRes(vmState), composer);
            long color;
            if (vmState.isDeleteFailed()) {
                composer.Z(-1273319066);
                color = PaletteFactory.current(composer).error.onContainer;
            } else {
                composer.Z(-1273318241);
                color = StatusColors.statusPalette(composer).secondaryText;
            }
            composer.p(false);
            VmCardCaption vmCardCaption = new VmCardCaption(12, color, label);
            composer.p(false);
            composer.p(false);
            return vmCardCaption;
        }
        composer.p(false);
        composer.Z(-1273308970);
        VmFailure failure = null;
        if (backupState == null) {
            Number busyRes;
            // $EnumSwitchMapping$2 turns jobKind into 1, 2 or 3 when there is a busy text. A null
            // kind (mapped to -1) and the kinds mapped to 4, 5 or 6 give none, and the code falls
            // through to the later checks. A kind whose entry stayed 0 reaches the default branch
            // and throws bh.r_2.
            switch (jobKind == null ? -1 : WhenMappings.$EnumSwitchMapping$2[jobKind.ordinal()]) {
                case -1:
                case 4:
                case 5:
                case 6:
                    busyRes = null;
                    break;
                case 1:
                    busyRes = R.string.feature_vmlist_busy_deleting;
                    break;
                case 2:
                    busyRes = R.string.feature_vmlist_busy_shutting_down;
                    break;
                case 3:
                    busyRes = R.string.feature_vmlist_busy_renaming;
                    break;
                default:
                    throw new bh.r_2(0);
            }
            if (busyRes != null) {
                String busyText = la.c0_2.f0(busyRes.intValue(), composer);
                long color = StatusColors.statusPalette(composer).secondaryText;
                VmCardCaption vmCardCaption = new VmCardCaption(12, color, busyText);
                composer.p(false);
                composer.p(false);
                return vmCardCaption;
            }
        }
        composer.p(false);
        composer.Z(-1273304785);
        if (backupState instanceof Failed) {
            String failedText;
            if (showBootFailure) {
                failedText = HashMixer.groupedString(composer, -1273302354, R.string.feature_vmlist_boot_failed, composer, false);
            } else {
                composer.Z(-1273300281);
                failedText = getDisplayName((Failed) backupState, composer);
                composer.p(false);
            }
            long color = PaletteFactory.current(composer).error.onContainer;
            VmCardCaption vmCardCaption = new VmCardCaption(12, color, failedText);
            composer.p(false);
            composer.p(false);
            return vmCardCaption;
        }
        composer.p(false);
        composer.Z(-1273297227);
        if (backupState instanceof RunningProgress) {
            composer.Z(-1273291832);
            RunningProgress runningProgress = (RunningProgress) backupState;
            ErrorInfo errorInfo = runningProgress.stage;
            // In the BOOT phase, the caption joins the stage label with the formatted durationMs.
            // durationMs must be non-null here, because it is unboxed.
            if (FileHelpers.phaseOf(runningProgress) == InstallPhase.BOOT) {
                String duration = SizeAndDurationFormat.formatDuration(durationMs.longValue());
                String joined = joinWithSeparator(VmHelpersKt.stageLabel(errorInfo, composer), duration, composer);
                composer.Z(-1273286587);
                String bootText = joined == null ? VmHelpersKt.stageLabel(errorInfo, composer) : joined;
                composer.p(false);
                long color = StatusColors.statusPalette(composer).secondaryText;
                VmCardCaption vmCardCaption = new VmCardCaption(12, color, bootText);
                org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, false, false);
                return vmCardCaption;
            }
            composer.p(false);
            // Outside BOOT, vmCardAction must be non-null. Its statusRes text comes first, the
            // joined percent and detail are used only when it is absent, and the stage label is
            // used only when both are missing.
            Number statusRes = vmCardAction.statusRes;
            composer.Z(-1273280939);
            String statusText = statusRes == null ? null : la.c0_2.f0(statusRes.intValue(), composer);
            composer.p(false);
            String detailText = null;
            Number fraction = runningProgress.fraction;
            // The fraction is clamped to 0..1, multiplied by 100 and truncated to an int before
            // a_2.g receives it with "%": 0.427 gives 42, 1.3 gives 100 and -0.2 gives 0. A detail
            // for which hb.i_2.h0 holds is dropped.
            String percent = fraction != null
                    ? org.bouncycastle.jcajce.provider.digest.a_2.g((int) (FileHelpers.clamp(fraction.floatValue(), 0.0f, 1.0f) * 100), "%") : null;
            String detail = runningProgress.detail;
            if (detail != null && !hb.i_2.h0(detail)) {
                detailText = detail;
            }
            String progressText = joinWithSeparator(percent, detailText, composer);
            if (statusText == null) {
                statusText = progressText;
            }
            composer.Z(-1273273813);
            if (statusText == null) {
                statusText = VmHelpersKt.stageLabel(errorInfo, composer);
            }
            composer.p(false);
            long color = StatusColors.statusPalette(composer).secondaryText;
            VmCardCaption vmCardCaption = new VmCardCaption(12, color, statusText);
            composer.p(false);
            composer.p(false);
            return vmCardCaption;
        }
        composer.p(false);
        // lastError is shown only in ABNORMAL_SHUTDOWN; in any other state, or when there is no
        // stored error, buildSubtitle's caption is returned.
        VmFailure lastFailure = instance.lastError;
        if (lastFailure != null && vmState == VmState.ABNORMAL_SHUTDOWN) {
            failure = lastFailure;
        }
        composer.Z(-1273268870);
        if (failure == null) {
            composer.p(false);
            VmCardCaption subtitle = buildSubtitle(instance, composer);
            composer.p(false);
            return subtitle;
        }
        String failureText = VmLabelsKt.failureLabel(failure.getReason(), composer);
        long color = PaletteFactory.current(composer).error.onContainer;
        VmCardCaption vmCardCaption = new VmCardCaption(12, color, failureText);
        composer.p(false);
        composer.p(false);
        return vmCardCaption;
    }

    /** statusColor under the names the card (statusPalette) and the home band's dot (indicatorColor) read it by. */
    public static final StatusPalette statusPalette(VmState vmState, BackupState backupState, v0.f0_2 composer) {
        return statusColor(vmState, backupState, composer);
    }

    public static final StatusPalette indicatorColor(VmState vmState, BackupState backupState, v0.f0_2 composer) {
        return statusColor(vmState, backupState, composer);
    }

    /** colorForType under the name the status tint reads an install phase's palette by. */
    public static final StatusPalette phasePalette(InstallPhase installPhase, v0.f0_2 composer) {
        return colorForType(installPhase, composer);
    }

    /** getDisplayName under the name the home band's row reads a failure's text by. */
    public static final String failureText(Failed failed, v0.f0_2 composer) {
        return getDisplayName(failed, composer);
    }

    /** createClickHandler under the name the card reads its click by. */
    public static final ya.a_2 cardClickAction(VmInstance vmInstance, boolean locked, VmCardCallbacks vmCardCallbacks,
            boolean deletePending, VmCardAction vmCardAction) {
        return createClickHandler(vmInstance, locked, vmCardCallbacks, deletePending, vmCardAction);
    }

    /**
     * The palette is chosen in order. A deletion state uses AppUtils.paletteFor, a failed backup
     * the error palette, and running progress the palette of its phase. Any non-null backup state,
     * or any state other than STARTING, uses AppUtils.paletteFor again. Only STARTING with a null
     * backupState takes the BOOT phase palette, matching how a booting VM is tinted.
     */
    public static final StatusPalette statusColor(VmState vmState, BackupState backupState, v0.f0_2 composer) {
        StatusPalette statusColor;
        if (vmState.isDeletion()) {
            composer.Z(1324823767);
            statusColor = AppUtils.paletteFor(vmState, composer);
            composer.p(false);
        } else if (backupState instanceof Failed) {
            composer.Z(1324825621);
            statusColor = PaletteFactory.current(composer).error;
            composer.p(false);
        } else if (backupState instanceof RunningProgress) {
            composer.Z(1324827452);
            statusColor = colorForType(FileHelpers.phaseOf((RunningProgress) backupState), composer);
            composer.p(false);
        } else if (backupState != null || vmState != VmState.STARTING) {
            composer.Z(1324833207);
            statusColor = AppUtils.paletteFor(vmState, composer);
            composer.p(false);
        } else {
            composer.Z(1324832188);
            statusColor = colorForType(InstallPhase.BOOT, composer);
            composer.p(false);
        }
        return statusColor;
    }

    /**
     * Returns a title in the phase's onContainer color followed, when present, by a space and a
     * secondary text. A null runningProgress counts as the BOOT phase and so gets the booting
     * title.
     */
    public static final androidx.compose.ui.text.AnnotatedString buildProgressText(RunningProgress runningProgress, long durationMs,
            VmCardUpgrade upgrade, v0.f0_2 composer, int changed) {
        composer.Z(-1482579578);
        InstallPhase boot = InstallPhase.BOOT;
        InstallPhase installPhase = runningProgress == null ? boot : FileHelpers.phaseOf(runningProgress);
        boolean booting = installPhase == boot;
        String str = null;
        String title;
        if (booting) {
            title = HashMixer.groupedString(composer, -1113681288, R.string.feature_vmlist_progress_booting, composer, false);
        } else {
            composer.Z(-1113678487);
            ErrorInfo errorInfo = runningProgress != null ? runningProgress.stage : null;
            if (errorInfo == null) {
                title = null;
            } else {
                title = VmHelpersKt.stageLabel(errorInfo, composer);
            }
            if (title == null) {
                title = "";
            }
            composer.p(false);
        }
        // The secondary text comes from the first match: an upgrade label, then nothing when there
        // is no progress, then the restore label for a restore stage. While booting it is the
        // stage label joined with the formatted duration; otherwise it is the percent joined with
        // the detail. An upgrade wins even when runningProgress is null.
        if (upgrade != null) {
            composer.Z(-164245251);
            str = ComposeUtils.upgradeLabel(upgrade, composer);
            composer.p(false);
        } else if (runningProgress == null) {
            composer.Z(-164181298);
            composer.p(false);
        } else if (UiHelpersKt.isStageRestore(runningProgress)) {
            composer.Z(-164130954);
            str = UiHelpersKt.restoreLabel(runningProgress, composer);
            composer.p(false);
        } else if (booting) {
            composer.Z(-164067125);
            str = joinWithSeparator(VmHelpersKt.stageLabel(runningProgress.stage, composer), SizeAndDurationFormat.formatDuration(durationMs), composer);
            composer.p(false);
        } else {
            composer.Z(-163972730);
            Number number = runningProgress.fraction;
            String percent = number != null
                    ? org.bouncycastle.jcajce.provider.digest.a_2.g((int) (FileHelpers.clamp(number.floatValue(), 0.0f, 1.0f) * 100), "%") : null;
            String detail = runningProgress.detail;
            if (detail != null && !hb.i_2.h0(detail)) {
                str = detail;
            }
            str = joinWithSeparator(percent, str, composer);
            composer.p(false);
        }
        long color = colorForType(installPhase, composer).onContainer;
        androidx.compose.ui.text.AnnotatedString.Builder annotatedStringBuilder = new androidx.compose.ui.text.AnnotatedString.Builder();
        // Only the title is pushed with the style from w2.f0_2.create carrying the phase color;
        // the secondary text is appended after the pop and keeps the default style.
        int styleIndex = annotatedStringBuilder.pushStyle(w2.f0_2.create(color, 0L, a3.k_2.l, null, null, a3.r_2.a, null, 0L, null, null, null, 0L, null, null, 65498));
        // pop runs in finally, so the pushed style is closed even if append throws.
        try {
            annotatedStringBuilder.append(title);
        } finally {
            annotatedStringBuilder.pop(styleIndex);
        }
        if (str != null) {
            annotatedStringBuilder.append(" ");
            annotatedStringBuilder.append(str);
        }
        androidx.compose.ui.text.AnnotatedString annotatedString = annotatedStringBuilder.toAnnotatedString();
        composer.p(false);
        return annotatedString;
    }

    /**
     * A stage label joined with its value ("core_ui_task_detail_join": the label, then the value, such
     * as a percent); null when there is no value, so that the caller shows the label alone.
     */
    public static String withValue(String value, String label, androidx.compose.runtime.Composer composer) {
        if (value == null) {
            return null;
        }
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.core_ui_task_detail_join,
                new Object[]{label, value}, composer, 0);
    }

    /** createActionFor under the name the list row (SolvoZa) picks its primary action by. */
    public static final VmCardAction primaryAction(VmInstance instance, BackupState backupState, boolean locked, ya.a_2 onEnter,
            ya.a_2 onStart, ya.a_2 onRestart, ya.a_2 onStop, ya.a_2 onManage, ya.a_2 onDownload, VmCardUpgrade vmCardUpgrade,
            ya.a_2 onDelete, boolean deletePending, boolean retryEnabled, v0.f0_2 composer, int changed) {
        return createActionFor(instance, backupState, locked, onEnter, onStart, onRestart, onStop, onManage, onDownload, vmCardUpgrade,
                onDelete, deletePending, retryEnabled, composer, changed);
    }

    /** remainingMillis under the name the list row (SolvoZa) reads its progress time by. */
    public static final long accentColor(InstallPhase installPhase, long deadline, v0.f0_2 composer, int changed) {
        return remainingMillis(installPhase, deadline, composer, changed);
    }

    /** buildStatusText under the name the list row (SolvoZa) builds its caption by. */
    public static final VmCardCaption actionSet(VmInstance instance, BackupState backupState, VmCardAction vmCardAction, long durationMs,
            VmJobKind jobKind, boolean showBootFailure, v0.f0_2 composer, int changed, int defaults) {
        // This alias takes a primitive long and boxes it, so buildStatusText always receives a
        // non-null durationMs through it.
        return buildStatusText(instance, backupState, vmCardAction, durationMs, jobKind, showBootFailure, composer, changed, defaults);
    }

    /** buildProgressText under the name the VM list's ROM row (app.ui.BandRowContent) reads its progress caption by. */
    public static final androidx.compose.ui.text.AnnotatedString progressText(RunningProgress runningProgress, long durationMs,
            VmCardUpgrade upgrade, v0.f0_2 composer, int changed) {
        return buildProgressText(runningProgress, durationMs, upgrade, composer, changed);
    }

    /** buildProgressText under the name the list row's content (VmListRowContent) reads its progress caption by. */
    public static final androidx.compose.ui.text.AnnotatedString progressCaption(RunningProgress runningProgress, long durationMs,
            VmCardUpgrade upgrade, androidx.compose.runtime.Composer composer, int changed) {
        // The Composer is cast to v0.f0_2, so any other Composer type fails here with a
        // ClassCastException.
        return buildProgressText(runningProgress, durationMs, upgrade, (v0.f0_2) composer, changed);
    }

    /** The boot sweep's stop (0 to 1, repeating every 1.4 s) while a card's VM boots (VmStatusTint). */
    public static final Float bootStop(v0.f0_2 composer) {
        androidx.compose.animation.core.InfiniteTransition transition = o.c_2.r("bootStop", composer, 0);
        // Unlike indeterminateProgress, this never returns null and does not check
        // CommonUtils.animationsEnabled. With RepeatMode.Restart the value jumps back to 0 after
        // reaching 1 instead of reversing.
        androidx.compose.runtime.State stop = o.c_2.h(transition, 0.0f, 1.0f,
                o.c_2.q(o.c_2.v(1400, 2, androidx.compose.animation.core.EasingKt.getLinearOutSlowInEasing()), androidx.compose.animation.core.RepeatMode.Restart, 4), "bootStop", composer, 0, 0);
        return (Float) stop.getValue();
    }

    /**
     * The when-branch indices of colorForType (InstallPhase, its branches in declaration order: DOWNLOAD info,
     * VERIFY success, INSTALL warning, BOOT highlight) and of the busy caption (VmJobKind: DELETING, SHUTTING_DOWN,
     * RENAMING have texts; STARTING, INSTALLING, MACHINE_JOB none).
     */
    public static final class WhenMappings {
        /**
         * Indexed by InstallPhase ordinal; the four literal entries map ordinals 0 to 3 to the
         * branch numbers 1 to 4.
         */
        public static final int[] $EnumSwitchMapping$0 = {1, 2, 3, 4};
        /**
         * Sized to every VmJobKind value. The static block fills six entries, and any kind left at
         * 0 sends buildStatusText to its throwing default branch.
         */
        public static final int[] $EnumSwitchMapping$2 = new int[VmJobKind.values().length];

        static {
            $EnumSwitchMapping$2[VmJobKind.DELETING.ordinal()] = 1;
            $EnumSwitchMapping$2[VmJobKind.SHUTTING_DOWN.ordinal()] = 2;
            $EnumSwitchMapping$2[VmJobKind.RENAMING.ordinal()] = 3;
            $EnumSwitchMapping$2[VmJobKind.STARTING.ordinal()] = 4;
            $EnumSwitchMapping$2[VmJobKind.INSTALLING.ordinal()] = 5;
            $EnumSwitchMapping$2[VmJobKind.MACHINE_JOB.ordinal()] = 6;
        }

        private WhenMappings() {
        }
    }

    /** A card's caption line (drawItemTitle) under the name the VM detail's rows call it by. */
    public static final void SubtitleLine(VmCardCaption caption, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        drawItemTitle(caption, style, modifier, composer, changed);
    }
}
