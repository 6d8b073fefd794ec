/*
 * Holds static helpers for an app that manages virtual machines. They cover Compose pieces (a
 * switch, a progress track and a VM item), the conversion of engine results and ROM records into
 * app models, the choice of crash-report attachments for Sentry, walks over Markdown ASTs that
 * gather or retype link nodes, and arithmetic on 384-bit numbers and binary-field bit matrices.
 * The composables follow one pattern: each opens a restart group, folds the caller's changed bits
 * into dirty bits, and skips its body when nothing changed. SwitchToggle reads
 * rememberAnimationsEnabled, so its tweens shrink to zero length when the system turns animations
 * off. Composable methods must run inside composition with a live Composer, and their start and
 * end calls must stay balanced.
 */
package app.helpers;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.i0_2;

import androidx.compose.animation.core.Easing;
import app.animation.AnimationHelpers;
import androidx.compose.animation.core.TwoWayConverter;
import app.animation.FloatAnimation;
import androidx.compose.animation.core.TweenSpec;

import org.intellij.markdown.ast.ASTNode;
import org.intellij.markdown.ast.CompositeASTNode;
import org.intellij.markdown.ast.LeafASTNode;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.MarkdownTokenTypes;

import kotlin.collections.builders.SetBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import app.vmos.ui.EmptyLists;
import kotlin.collections.CollectionsKt;

import app.colors.ColorTransform;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

import app.compat.AdapterPair;
import app.compat.SdkExtensions;
import app.compat.TranslationBridge;
import app.compat.VersionInfo;

import app.convert.ColorConverters;

import app.core.IconFactory;
import app.core.LambdaDispatcher;

import app.coroutines.CoroutineRunner;

import app.drawing.AnimationInfo;

import app.easing.Easings;

import kotlin.NoWhenBranchMatchedException;

import ui.clickable.BackgroundModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.gf.FieldSpec;
import app.gf.GfMatrix;
import app.gf.PolyCode;

import androidx.compose.ui.graphics.Brush;
import app.graphics.ColorUtils;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.SolidColor;

import app.insets.BoxLayout;
import app.layout.OffsetModifiers;
import app.insets.SizeModifiers;

import kotlinx.coroutines.CoroutineScope;

import app.mapping.MappingFunction;

import org.bouncycastle.math.raw.Nat192;

import androidx.compose.ui.layout.MeasurePolicy;

import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierComposer;

import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

import com.mikepenz.markdown.utils.EntityConverter;

import app.crashreport.AttachmentFilter;

import kotlin.Result.Failure;

import androidx.compose.runtime.State;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.runtime2.RecomposeScope;

import app.sampling.SampleRates;

import app.semantics.NodeContent;
import app.semantics.SemanticsModifiers;
import app.semantics.TranslationProperty;
import app.semantics.ViewNode;
import app.semantics.ViewProperties;

import app.shape.Shapes;

import app.style.Alpha;
import app.style.Dimens;
import app.style.StatusColors;

import app.text.TextValue;

import app.translation.TranslationHost;

import app.ui.PageBarContentFunction;
import app.ui.ToggleContent;

import app.unit.Dp;

import app.vm.model.Failed;
import app.vm.model.BackupIdle;
import app.vm.model.RetryState;
import app.vm.model.BackupState;
import app.vm.model.ActiveState;
import app.vm.model.JobKind;
import app.vm.model.RomCapability;
import app.vm.model.RomCatalogEntry;
import app.vm.model.RomEngine;
import app.vm.model.RomSummary;
import app.vm.model.RunningProgress;
import app.vm.model.TaskType;
import app.vm.model.VmErrorKind;
import app.vm.model.VmOpFailure;
import app.vm.model.VmTaskSpec;

import kotlin.ranges.RangesKt;
import app.vm2.PluginPackageStore;

import app.vmcreate.StateProvider;

import app.vmdetail.VmDetailCancelled;
import app.vmdetail.VmDetailEvent;
import app.vmdetail.VmDetailFailed;
import app.vmdetail.VmDetailFinished;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import id.HashMixer;

import kotlin.text.Regex;
import text.match.NumberParser;
import text.match.StringsKt;

import galronix.ui.AppsComposableWrapper;
import galronix.ui.GalroNixScreensKt;
import galronix.ui.GalroNixUiState;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * Every member is static, so the abstract declaration only keeps the class from being instantiated
 * directly.
 */
public abstract class CommonUtils {
    /**
     * A settings row's trailing switch (app.widgets.CheckRow.TrailingToggle); [defaults] bit 2 leaves the modifier
     * out and bit 4 the enabled flag (enabled then).
     */
    public static void trailingToggle(boolean checked, androidx.compose.ui.Modifier modifier, boolean enabled, v0.f0_2 composer,
            int changed, int defaults) {
        // The callee always receives a changed mask of 0, so it compares each argument itself
        // instead of trusting the caller's bits.
        app.widgets.CheckRow.TrailingToggle(checked, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, composer, 0);
    }

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * These three static fields are mutable and shared by every caller of the class, so a write
     * from one place is seen everywhere.
     */
    public static LayoutDirection sharedLayoutDirection;
    public static Density sharedDensity;
    public static AnimationInfo sharedAnimationScale;

    public static final void startRomJob(PluginPackageStore installer, RomCatalogEntry rom, CoroutineScope cs, StateProvider vc) {
        Intrinsics.checkNotNullParameter(rom, "rom");
        // Without an installer, or for a ROM that lists no supported capabilities, nothing is
        // launched. Otherwise the i0_2 block, built from the installer, ROM and state provider, is
        // handed to CoroutineRunner.launch with the caller's scope.
        if (installer == null || rom.supportedCapabilities.isEmpty()) {
            return;
        }
        CoroutineRunner.launch(cs, null, null, new i0_2(installer, rom, vc, null, 24), 3);
    }

    /** Whether a task's progress is final (done, failed or cancelled), under the name the apps screen calls it by. */
    public static final boolean isTerminal(app.vm.model.BackupState state) {
        return app.vm.model.ActiveStateKt.isTerminal(state);
    }

    /** rememberAnimationsEnabled under the name the screen settings card calls it by. */
    /** animationsEnabled under the name the VM list's sort mode reads it by (BatchActionsKt). */
    public static final boolean isAnimationEnabled(Composer composer) {
        return animationsEnabled(composer);
    }

    /**
     * Second alias of rememberAnimationsEnabled. Like it, this must run inside composition because
     * it opens groups on the composer.
     */
    public static final boolean animationsEnabled(Composer composer) {
        return rememberAnimationsEnabled(composer);
    }

    public static final boolean rememberAnimationsEnabled(Composer composer) {
        // Opens an outer replace group that the final composer.end(false) closes. The two inner
        // groups each hold one remembered slot, so adding or reordering remembered values here
        // shifts slot positions and needs matching group changes.
        composer.startReplaceGroup(-1178392720);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(460432334);
        boolean changedContext = composer.changed(context);
        // The state is rebuilt on first use (the empty sentinel) or when the Context differs from
        // the last composition, and it is seeded from areAnimationsEnabled at that moment.
        // Otherwise the same MutableState survives recompositions.
        Object value = composer.rememberedValue();
        Object empty = ComposerEmpty2.empty;
        if (changedContext || value == empty) {
            value = Composables.mutableStateOf(areAnimationsEnabled(context));
            composer.updateRememberedValue(value);
        }
        State animationsState = (MutableState) value;
        composer.end(false);

        // The callback is rebuilt whenever the state object or the Context instance changes, so it
        // never keeps an older state or context. It is then passed to Composables.emitEffect
        // together with the context.
        composer.startReplaceGroup(460435764);
        boolean changedState = composer.changed(animationsState) | composer.changedInstance(context);
        Object lambda = composer.rememberedValue();
        if (changedState || lambda == empty) {
            lambda = new LambdaDispatcher(context, 18, animationsState);
            composer.updateRememberedValue(lambda);
        }

        Function1 onChange = (Function1) lambda;
        composer.end(false);
        Composables.emitEffect(context, onChange, composer);
        // Reading the state value here, during composition, ties the caller's recomposition to
        // later writes to that state.
        boolean booleanValue = (Boolean) animationsState.getValue();
        composer.end(false);
        return booleanValue;
    }

    public static ArrayList splitUnescapedPipes(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Splits on each '|' whose preceding character is not a backslash, and the backslash stays
        // in the piece. For a|b\|c| the result is "a", "b\|c" and "" in that order, and empty text
        // yields a single empty string.
        ArrayList parts = new ArrayList();
        int length = text.length();
        int index = 0;
        int start = 0;
        while (index < length) {
            if (text.charAt(index) == '|') {
                int previous = index - 1;
                // At index 0 there is no previous character, so the clamp makes the pipe compare
                // against itself, which is never a backslash. A leading pipe therefore always
                // splits and gives an empty first piece.
                if (previous < 0) {
                    previous = 0;
                }
                if (text.charAt(previous) != '\\') {
                    parts.add(text.subSequence(start, index).toString());
                    start = index + 1;
                }
            }
            index++;
        }
        // The tail after the last split is always added, so the list has one more element than
        // there were splits, even when the text ends with a pipe.
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    // Squares a 12-word number: both halves are squared directly and the cross term comes from the squared difference of the halves.
    public static void squareLimbs(int[] x, int[] zz) {
        // x must hold at least 12 little-endian words and zz at least 24. Nat192 squares the low
        // half x[0..5] straight into zz[0..11].
        Nat192.square(x, zz);
        long x6 = x[6] & 4294967295L;
        int i = 5;
        int j = 12;
        int carry = 0;
        while (true) {
            int next = i - 1;
            // The loop walks x[11] down to x[7] and stores each word's square shifted right by one
            // bit into zz[2i+12] and zz[2i+13]. carry keeps the low 32 bits of that square so that
            // its lowest bit lands in bit 31 of the next lower word. Halving the diagonal lets the
            // cross products be added once and the whole block be doubled in one pass later.
            long xi = x[i + 6] & 4294967295L;
            long square = xi * xi;
            zz[j + 11] = (int) (square >>> 33) | carry << 31;
            int nextJ = j - 2;
            zz[j + 10] = (int) (square >>> 1);
            carry = (int) square;
            if (next <= 0) {
                long x6Squared = x6 * x6;
                zz[12] = (int) x6Squared;
                long x7 = x[7] & 4294967295L;
                long z14 = zz[14] & 4294967295L;
                // From here the cross products of x[6..11] are summed column by column into the
                // halved diagonal. Each finished column is written back as (w << 1) | (previous
                // >>> 31), which doubles the cross products and restores the halved squares in the
                // same step.
                long acc1 = x7 * x6 + (((carry << 31) & 4294967295L) | (x6Squared >>> 33));
                int w1 = (int) acc1;
                zz[13] = (w1 << 1) | ((int) (x6Squared >>> 32) & 1);
                long x8 = x[8] & 4294967295L;
                long z15 = zz[15] & 4294967295L;
                long z16 = zz[16] & 4294967295L;
                long acc2 = x8 * x6 + (z14 + (acc1 >>> 32));
                int w2 = (int) acc2;
                zz[14] = (w2 << 1) | (w1 >>> 31);
                long acc3 = IconFactory.multiplyAdd(x8, x7, acc2 >>> 32, z15);
                long z16Sum = z16 + (acc3 >>> 32);
                long x9 = x[9] & 4294967295L;
                long z17Sum = (zz[17] & 4294967295L) + (z16Sum >>> 32);
                int z18 = zz[18];
                long acc4 = x9 * x6 + (acc3 & 4294967295L);
                int w3 = (int) acc4;
                zz[15] = (w2 >>> 31) | (w3 << 1);
                long acc5 = IconFactory.multiplyAdd(x9, x7, acc4 >>> 32, z16Sum & 4294967295L);
                long acc6 = IconFactory.multiplyAdd(x9, x8, acc5 >>> 32, z17Sum & 4294967295L);
                long z18Sum = (z18 & 4294967295L) + (z17Sum >>> 32) + (acc6 >>> 32);
                long x10 = x[10] & 4294967295L;
                long z19Sum = (zz[19] & 4294967295L) + (z18Sum >>> 32);
                long z20Sum = (zz[20] & 4294967295L) + (z19Sum >>> 32);
                long acc7 = x10 * x6 + (acc5 & 4294967295L);
                int w4 = (int) acc7;
                zz[16] = (w4 << 1) | (w3 >>> 31);
                long acc8 = IconFactory.multiplyAdd(x10, x7, acc7 >>> 32, acc6 & 4294967295L);
                long acc9 = IconFactory.multiplyAdd(x10, x8, acc8 >>> 32, z18Sum & 4294967295L);
                long acc10 = IconFactory.multiplyAdd(x10, x9, acc9 >>> 32, z19Sum & 4294967295L);
                long z20Total = z20Sum + (acc10 >>> 32);
                long x11 = x[11] & 4294967295L;
                long z21Sum = (zz[21] & 4294967295L) + (z20Total >>> 32);
                long z22Sum = (zz[22] & 4294967295L) + (z21Sum >>> 32);
                long acc11 = x11 * x6 + (acc8 & 4294967295L);
                int w5 = (int) acc11;
                zz[17] = (w4 >>> 31) | (w5 << 1);
                long acc12 = IconFactory.multiplyAdd(x11, x7, acc11 >>> 32, acc9 & 4294967295L);
                long acc13 = IconFactory.multiplyAdd(x11, x8, acc12 >>> 32, acc10 & 4294967295L);
                long acc14 = IconFactory.multiplyAdd(x11, x9, acc13 >>> 32, z20Total & 4294967295L);
                long acc15 = IconFactory.multiplyAdd(x11, x10, acc14 >>> 32, z21Sum & 4294967295L);
                long z22Total = z22Sum + (acc15 >>> 32);
                int w6 = (int) acc12;
                zz[18] = (w5 >>> 31) | (w6 << 1);
                int w7 = (int) acc13;
                zz[19] = (w6 >>> 31) | (w7 << 1);
                int w8 = (int) acc14;
                zz[20] = (w7 >>> 31) | (w8 << 1);
                int w9 = (int) acc15;
                zz[21] = (w8 >>> 31) | (w9 << 1);
                int w10 = (int) z22Total;
                zz[22] = (w9 >>> 31) | (w10 << 1);
                // The top word absorbs the last carry and its own doubling. After this, zz[12..23]
                // holds the square of x[6..11].
                zz[23] = ((zz[23] + (int) (z22Total >>> 32)) << 1) | (w10 >>> 31);
                // With L the low square and H the high square, these additions place L + H into
                // the middle words starting at word 6. The carries they produce are gathered in
                // total for the top of the result.
                int highCarry = Nat192.addToEachOther(zz, 6, zz, 12);
                int total = Nat192.addTo(zz, 18, zz, 12, Nat192.addTo(zz, 0, zz, 6, 0) + highCarry) + highCarry;
                // (hi - lo)^2 equals hi^2 + lo^2 - 2*hi*lo, so subtracting the squared half
                // difference from the middle words leaves exactly the doubled cross term. A
                // square's sign does not matter, which is why the sign returned by diff is not
                // used.
                int[] diff = new int[6];
                Nat192.diff(x, 6, x, 0, diff, 0);
                int[] diffSquared = new int[12];
                Nat192.square(diff, diffSquared);
                // The result of the subtraction plus the pending carries is added into zz from
                // word 18, within the 24-word result.
                VmSupportUtils.addWordAt(24, VmSupportUtils.subtractShiftedMagnitude(12, 6, diffSquared, zz) + total, zz, 18);
                return;
            }
            j = nextJ;
            i = next;
        }
    }

    public static void deleteStaleBackups(File filesDir, long before) {
        // Only the restore-staging subdirectory of filesDir is scanned. When it is absent or
        // unreadable, listFiles returns null and the method deletes nothing.
        File[] files = new File(filesDir, "restore-staging").listFiles();
        if (files == null) {
            files = new File[0];
        }
        ArrayList staleFiles = new ArrayList();
        for (File file : files) {
            if (file.isFile()) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // A file qualifies only if it is a regular file, its name starts with "backup-",
                // and its modification time in epoch milliseconds is before the cutoff.
                // File.lastModified returns 0 when the time cannot be read, so such files count as
                // stale.
                if (NumberParser.startsWith(name, "backup-", false) && file.lastModified() < before) {
                    staleFiles.add(file);
                }
            }
        }
        // Deletion starts only after the scan. A file that cannot be deleted is logged and
        // skipped, so one failure does not stop the rest.
        Iterator it = staleFiles.iterator();
        while (it.hasNext()) {
            if (!((File) it.next()).delete()) {
                VMOSLogger.wt("BackupStager", "stale backup copy not deleted");
            }
        }
    }

    /**
     * Counterpart of wrapError. A kotlin Result.Failure is thrown again as its original exception,
     * checked ones included. For any other value the method returns normally and does nothing.
     */
    public static final void unwrapFailure(Object value) {
        if (value instanceof Failure) {
            throw rethrowUnchecked(((Failure) value).exception);
        }
    }

    public static VmOpFailure mapInstallResult(Result result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The special case needs both code -1 and this exact message text. Code -1 with any other
        // text falls into the switch and maps to UNKNOWN, like every code outside 10002 to 10011.
        VmErrorKind kind;
        if (result.getCode() == -1 && Intrinsics.areEqual(result.getMessage(), "Uninstall Magisk before upgrading ROM")) {
            kind = VmErrorKind.ROM_UPGRADE_REQUIRES_MAGISK_REMOVAL;
        } else {
            kind = switch (result.getCode()) {
                case 10002 -> VmErrorKind.VM_STATE_CONFLICT;
                case 10003 -> VmErrorKind.INVALID_PARAMS;
                case 10004 -> VmErrorKind.ENGINE_VERSION_LOW;
                case 10005 -> VmErrorKind.TIMEOUT;
                case 10006 -> VmErrorKind.FILE_MISSING;
                case 10007 -> VmErrorKind.ENGINE_NOT_CONNECTED;
                case 10008 -> VmErrorKind.DUPLICATE_REQUEST;
                case 10009 -> VmErrorKind.STORAGE_LOW;
                case 10010 -> VmErrorKind.ARCH_UNSUPPORTED;
                case 10011 -> VmErrorKind.ROM_INCOMPATIBLE;
                default -> VmErrorKind.UNKNOWN;
            };
        }
        // The detail always starts with the code. A null message adds nothing, and the trim then
        // drops the trailing space: code 10005 with a null message gives kind TIMEOUT and detail
        // "code=10005".
        String message = result.getMessage();
        return new VmOpFailure(kind,
                StringsKt.trim("code=" + result.getCode() + " " + (message == null ? "" : message)).toString());
    }

    public static RomSummary toRomDescriptor(RomInfo rom) {
        // When the guest version is null or blank, the first field takes the result of a_2.j on
        // "Android " and the ROM version. The third field keeps the raw guest version, with null
        // turned into an empty string, so a ROM without a guest version gets a filled first field
        // and an empty third.
        String guestSystemVersion = rom.getGuestSystemVersion();
        if (guestSystemVersion == null) {
            guestSystemVersion = "";
        }
        if (StringsKt.isBlank(guestSystemVersion)) {
            guestSystemVersion = org.bouncycastle.jcajce.provider.digest.a_2.j("Android ", rom.getRomVersion());
        }
        String androidVersion = guestSystemVersion;
        String romVersion = String.valueOf(rom.getRomVersion());
        String guestSystemVersion2 = rom.getGuestSystemVersion();
        String androidVersion2 = guestSystemVersion2 == null ? "" : guestSystemVersion2;
        int minEngineVersion = rom.getMinEngineVersion();
        String supportAbis = rom.getSupportAbis();
        // A null ABI list counts as 64-bit capable. Otherwise any occurrence of "64" decides, so
        // "arm64-v8a" gives true and "armeabi-v7a" gives false.
        boolean supports64 = supportAbis != null ? StringsKt.contains(supportAbis, "64", false) : true;
        SetBuilder rawCapabilities = new SetBuilder();
        if (rom.isHasRoot()) {
            rawCapabilities.add(RomCapability.ROOT);
        }
        if (rom.isHasGooglePlay()) {
            rawCapabilities.add(RomCapability.GOOGLE_SERVICE);
        }
        if (rom.isHasXposed()) {
            rawCapabilities.add(RomCapability.XPOSED);
        }
        // Each of the three flags adds at most one capability, and the set is built only once,
        // after all the checks.
        java.util.Set capabilities = kotlin.collections.SetsKt.build(rawCapabilities);
        String requiredEngineType = rom.getRequiredEngineType();
        // A null engine type stays null, and "KERNEL" and "YLINKER" must match exactly. Every
        // other string, including other letter cases of those two, becomes ORIGIN.
        RomEngine requiredEngine = requiredEngineType == null ? null : requiredEngineType.equals("KERNEL") ? RomEngine.KERNEL : requiredEngineType.equals("YLINKER") ? RomEngine.YLINKER : RomEngine.ORIGIN;
        // The fourth argument is fixed at -1L for every ROM converted here.
        return new RomSummary(androidVersion, romVersion, androidVersion2, -1L, supports64, capabilities, requiredEngine, minEngineVersion);
    }

    public static final String formatFloat(float value) {
        // NaN and the infinities get fixed spellings before any scaling, because casting them to
        // int would give 0 or Integer.MAX_VALUE.
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0f) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // decimals is always 1, so scale is 10 and the value returned has one decimal place.
        // Rounding compares the dropped fraction with 0.5: 1.26 scales to 12.6, truncates to 12,
        // rounds up to 13 and returns "1.3".
        int decimals = Math.max(1, 0);
        float scale = (float) Math.pow(10.0f, decimals);
        float scaled = value * scale;
        int truncated = (int) scaled;
        float rounded = (scaled - ((float) truncated) >= 0.5f ? truncated + 1 : truncated) / scale;
        if (decimals <= 0) {
            return String.valueOf((int) rounded);
        }
        return String.valueOf(rounded);
    }

    public static final boolean areAnimationsEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // ValueAnimator.areAnimatorsEnabled is false when the system animator duration scale is
        // zero. A low-RAM device also turns animations off, and an absent ActivityManager counts
        // as not low-RAM.
        boolean animatorsEnabled = ValueAnimator.areAnimatorsEnabled();
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        return animatorsEnabled && !(activityManager != null ? activityManager.isLowRamDevice() : false);
    }

    /** The apps page's VM item (AnimatedPageLambda's item body): the same content as VmStateContent. */
    public static final void VmAppItem(String vmId, GalroNixUiState state, Function1 onEvent, boolean enabled, Function0 onAddVmClick, Composer composer, int changed) {
        VmStateContent(vmId, state, onEvent, enabled, onAddVmClick, composer, changed);
    }

    public static final void VmStateContent(String vmId, GalroNixUiState state, Function1 onEvent, boolean enabled, Function0 onAddVmClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vmId, "vmId");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        // Each parameter owns a pair of bits in the changed mask: 4/2 for vmId, 32/16 for state,
        // 256/128 for onEvent, 2048/1024 for enabled and 16384/8192 for onAddVmClick. When the
        // caller has left a pair at zero, the argument is compared here and marked as changed or
        // the same.
        composer.startRestartGroup(1864463509);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(vmId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onAddVmClick) ? 16384 : 8192;
        }
        // 9363 selects bit 0 and the "same" bit of every pair. 9362 therefore means all five
        // arguments match the last composition and nothing forces recomposition, so when the
        // composer also allows skipping, the previous output is kept.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty & 65534 clears bit 0 before the bits are handed on to the screen entry.
            GalroNixScreensKt.GalroNixEntry(vmId, state, onEvent, enabled, onAddVmClick, composer, dirty & 65534);
        }
        // A non-null scope means this group can be recomposed on its own. The wrapper captures the
        // arguments and the original changed mask so that a restart calls back here with them.
        RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new AppsComposableWrapper(vmId, state, onEvent, enabled,
                    onAddVmClick, changed, 0);
        }
    }

    /** A dialog's progress bar (DialogContent kind 1): the seek bar section, under the name it is called by. */
    public static final void progressBar(float progress, Modifier modifier, Brush trackBrush, long color, float height, Composer composer, int changed, int defaults) {
        SeekBarSection(progress, modifier, trackBrush, color, height, composer, changed, defaults);
    }

    public static final void SeekBarSection(float progress, Modifier modifier, Brush trackBrush, long backgroundColor, float height, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(498187394);
        // progress and modifier are always compared. The brush pair is compared only when the
        // caller passes its own brush (defaults bit 4 clear). A defaulted height (defaults bit 16)
        // is marked static with both bits of 24576 instead of being compared.
        int dirty = ((changed & 6) == 0 ? (composer.changed(progress) ? 4 : 2) | changed : changed) | (composer.changed(modifier) ? 32 : 16);
        int brushBits;
        Brush brush;
        if ((defaults & 4) == 0) {
            brush = trackBrush;
            if (composer.changed(trackBrush)) {
                brushBits = 256;
            } else {
                brushBits = 128;
            }
        } else {
            brush = trackBrush;
            brushBits = 128;
        }
        int dirtyAll = dirty | brushBits | (composer.changed(backgroundColor) ? 2048 : 1024);
        int heightDefault = defaults & 16;
        if (heightDefault != 0) {
            dirtyAll |= 24576;
        } else if ((changed & 24576) == 0) {
            dirtyAll |= composer.changed(height) ? 16384 : 8192;
        }
        if ((dirtyAll & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved between startDefaults and endDefaults. When bit 0 of changed
            // is set and the defaults are still valid, earlier values are kept. Otherwise a
            // defaulted brush becomes s1.s0_2.of applied to the palette accent, and a defaulted
            // height becomes Dimen057.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaults & 4) != 0) {
                    brush = s1.s0_2.of(StatusColors.statusPalette(composer).accentValue);
                }
                if (heightDefault != 0) {
                    height = Dimens.Dimen057;
                }
            }
            composer.endDefaults();
            // The outer track fills the modifier's width at the given height and paints
            // backgroundColor in a shape rounded by Alpha.trackCorner. The inner bar uses the same
            // corner radius and height.
            Modifier sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), height);
            float cornerRadius = Alpha.trackCorner;
            Modifier track = BackgroundModifiers.backgroundColor(sized, backgroundColor, Shapes.rounded(cornerRadius));
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            // Node emission order matters here. A node is created only while inserting and reused
            // otherwise, then its measure policy, locals, key hash and modifier are set before the
            // child is composed, and end(true) closes the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.compose(track, composer);
            ComposeNodeCompanion.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.update(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Composables.update(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.applyNodeUpdate(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The bar's width fraction is progress coerced into 0..1, so 1.4 draws a full bar and
            // -0.2 draws nothing. It is painted with the resolved brush.
            BoxLayout.box(BackgroundModifiers.backgroundBrush(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, RangesKt.coerceIn(progress, 0.0f, 1.0f)), height), brush, Shapes.rounded(cornerRadius), 4), composer, 0);
            composer.end(true);
        }
        RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The restart block receives the resolved brush, which may differ from the brush
            // originally passed when the default applied.
            scopeEndRestartGroup.block = new PageBarContentFunction(progress, modifier, brush, backgroundColor, height, changed, defaults);
        }
    }

    public static final void SwitchToggle(boolean checked, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1641408662);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(checked) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier pair is set to 48 (static) without comparison. A defaulted enabled
        // (defaults bit 4) adds 432, which covers both the modifier and enabled pairs.
        int withModifier = dirty | 48;
        int enabledDefault = defaults & 4;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 432;
        } else {
            dirtyAll = withModifier | (composer.changed(enabled) ? 256 : 128);
        }
        Modifier usedModifier;
        // 147 selects bit 0 and the "same" bit of the three pairs. 146 means all three arguments
        // match the last composition and nothing forces recomposition.
        if ((dirtyAll & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Both tweens last 80 ms with the standard easing when animations are on, and 0 ms
            // otherwise, so the knob and track then jump straight to their targets.
            boolean animationsEnabled = rememberAnimationsEnabled(composer);
            int knobDuration = animationsEnabled ? 80 : 0;
            Easing easing = Easings.standard;
            TweenSpec knobSpec = AnimationHelpers.tween(knobDuration, 2, easing);
            TweenSpec trackSpec = AnimationHelpers.tween(!animationsEnabled ? 0 : 80, 2, easing);
            long trackColor;
            // Each color branch has its own replace-group key, so toggling checked switches groups
            // instead of reusing the other branch's slots.
            if (checked) {
                composer.startReplaceGroup(-1462714463);
                trackColor = StatusColors.statusPalette(composer).accentValue;
            } else {
                composer.startReplaceGroup(-1462713815);
                trackColor = StatusColors.statusPalette(composer).secondaryValue;
            }
            composer.end(false);
            // The color converter is remembered and rebuilt only when the track color's color
            // space changes, because the vector conversion depends on that space.
            boolean changedSpace = composer.changed(ColorUtils.colorSpace(trackColor));
            Object converter = composer.rememberedValue();
            Object empty = ComposerEmpty2.empty;
            if (changedSpace || converter == empty) {
                ColorSpace colorSpace = ColorUtils.colorSpace(trackColor);
                ColorConverters toVector = ColorConverters.toVector;
                ColorTransform fromVector = new ColorTransform(15, colorSpace);
                TwoWayConverter newConverter = androidx.compose.animation.core.VectorConvertersKt.TwoWayConverter(toVector, fromVector);
                composer.updateRememberedValue(newConverter);
                converter = newConverter;
            }
            TwoWayConverter trackConverter = (TwoWayConverter) converter;
            State trackState = FloatAnimation.animateValue(new ColorUtils(trackColor), trackConverter, trackSpec, null, "switch-track", composer, 24576, 8);
            float trackWidth = Dimens.Dimen073;
            float knobSize = Dimens.Dimen075;
            float knobPadding = Dimens.Dimen076;
            // When checked, the knob offset is trackWidth - knobSize - 2 * knobPadding, and the
            // knob is drawn at knobPadding plus that offset, leaving one padding at the far end.
            // For instance, a 52 dp track with a 24 dp knob and 4 dp padding gives offset 20, so
            // the knob spans 24 to 48 dp. When unchecked, the offset is Dimen009.
            float two = 2;
            float knobOffset = !checked ? Dimens.Dimen009 : trackWidth - knobSize - knobPadding * two;
            State knobState = FloatAnimation.animateValue(Dp.box(knobOffset), AnimationHelpers.dpConverter, knobSpec, null, "switch-knob", composer, 24576, 8);
            composer.startReplaceGroup(-1462697409);
            // The semantics block has no key, so one MappingFunction(28) is created on the first
            // composition and reused for as long as this slot lives.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new MappingFunction(28);
                composer.updateRememberedValue(semanticsBlock);
            }
            Function1 properties = (Function1) semanticsBlock;
            composer.end(false);
            androidx.compose.ui.Modifier.Companion base = ModifierCompanion.instance;
            Modifier semantic = SemanticsModifiers.semantics(base, properties);
            float trackHeight = Dimens.Dimen082;
            // A disabled switch draws the animated track color at 0.38 alpha. The track is a
            // capsule because its corner radius is half its height.
            Modifier track = BackgroundModifiers.backgroundColor(SizeModifiers.size(semantic, trackWidth, trackHeight),
                    enabled ? ColorUtils.unbox(trackState.getValue()) : ColorUtils.withAlpha(0.38f, ColorUtils.unbox(trackState.getValue())), Shapes.rounded(trackHeight / two));
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.centerStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.compose(track, composer);
            ComposeNodeCompanion.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.update(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Composables.update(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.applyNodeUpdate(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The knob is a circle of knobSize in the palette's tertiary color, shifted
            // horizontally by knobPadding plus the animated offset inside a box aligned
            // centerStart.
            BoxLayout.box(BackgroundModifiers.backgroundColor(SizeModifiers.squareSize(OffsetModifiers.offset(base, knobPadding + Dp.unbox(knobState.getValue()), 0), knobSize), StatusColors.statusPalette(composer).tertiaryValue, Shapes.circle), composer,
                    0);
            composer.end(true);
            usedModifier = base;
        }
        RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new ToggleContent(checked, usedModifier, enabled, changed, defaults);
        }
    }

    public static void appendValue(StringBuilder builder, Object value, Function1 transform) throws IOException {
        CharSequence charSequence;
        // A transform, when given, decides the text for every value, null included. Without one,
        // null goes through append(CharSequence) and appears as "null", a Character is appended as
        // a single char, and any other non-CharSequence value is appended through toString.
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(value));
            return;
        } else if (value == null) {
            charSequence = null;
        } else {
            if (!(value instanceof CharSequence)) {
                if (value instanceof Character) {
                    builder.append(((Character) value).charValue());
                    return;
                } else {
                    builder.append((CharSequence) value.toString());
                    return;
                }
            }
            charSequence = (CharSequence) value;
        }
        builder.append(charSequence);
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order. (2, 5, 4) fails with IndexOutOfBoundsException because
        // 5 exceeds 4, while (3, 1, 4) passes the bounds check and fails with
        // IllegalArgumentException. A toIndex equal to size and a fromIndex equal to toIndex are
        // both allowed.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(HashMixer.describeRange("fromIndex: ", ", toIndex: ", ", size: ", fromIndex, toIndex).append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(IconFactory.rangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static int compareNullable(Comparable aComparator, Comparable bComparator) {
        // Identical references, including two nulls, compare equal before any null test. After
        // that, null sorts before any non-null value.
        if (aComparator == bComparator) {
            return 0;
        }
        if (aComparator == null) {
            return -1;
        }
        if (bComparator == null) {
            return 1;
        }
        return aComparator.compareTo(bComparator);
    }

    public static GfMatrix buildMatrix(FieldSpec field, PolyCode poly) {
        // Each of the 2^degree field elements gives one column. The row count comes from the
        // coefficient array length minus one when the top coefficient is nonzero.
        int degree = field.degree;
        int polynomial = field.polynomial;
        int length = 1 << degree;
        int[] coefficients = poly.coefficients;
        int rows = coefficients.length - 1;
        if (coefficients[rows] == 0) {
            rows = -1;
        }
        int[] checkDims = new int[2];
        checkDims[1] = length;
        checkDims[0] = rows;
        Class intType = int.class;
        int[][] checkMatrix = (int[][]) Array.newInstance(intType, checkDims);
        int[] powerDims = new int[2];
        powerDims[1] = length;
        powerDims[0] = rows;
        int[][] powers = (int[][]) Array.newInstance(intType, powerDims);
        // Row 0 of powers holds the field inverse of the polynomial evaluated at col. Each later
        // row multiplies the row above by col, so powers[r][col] equals col^r divided by that
        // evaluation.
        for (int col = 0; col < length; col++) {
            int[] firstRow = powers[0];
            int[] coeffs = poly.coefficients;
            int polyDegree = poly.degree;
            int value = coeffs[polyDegree];
            // Horner evaluation of the polynomial at the field element col
            for (int k = polyDegree - 1; k >= 0; k--) {
                int product = VmSupportUtils.gfMultiply(value, col, poly.field.polynomial);
                // Addition in a binary field is XOR, so each Horner step computes the coefficient
                // XOR (value times col).
                value = poly.coefficients[k] ^ product;
            }
            firstRow[col] = field.inverse(value);
        }
        for (int row = 1; row < rows; row++) {
            for (int col = 0; col < length; col++) {
                powers[row][col] = VmSupportUtils.gfMultiply(powers[row - 1][col], col, polynomial);
            }
        }
        // Each check-matrix entry is the sum over k from 0 to row of powers[k][col] times
        // coefficient(rows + k - row). For row 0 only k = 0 contributes, and it uses the
        // coefficient at index rows.
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < length; col++) {
                for (int k = 0; k <= row; k++) {
                    int[] target = checkMatrix[row];
                    int previous = target[col];
                    target[col] = VmSupportUtils.gfMultiply(powers[k][col], poly.coefficient(rows + k - row), polynomial) ^ previous;
                }
            }
        }
        // Bit rows pack 32 columns per int, and (length + 31) >>> 5 rounds the word count up: 8
        // columns need one word and 64 columns need two.
        int paddedLength = length + 31;
        int[] bitDims = new int[2];
        bitDims[1] = paddedLength >>> 5;
        bitDims[0] = rows * degree;
        int[][] bits = (int[][]) Array.newInstance(intType, bitDims);
        // Expands each field element into degree binary rows
        for (int col = 0; col < length; col++) {
            int word = col >>> 5;
            int mask = 1 << (col & 0x1f);
            for (int row = 0; row < rows; row++) {
                int entry = checkMatrix[row][col];
                for (int bit = 0; bit < degree; bit++) {
                    if ((entry >>> bit & 1) != 0) {
                        // Bit b of an element lands in bit row (row + 1) * degree - b - 1, so
                        // within its block the top bit comes first. With degree 4 and row 0, bit 3
                        // goes to bit row 0 and bit 0 to bit row 3. Column 37 sits in word 1 under
                        // mask 1 << 5.
                        bits[(row + 1) * degree - bit - 1][word] ^= mask;
                    }
                }
            }
        }
        GfMatrix matrix = new GfMatrix();
        int[] firstBitRow = bits[0];
        if (firstBitRow.length != paddedLength >> 5) {
            throw new ArithmeticException("Int array does not match given number of columns.");
        }
        matrix.numColumns = length;
        matrix.numRows = bits.length;
        matrix.wordsPerRow = firstBitRow.length;
        // The last word of each row keeps only its used columns. With degree 3, the 8 columns give
        // mask 0xFF, while a degree of 5 or more fills whole words and the mask is -1.
        int extraBits = length & 0x1f;
        int lastWordMask = extraBits == 0 ? -1 : (1 << extraBits) - 1;
        for (int row = 0; row < matrix.numRows; row++) {
            bits[row][matrix.wordsPerRow - 1] &= lastWordMask;
        }
        matrix.matrix = bits;
        return matrix;
    }

    public static final Failure wrapError(Throwable exception) {
        // Wraps the exception in kotlin Result.Failure, which unwrapFailure turns back into a
        // throw.
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Failure(exception);
    }

    public static final AdapterPair createMemoryPolicy(Context context) {
        io.sentry.hints.i_2 imageLoadForegroundDecider = new io.sentry.hints.i_2(1);
        context.getApplicationContext();
        // The SDK extension version is read only on API 31 and later. Older devices get 0 in the
        // VersionInfo.
        int extensionVersion = Build.VERSION.SDK_INT >= 31 ? SdkExtensions.instance.extensionVersion(context) : 0;
        VersionInfo versionInfo = new VersionInfo(extensionVersion);
        return new AdapterPair(imageLoadForegroundDecider, versionInfo);
    }

    public static void applyTranslations(TranslationHost translationHost, LongSparseArray translatedValues) {
        // Each response goes to the node whose id equals the sparse-array key cast to int. If the
        // response, its value, the text, the node, its content, the translation property or the
        // property's callback is absent, that entry is skipped without error.
        int size = translatedValues.size();
        for (int i = 0; i < size; i++) {
            long keyAt = translatedValues.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) translatedValues.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue responseValue = TranslationBridge.translationValue(viewTranslationResponse);
                if (responseValue != null) {
                    CharSequence text = responseValue.getText();
                    if (text != null) {
                        ViewNode viewNode = (ViewNode) translationHost.nodes().get((int) keyAt);
                        if (viewNode != null) {
                            NodeContent nodeContent = viewNode.content;
                            if (nodeContent != null) {
                                Object obj = nodeContent.properties.values.get(ViewProperties.translationKey);
                                if (obj == null) {
                                    obj = null;
                                }
                                TranslationProperty translationProperty = (TranslationProperty) obj;
                                if (translationProperty != null) {
                                    Function1 function1 = (Function1) translationProperty.callback;
                                    if (function1 != null) {
                                        // The callback receives the translated text as a String
                                        // wrapped in a TextValue.
                                        function1.invoke(new TextValue(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static io.sentry.Baggage withSampling(io.sentry.Baggage samplingDecision, Boolean isSessionSampled, Double fallbackRate, Double sampleRand) {
        // When no decision is given, a new Baggage with a no-op logger is created. A sampleRand
        // that is already present is never replaced.
        io.sentry.Baggage decision = samplingDecision == null ? new io.sentry.Baggage(io.sentry.NoOpLogger.getInstance()) : samplingDecision;
        if (decision.getSampleRand() == null) {
            Double currentRate = decision.getSampleRate();
            // The random value is picked against the decision's own sample rate, or fallbackRate
            // when it has none. It is stored only if the Baggage is still mutable, and a frozen
            // one is returned unchanged.
            Double sampleRate = SampleRates.pickRandomInRange(sampleRand, currentRate != null ? currentRate : fallbackRate, isSessionSampled);
            if (decision.isMutable()) {
                decision.setSampleRand(sampleRate);
            }
        }
        return decision;
    }

    public static final ASTNode findNodeByType(ASTNode node, org.intellij.markdown.IElementType targetType) {
        Intrinsics.checkNotNullParameter(node, "<this>");
        Intrinsics.checkNotNullParameter(targetType, "type");
        // Pre-order depth-first search: each child is tested and then its whole subtree before the
        // next sibling. The starting node itself is never tested, null means no descendant
        // matched, and recursion depth equals tree depth.
        for (ASTNode child : node.getChildren()) {
            if (Intrinsics.areEqual(child.getType(), targetType)) {
                return child;
            }
            ASTNode nodeByType = findNodeByType(child, targetType);
            if (nodeByType != null) {
                return nodeByType;
            }
        }
        return null;
    }

    public static String randomUuidString() {
        io.sentry.util.Random random = io.sentry.util.SentryRandom.current();
        // Sixteen bytes from SentryRandom.current make up the whole UUID before the version and
        // variant bits are forced.
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        // version 4 and IETF variant bits
        bytes[6] = (byte) (bytes[6] & 15);
        bytes[6] = (byte) (bytes[6] | 64);
        // Byte 8's top two bits become 10: 0xFF & 63 gives 0x3F, and OR 128 gives 0xBF. Byte 6
        // likewise gets 4 as its top nibble, so 0x3A becomes 0x4A.
        bytes[8] = (byte) (bytes[8] & 63);
        bytes[8] = (byte) (bytes[8] | 128);
        long mostBits = 0;
        long leastBits = 0;
        // Bytes are folded big-endian: byte 0 ends up in the top eight bits of mostBits, and byte
        // 15 in the low eight bits of leastBits.
        for (int i = 0; i < 8; i++) {
            mostBits = (mostBits << 8) | (bytes[i] & 255);
        }
        for (int i2 = 8; i2 < 16; i2++) {
            leastBits = (leastBits << 8) | (bytes[i2] & 255);
        }
        UUID uuid = new UUID(mostBits, leastBits);
        char[] hexDigits = io.sentry.util.k_2.a;
        long mostSignificantBits = uuid.getMostSignificantBits();
        long leastSignificantBits = uuid.getLeastSignificantBits();
        char[] chars = new char[32];
        // The result has 32 characters and no dashes. k_2.a fills chars 0..15 from the high half,
        // and each following line takes the next four bits of the low half, from the top down,
        // into chars 16..31 through the digit table.
        io.sentry.util.k_2.a(chars, mostSignificantBits);
        char[] hex = io.sentry.util.k_2.a;
        chars[16] = hex[(int) ((leastSignificantBits & 0xf000000000000000L) >>> 60)];
        chars[17] = hex[(int) ((leastSignificantBits & 0xf00000000000000L) >>> 56)];
        chars[18] = hex[(int) ((leastSignificantBits & 0xf0000000000000L) >>> 52)];
        chars[19] = hex[(int) ((leastSignificantBits & 0xf000000000000L) >>> 48)];
        chars[20] = hex[(int) ((leastSignificantBits & 0xf00000000000L) >>> 44)];
        chars[21] = hex[(int) ((leastSignificantBits & 0xf0000000000L) >>> 40)];
        chars[22] = hex[(int) ((leastSignificantBits & 0xf000000000L) >>> 36)];
        chars[23] = hex[(int) ((leastSignificantBits & 0xf00000000L) >>> 32)];
        chars[24] = hex[(int) ((leastSignificantBits & 0xf0000000L) >>> 28)];
        chars[25] = hex[(int) ((leastSignificantBits & 0xf000000L) >>> 24)];
        chars[26] = hex[(int) ((leastSignificantBits & 0xf00000L) >>> 20)];
        chars[27] = hex[(int) ((leastSignificantBits & 0xf0000L) >>> 16)];
        chars[28] = hex[(int) ((leastSignificantBits & 0xf000L) >>> 12)];
        chars[29] = hex[(int) ((leastSignificantBits & 0xf00L) >>> 8)];
        chars[30] = hex[(int) ((leastSignificantBits & 0xf0L) >>> 4)];
        chars[31] = hex[(int) (leastSignificantBits & 0xfL)];
        return new String(chars);
    }

    public static final JobKind mapDiskType(VmTaskSpec spec) {
        TaskType taskType = spec.type;
        Intrinsics.checkNotNullParameter(taskType, "<this>");
        // This goes by TaskType declaration order, so reordering its constants changes the result.
        // Ordinals 2 and 3 both map to DISK_IMAGE, and any constant past the fourth throws
        // NoWhenBranchMatchedException.
        return switch (taskType.ordinal()) {
            case 0 -> JobKind.APP_INSTALL;
            case 1 -> JobKind.FILE_TRANSFER;
            case 2, 3 -> JobKind.DISK_IMAGE;

            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public static final String extractTrimmedText(ASTNode node, CharSequence allFileText) {
        Intrinsics.checkNotNullParameter(node, "<this>");
        Intrinsics.checkNotNullParameter(allFileText, "allFileText");
        // The node's text comes from a_2.N with the whole file text. EntityConverter then
        // processes it with the flags false and true as passed.
        String text = io.sentry.config.a_2.N(node, allFileText).toString();
        Intrinsics.checkNotNullParameter(text, "text");
        return EntityConverter.INSTANCE.replaceEntities(text, false, true);
    }

    public static final List dropFirstAndLast(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The result is a subList view backed by the input list, so changes to one show in the
        // other. [a, b, c, d] gives [b, c], two elements give an empty list, and fewer than two
        // throw.
        return list.subList(1, list.size() - 1);
    }

    public static boolean isReportFileSet(ArrayList fileNames) {
        int reportCount;
        // Counts entries equal to the report archive name. The set is accepted only with exactly
        // one such entry and no duplicate names, and only if it holds either the report alone or
        // exactly the report, the xlog archive and the gzipped log. So [report] and [report, xlog,
        // log] pass, while [report, xlog] fails.
        if (fileNames.isEmpty()) {
            reportCount = 0;
        } else {
            reportCount = 0;
            Iterator it = fileNames.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual((String) it.next(), "vmos-report.zip") && ++reportCount < 0) {
                    ErrorHelper.throwCountOverflow();
                    throw null;
                }
            }
        }
        return reportCount == 1 && CollectionsKt.distinct(fileNames).size() == fileNames.size() && (fileNames.size() == 1 || CollectionsKt.toSet(fileNames).equals(SetsKt.setOf(new String[]{"vmos-report.zip", "vmos-xlog.zip", "vmos-log.txt.gz"})));
    }

    public static boolean isUtf8ContinuationByte(byte b) {
        return b > -65;
    }

    public static final boolean isTerminalState(VmDetailEvent event) {
        Intrinsics.checkNotNullParameter(event, "<this>");
        // Only the finished, failed and cancelled singletons count, compared with equals. Every
        // other event is not terminal.
        return event.equals(VmDetailFinished.INSTANCE) || event.equals(VmDetailFailed.INSTANCE) || event.equals(VmDetailCancelled.INSTANCE);
    }

    public static final boolean isExternalTarget(BackupState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        // Retry and running states give false, while idle, failed and active states give true. Any
        // other BackupState throws NoWhenBranchMatchedException, so a new state type needs a
        // branch here.
        if (state.equals(RetryState.INSTANCE) || (state instanceof RunningProgress)) {
            return false;
        }
        if (state.equals(BackupIdle.INSTANCE) || (state instanceof Failed) || state.equals(ActiveState.INSTANCE)) {
            return true;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static List selectReportAttachments(ArrayList entries) {
        ArrayList accepted = new ArrayList();
        for (Object obj : entries) {
            io.sentry.Attachment entry = (io.sentry.Attachment) obj;
            String filename = entry.getFilename();
            String contentType = entry.getContentType();
            // First filter: keep an entry when it is the report archive with content type
            // application/zip, or when AttachmentFilter allows its name and type.
            if ((Intrinsics.areEqual(filename, "vmos-report.zip") && Intrinsics.areEqual(contentType, "application/zip")) || AttachmentFilter.isAllowed(filename, contentType)) {
                // The size comes from the in-memory bytes, else from the file at the path (0 when
                // the file does not exist), else -1. It must lie in 1..21102592 for the report and
                // in 1..2097152 for anything else, so empty entries and entries without any source
                // drop out.
                long maxSize = Intrinsics.areEqual(entry.getFilename(), "vmos-report.zip") ? 21102592L : 2097152L;
                byte[] bytes = entry.getBytes();
                String path = entry.getPathname();
                long size = bytes != null ? bytes.length : (path == null) ? -1L : new File(path).length();
                if (1 <= size && size <= maxSize) {
                    accepted.add(obj);
                }
            }
        }
        // Repeated filenames are dropped, keeping the first accepted entry with each name in input
        // order.
        HashSet seenNames = new HashSet();
        ArrayList unique = new ArrayList();
        Iterator it = accepted.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (seenNames.add(((io.sentry.Attachment) next).getFilename())) {
                unique.add(next);
            }
        }
        // If any input entry, filtered out or not, has one of the two log names, the deduplicated
        // list must hold exactly three entries, or nothing is sent. The loop stops at the first
        // such entry.
        if (!entries.isEmpty()) {
            for (Object obj2 : entries) {
                if (SetsKt.setOf(new String[]{"vmos-xlog.zip", "vmos-log.txt.gz"}).contains(((io.sentry.Attachment) obj2).getFilename())) {
                    if (unique.size() != 3) {
                        return EmptyLists.INSTANCE;
                    }
                    break;
                }
            }
        }
        // Non-report entries must total at most 2097152 bytes, with a missing path counted as 0.
        // For example, two logs of 1,200,000 bytes each total 2,400,000, and the whole selection
        // is dropped.
        ArrayList others = new ArrayList();
        for (Object obj3 : unique) {
            if (!Intrinsics.areEqual(((io.sentry.Attachment) obj3).getFilename(), "vmos-report.zip")) {
                others.add(obj3);
            }
        }
        Iterator it2 = others.iterator();
        long total = 0;
        while (it2.hasNext()) {
            io.sentry.Attachment entry = (io.sentry.Attachment) it2.next();
            byte[] bytes = entry.getBytes();
            long size;
            if (bytes != null) {
                size = bytes.length;
            } else {
                String path = entry.getPathname();
                size = path != null ? new File(path).length() : 0L;
            }
            total += size;
        }
        if (total > 2097152) {
            return EmptyLists.INSTANCE;
        }
        // Finally the names must form a set that isReportFileSet accepts. If they do, the
        // deduplicated list is returned, otherwise the shared empty list.
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(unique, 10));
        Iterator it3 = unique.iterator();
        while (it3.hasNext()) {
            names.add(((io.sentry.Attachment) it3.next()).getFilename());
        }
        ArrayList selected = isReportFileSet(names) ? unique : null;
        return selected == null ? EmptyLists.INSTANCE : selected;
    }

    public static void collectContent(LinkedHashMap result, ASTNode node, String content, boolean recursive, int defaults) {
        // An autolink uses its own text as both key and value, so valueIsKey starts true and every
        // other branch clears it.
        org.intellij.markdown.IElementType textType = MarkdownElementTypes.AUTOLINK;
        boolean valueIsKey = true;
        // Defaults bit 8 forces recursion, and children are visited with defaults 24, which
        // includes bit 8, so once recursion starts it covers the whole subtree. A top-level call
        // with recursive false and bit 8 clear looks at this node only.
        if ((defaults & 8) != 0) {
            recursive = true;
        }
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(content, "content");
        org.intellij.markdown.IElementType nodeType = node.getType();
        String value = null;
        String key;
        // A link definition is keyed by the text that a_2.J finds under LINK_LABEL, and an inline
        // link by the text under LINK_TEXT. When that lookup gives null, no entry is made.
        if (Intrinsics.areEqual(nodeType, MarkdownElementTypes.LINK_DEFINITION)) {
            ASTNode label = io.sentry.config.a_2.J(node, MarkdownElementTypes.LINK_LABEL);
            if (label == null) {
                valueIsKey = false;
                key = null;
            } else {
                key = extractTrimmedText(label, content);
                valueIsKey = false;
            }
        } else if (!Intrinsics.areEqual(nodeType, MarkdownElementTypes.INLINE_LINK)) {
            if (Intrinsics.areEqual(nodeType, textType)) {
                // For an autolink, the first child whose type name equals AUTOLINK's name supplies
                // the text, and the node itself is used when no child matches.
                Iterator iterator = ((Iterable) node.getChildren()).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((ASTNode) match).getType().getName(), textType.getName()));
                ASTNode child = (ASTNode) match;
                key = extractTrimmedText(child == null ? node : child, content);
            } else {
                valueIsKey = false;
                key = null;
            }
        } else {
            ASTNode label = io.sentry.config.a_2.J(node, MarkdownElementTypes.LINK_TEXT);
            if (label == null) {
                valueIsKey = false;
                key = null;
            } else {
                key = extractTrimmedText(label, content);
                valueIsKey = false;
            }
        }
        // A key without a LINK_DESTINATION is stored with a null value. A repeated key overwrites
        // its value but keeps its first position in the LinkedHashMap.
        if (key != null) {
            if (valueIsKey) {
                value = key;
            } else {
                ASTNode target = io.sentry.config.a_2.J(node, MarkdownElementTypes.LINK_DESTINATION);
                if (target != null) {
                    value = extractTrimmedText(target, content);
                }
            }
            result.put(key, value);
        }
        if (recursive) {
            for (ASTNode child : node.getChildren()) {
                collectContent(result, child, content, false, 24);
            }
        }
    }

    public static final ArrayList retypeNodes(org.intellij.markdown.IElementType targetType, List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        // Builds a new list of the same size and order. TEXT and AUTOLINK leaves become leaves of
        // targetType with the same offsets, composites are rebuilt with their own type and
        // recursively retyped children, and any other node is reused as it is.
        ArrayList retyped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ASTNode astNode = (ASTNode) it.next();
            if (astNode instanceof LeafASTNode) {
                LeafASTNode leaf = (LeafASTNode) astNode;
                org.intellij.markdown.IElementType leafType = leaf.getType();
                if (Intrinsics.areEqual(leafType, MarkdownTokenTypes.TEXT) || Intrinsics.areEqual(leafType, MarkdownElementTypes.AUTOLINK)) {
                    astNode = new LeafASTNode(targetType, leaf.getStartOffset(), leaf.getEndOffset());
                }
            } else if (astNode instanceof CompositeASTNode) {
                CompositeASTNode composite = (CompositeASTNode) astNode;
                astNode = new CompositeASTNode(composite.getType(), retypeNodes(targetType, composite.getChildren()));
            }
            retyped.add(astNode);
        }
        return retyped;
    }

    public static final long scaleLongByFraction(float fraction, long color) {
        // NaN or a fraction of 1 or more returns the color unchanged. Otherwise the alpha is
        // multiplied by the fraction, so alpha 0.8 with fraction 0.5 gives alpha 0.4.
        if (Float.isNaN(fraction) || fraction >= 1.0f) {
            return color;
        }
        return ColorUtils.withAlpha(ColorUtils.alpha(color) * fraction, color);
    }

    // Multiplies two 12-word numbers; the cross term comes from the product of the half differences.
    public static void multiplyLimbs(int[] x, int[] y, int[] zz) {
        // Both inputs need 12 little-endian words and zz needs 24. Nat192 multiplies the low
        // halves x[0..5] and y[0..5] into zz[0..11].
        Nat192.mul(x, y, zz);
        long y6 = y[6] & 4294967295L;
        long y7 = y[7] & 4294967295L;
        long y8 = y[8] & 4294967295L;
        long y9 = y[9] & 4294967295L;
        long y10 = y[10] & 4294967295L;
        long y11 = y[11] & 4294967295L;
        long x6 = x[6] & 4294967295L;
        // The high-half product starts with x[6] times y[6..11], written to zz[12..17] with the
        // final carry in zz[18].
        long acc0 = x6 * y6;
        zz[12] = (int) acc0;
        long acc1 = x6 * y7 + (acc0 >>> 32);
        zz[13] = (int) acc1;
        long acc2 = x6 * y8 + (acc1 >>> 32);
        zz[14] = (int) acc2;
        long acc3 = x6 * y9 + (acc2 >>> 32);
        zz[15] = (int) acc3;
        long acc4 = x6 * y10 + (acc3 >>> 32);
        zz[16] = (int) acc4;
        long acc5 = x6 * y11 + (acc4 >>> 32);
        zz[17] = (int) acc5;
        zz[18] = (int) (acc5 >>> 32);

        int offset = 12;
        int row = 1;
        // Row i adds x[6+i] times y[6..11] into zz[12+i..17+i] and stores its carry in zz[18+i].
        // offset moves forward by one per row; the +7 only serves to index that carry word.
        while (row < 6) {
            int next = offset + 1;
            long xi = x[6 + row] & 4294967295L;
            long t0 = xi * y6 + (zz[next] & 4294967295L);
            zz[next] = (int) t0;
            int index2 = offset + 2;
            long t1 = xi * y7 + (zz[index2] & 4294967295L) + (t0 >>> 32);
            zz[index2] = (int) t1;
            int index3 = offset + 3;
            long t2 = xi * y8 + (zz[index3] & 4294967295L) + (t1 >>> 32);
            zz[index3] = (int) t2;
            int index4 = offset + 4;
            long t3 = xi * y9 + (zz[index4] & 4294967295L) + (t2 >>> 32);
            zz[index4] = (int) t3;
            int index5 = offset + 5;
            long t4 = xi * y10 + (zz[index5] & 4294967295L) + (t3 >>> 32);
            zz[index5] = (int) t4;
            int index6 = offset + 6;
            long t5 = xi * y11 + (zz[index6] & 4294967295L) + (t4 >>> 32);
            zz[index6] = (int) t5;
            offset += 7;
            zz[offset] = (int) (t5 >>> 32);
            row++;
            offset = next;
        }
        // The low and high products are combined as in squareLimbs: the middle words receive their
        // sum, and the carries are collected for the top of the result.
        int highCarry = Nat192.addToEachOther(zz, 6, zz, 12);
        int carry = Nat192.addTo(zz, 18, zz, 12, Nat192.addTo(zz, 0, zz, 6, 0) + highCarry) + highCarry;
        int[] xDiff = new int[6];
        int[] yDiff = new int[6];
        // (xh - xl)(yh - yl) equals xh*yh + xl*yl minus the cross terms. Nat192.diff stores each
        // magnitude and reports which operand was not smaller. When those reports differ, the true
        // product is negative, so its magnitude is added to the middle words; otherwise it is
        // subtracted.
        int signsDiffer = Nat192.diff(x, 6, x, 0, xDiff, 0) != Nat192.diff(y, 6, y, 0, yDiff, 0) ? 1 : 0;
        int[] product = new int[12];
        Nat192.mul(xDiff, yDiff, product);
        VmSupportUtils.addWordAt(24, carry + (signsDiffer != 0 ? VmSupportUtils.addShiftedMagnitude(12, 6, product, zz) : VmSupportUtils.subtractShiftedMagnitude(12, 6, product, zz)), zz, 18);
    }

    public static final boolean sameIdentity(long first, long second, boolean firstFlag, boolean secondFlag) {
        // True only when the two values match and neither flag is set. A set flag on either side
        // makes even equal values count as different.
        return first == second && !firstFlag && !secondFlag;
    }

    /**
     * T is erased, so the cast is unchecked and any Throwable, checked or not, propagates as it
     * is. The method never returns, and its RuntimeException return type lets callers write throw
     * rethrowUnchecked(e) to end control flow.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** kotlin.comparisons.compareValues (nulls first), as the record and log-plan orders call it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
