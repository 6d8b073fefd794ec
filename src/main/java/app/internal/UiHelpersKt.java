/*
 * Composable building blocks for the VM settings and VM list screens (section bodies, a
 * switch-style text field row, a power action, progress and task captions) sit beside plain
 * helpers that bound a SavedPanelState, format nanosecond durations, write aligned log lines,
 * parse HTTP-style dates and start Android trace sections. The composables open groups on the
 * passed Composer and close them before returning. The two sections and the text field row
 * register a restart block so the composer can call them again with the same arguments.
 * parseHttpDate walks its input with indexOfDelimiter, and beginSection and restoreLabel forward
 * to beginTrace and progressDetail. isTraceEnabled keeps a reflection cache in the static traceTag
 * and isTagEnabledMethod fields.
 */
package app.internal;

import app.core.IconFactory;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

import com.galtator.gcb.R;

import app.vm.model.ErrorInfo;
import app.vm.model.KeyedResource;
import app.vm.model.RunningProgress;
import model.SharingSettings;
import app.vm.model.SystemAppearance;
import app.vm.model.VmStatusCode;
import app.vm.model.VmTaskQueue;

import galronix.ui.DefaultLocalsProvider;

import app.boot.SolvoZaContent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;

import app.vmos.ui.CollectionSizesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.ui.res.StringResources_androidKt;

import tags.ModifierTags;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;


import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import runtime.CompositionErrors;
import app.runtime2.RecomposeScope;

import settings.SectionRestart;
import settings.TextFieldRestart;
import app.permission2.VmConfigurationState;

import app.vmlist2.VmCardAction;
import app.vmlist2.VmListUi;

import kotlin.ranges.RangesKt;

import checks.Checks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import background.AddressUtil;
import app.runtime.ComposableLambdas;
import textfield.TextFields;
import t2.j_2;
import toggle.Toggleables;
import fields.SwitchContent;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Pair;
import app.panelstate.SavedPanelState;
import text.match.StringsKt;
import tasks.LogMessage;
import tasks.LogPrefix;
import composition.ComposerImpl;
import dates.DateRegex;
import httpdates.LocaleHolder;
import androidx.core.os.TraceCompat;
import app.style.StatusColors;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.foundation.gestures.Orientation;

public abstract class UiHelpersKt {
    public static int sectionIndex;
    public static int depth;
    public static final int EMPTY_FLAGS = 0;
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection on the first isTraceEnabled call below API
     * 29 and reused afterwards.
     */
    public static long traceTag;
    /**
     * Cached Trace.isTagEnabled(long). Null means the lookup has not yet succeeded, so
     * isTraceEnabled repeats it on each call until it does.
     */
    public static Method isTagEnabledMethod;
    public static final Object lock = new Object();

    /**
     * Draws the appearance header and its body from the state's appearance config and key set.
     * onEvent is handed to the body unchanged, so every edit inside goes back through it.
     */
    public static final void appearanceSection(VmConfigurationState vmConfigurationState, Function1 onEvent, Composer composer, int changed) {
        Checks.checkParameter(onEvent, "onEvent");
        composer.startRestartGroup(-812811137);
        // Skip test: an unchanged state contributes 2 and an unchanged onEvent 16, so 2|16 = 18
        // survives the 0x13 mask and the body is skipped if the composer allows it. A changed
        // state gives 4|16 = 20, masked to 16, so the body is recomposed. Bit 0 of changed must
        // also be clear.
        if ((((composer.changedInstance(vmConfigurationState) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SystemAppearance systemAppearance = vmConfigurationState.config.appearance;
            Set keys = vmConfigurationState.keyState.keys;
            AddressUtil.sectionHeader(StringResources_androidKt.stringResource(R.string.core_ui_settings_section_appearance, composer, 0), null, null, composer, 0, 6);
            // The body lambda is built from the appearance settings, the key set, the whole state
            // and onEvent, with 9 as its last argument; sharingSection passes 10 there instead.
            io.sentry.config.a_2.q(null, ComposableLambdas.composableLambda(-995169652, new SolvoZaContent(systemAppearance, keys, vmConfigurationState, onEvent, 9), composer), composer, 48, 1);
        }
        // endRestartGroup pairs with startRestartGroup on both branches. A non-null scope gets a
        // block that reruns this function with the same arguments.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionRestart(vmConfigurationState, onEvent, changed, 1);
        }
    }

    /**
     * Same shape as appearanceSection, fed by the sharing config and ending with 0 instead of 1 as
     * the SectionRestart's last argument.
     */
    public static final void sharingSection(VmConfigurationState vmConfigurationState, Function1 onEvent, Composer composer, int changed) {
        Checks.checkParameter(onEvent, "onEvent");
        composer.startRestartGroup(176107173);
        if ((((composer.changedInstance(vmConfigurationState) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SharingSettings sharingSettings = vmConfigurationState.config.sharing;
            Set keys = vmConfigurationState.keyState.keys;
            AddressUtil.sectionHeader(StringResources_androidKt.stringResource(R.string.core_ui_settings_section_sharing, composer, 0), null, null, composer, 0, 6);
            io.sentry.config.a_2.q(null, ComposableLambdas.composableLambda(667216248, new SolvoZaContent(sharingSettings, keys, vmConfigurationState, onEvent, 10), composer), composer, 48, 1);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionRestart(vmConfigurationState, onEvent, changed, 0);
        }
    }

    /**
     * Switch-style row drawn through TextFields.textField, with the whole row toggleable. Defaults
     * bit 0x10 makes emphasized true, 0x20 makes the subtitle null and 0x40 makes the test tag
     * null.
     */
    public static final void labeledTextField(int titleRes, Integer subtitleRes, boolean checked, Painter icon, boolean emphasized, String subtitle, String testTag,
            boolean readOnly, boolean enabled, Function1 onChange, Composer composer, int changed, int defaults) {
        Checks.checkParameter(onChange, "onChange");
        composer.startRestartGroup(377484124);
        int titleFlags = (composer.changedInt(titleRes) ? 4 : 2) | changed;
        // Each parameter owns a bit pair: the higher bit when the composer reports it changed, the
        // lower when it is the same, e.g. titleRes 4/2, subtitleRes 32/16, checked 256/128, icon
        // 2048/1024. subtitleRes is only checked when the caller left its 0x30 bits of changed
        // empty.
        int dirty = ((changed & 0x30) == 0 ? titleFlags | (composer.changed(subtitleRes) ? 32 : 16) : titleFlags) | (composer.changedBoolean(checked) ? 256 : 128)
                | (composer.changed(icon) ? 2048 : 1024);
        int emphasizedDefault = defaults & 0x10;
        if (emphasizedDefault != 0) {
            // A defaulted emphasized sets both bits of its pair, 0x2000 and 0x4000, so it counts
            // as unchanged in the skip test below. The same holds for subtitle (0x30000) and
            // testTag (0x180000).
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(emphasized) ? 16384 : 8192;
        }
        int subtitleDefault = defaults & 0x20;
        int flags;
        String subtitleText;
        if (subtitleDefault != 0) {
            flags = dirty | 0x30000;
            subtitleText = subtitle;
        } else {
            subtitleText = subtitle;
            flags = dirty | (composer.changed(subtitle) ? 131072 : 65536);
        }
        int testTagDefault = defaults & 0x40;
        String tag;
        if (testTagDefault != 0) {
            flags |= 0x180000;
            tag = testTag;
        } else if ((changed & 0x180000) == 0) {
            tag = testTag;
            flags |= composer.changed(testTag) ? 1048576 : 524288;
        } else {
            tag = testTag;
        }
        int allFlags = flags | (composer.changedBoolean(readOnly) ? 8388608 : 4194304) | (composer.changedBoolean(enabled) ? 67108864 : 33554432)
                | (composer.changedInstance(onChange) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 and the lower bit of all ten pairs. The result equals 0x12492492
        // only when every parameter is unchanged or defaulted and bit 0 is clear; one changed
        // parameter leaves its lower bit empty and forces a redraw.
        if ((allFlags & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the redraw path. On the skip path emphasized,
            // subtitleText and tag keep the passed values, which the restart block below captures.
            emphasized = emphasizedDefault != 0 ? true : emphasized;
            String fallback = null;
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            if (testTagDefault != 0) {
                tag = null;
            }
            String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
            j_2 role = new j_2(2);
            Modifier toggleModifier = Toggleables.toggleable(ModifierCompanion.INSTANCE, checked, enabled, role, onChange, 8);
            // The test tag is layered over the toggleable modifier only when a tag is present.
            Modifier taggedModifier = tag != null ? ModifierTags.withTestTag(toggleModifier, tag) : toggleModifier;
            // stringResource runs on only some calls, so it sits in its own replace group to keep
            // the composer's slots aligned between recompositions.
            composer.startReplaceGroup(2020500680);
            // An explicit subtitle string wins over subtitleRes; with neither, the supporting text
            // is null.
            String supportingText = subtitleText == null ? subtitleRes != null ? StringResources_androidKt.stringResource(subtitleRes.intValue(), composer, 0) : fallback : subtitleText;
            composer.endGroup(false);
            // From allFlags only the icon bits (0x1c00), the emphasized bits (0xe000) and the
            // readOnly pair shifted up six bits into 0x70000000 are passed on, plus the constant
            // 0x180000.
            TextFields.textField(title, taggedModifier, supportingText, icon, emphasized, null, ComposableLambdas.composableLambda(-1960548112, new SwitchContent(3, checked), composer), 0L, 0L, readOnly, false, null,
                    composer, allFlags & 0x1c00 | 0x180000 | 0xe000 & allFlags | 0x70000000 & allFlags << 6, 0, 3488);
        }
        // The restart block resends the original changed and defaults, so defaults are applied
        // again when the row is rerun.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new TextFieldRestart(titleRes, subtitleRes, checked, icon, emphasized, subtitleText, tag, readOnly, enabled, onChange, changed, defaults);
        }
    }

    /**
     * Builds a size-bounded copy of the panel state. Every string passes StringsKt.truncate with
     * limit 64 for the name and keys and 4096 for text and values. Each collection keeps at most
     * its first 256 (items) or 32 (maps) entries in iteration order.
     */
    public static final SavedPanelState truncateFields(SavedPanelState savedPanelState) {
        String strTruncate = StringsKt.truncate(64, savedPanelState.name);
        String strTruncate2 = StringsKt.truncate(4096, savedPanelState.text);
        Iterable listTake = (Iterable) CollectionsKt.take((Iterable) savedPanelState.items, 256);
        ArrayList arrayList = new ArrayList<>(CollectionSizesKt.sizeOrDefault(listTake, 10));
        for (String item : (Iterable<String>) listTake) {
            arrayList.add(StringsKt.truncate(4096, item));
        }
        // Items that become equal after truncation collapse here, so the set can hold fewer than
        // the 256 taken.
        Set itemSet = CollectionsKt.toSet(arrayList);
        Iterable listTake2 = (Iterable) CollectionsKt.take((Iterable) savedPanelState.pairs.entrySet(), 32);
        // Kotlin's mapCapacity sizes for a 0.75 load factor, e.g. 32 entries give 43. Small maps
        // are raised to 16, so 5 entries get 16. take returns a list, so the real size is used
        // rather than the default 10.
        int mapCapacity = MapsKt.mapCapacity(CollectionSizesKt.sizeOrDefault(listTake2, 10));
        int minCapacity = 16;
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map linkedHashMap = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) listTake2) {
            // Two keys sharing their first 64 characters become one entry holding the later value,
            // at the earlier entry's position.
            String strTruncate3 = StringsKt.truncate(64, (String) entry.getKey());
            // Each pair is rebuilt from its unboxed Integers, so a null or non-Integer component
            // throws here.
            Pair intPair = (Pair) entry.getValue();
            int first = (Integer) intPair.getFirst();
            int second = (Integer) intPair.getSecond();
            linkedHashMap.put(strTruncate3, new Pair(first, second));
        }
        Iterable listTake3 = (Iterable) CollectionsKt.take((Iterable) savedPanelState.strings.entrySet(), 32);
        int mapCapacity2 = MapsKt.mapCapacity(CollectionSizesKt.sizeOrDefault(listTake3, 10));
        int capacity2 = mapCapacity2 < 16 ? 16 : mapCapacity2;
        Map linkedHashMap2 = new LinkedHashMap<>(capacity2);
        for (Map.Entry entry : (Iterable<Map.Entry>) listTake3) {
            linkedHashMap2.put(StringsKt.truncate(64, (String) entry.getKey()), StringsKt.truncate(4096, (String) entry.getValue()));
        }
        Iterable listTake4 = (Iterable) CollectionsKt.take((Iterable) savedPanelState.attributes.entrySet(), 32);
        int mapCapacity3 = MapsKt.mapCapacity(CollectionSizesKt.sizeOrDefault(listTake4, 10));
        int capacity3 = mapCapacity3 >= 16 ? mapCapacity3 : minCapacity;
        Map linkedHashMap3 = new LinkedHashMap<>(capacity3);
        for (Map.Entry entry : (Iterable<Map.Entry>) listTake4) {
            // Attribute values are copied as they are; only keys are truncated.
            linkedHashMap3.put(StringsKt.truncate(64, (String) entry.getKey()), entry.getValue());
        }
        return new SavedPanelState(strTruncate, strTruncate2, itemSet, linkedHashMap, linkedHashMap2, linkedHashMap3);
    }

    /**
     * Writes "prefix name: text" at FINE with the name left-justified in 22 columns, e.g. "boot"
     * followed by 18 spaces. Longer names are not cut, and the string is built even when FINE is
     * off.
     */
    public static final void logFine(Logger logger, LogMessage logMessage, LogPrefix logPrefix, String str) {
        logger.fine(logPrefix.prefix + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + logMessage.text);
    }

    public static final ComposerImpl checkComposition(ComposerImpl composer) {
        // The parameter is already typed ComposerImpl, so this check only turns null into null. A
        // null composer goes to CompositionErrors.fail.
        if (!(composer instanceof ComposerImpl)) {
            composer = null;
        }
        if (composer == null) {
            CompositionErrors.fail("Inconsistent composition");
            // Reached only if fail returns, so the method never returns null.
            throw new NoWhenBranchMatchedException();
        }
        return composer;
    }

    public static void beginTrace(String name) {
        // Android's Trace.beginSection rejects names longer than 127 characters, so a
        // 200-character name is cut to its first 127.
        if (name.length() > 127) {
            name = name.substring(0, 127);
        }
        Trace.beginSection(name);
    }

    /**
     * Scans str from i up to, not including, i2 and returns the first index on the wanted side, or
     * i2 when none is found. Token characters are letters, digits, ':', control characters other
     * than tab and everything from 127 up. Tab, space and other ASCII punctuation are delimiters.
     */
    public static int indexOfDelimiter(int i, int i2, String str, boolean z) {
        while (i < i2) {
            char cCharAt = str.charAt(i);
            // With z false the first token character is returned; with z true, the first
            // delimiter. In "Sun, 06 Nov" a z-true scan from 1 stops at the comma (3), and a
            // z-false scan from 4 stops at '0' (5).
            if ((((cCharAt < ' ' && cCharAt != '\t') || cCharAt >= 127 || ('0' <= cCharAt && cCharAt < ':') || (('a' <= cCharAt && cCharAt < '{') || ('A' <= cCharAt && cCharAt < '[') || cCharAt == ':')) == !z)) {
                return i;
            }
            i++;
        }
        return i2;
    }

    /**
     * Builds the power action for a VM card from the power icon, StatusColors' content and
     * container colors, and labelRes passed both as an int and as an Integer.
     */
    public static final VmCardAction powerButtonState(int labelRes, Composer composer) {
        IconFactory.startGroups(-642636680, -1916975650, -265222189, composer);
        Painter eVarPainterResource = IconFactory.painterResource(R.drawable.core_designsystem_ic_power, composer, 54, false, false);
        long contentColor = StatusColors.current(composer).contentColor;
        long containerColor = StatusColors.current(composer).containerColor;
        Integer numValueOf = labelRes;
        composer.startReplaceGroup(-1936389917);
        Object remembered = composer.rememberedValue();
        // Created once on first composition and read back from the slot afterwards, so every
        // recomposition hands VmCardAction the same onClick instance.
        if (remembered == ComposerEmpty2.EMPTY) {
            remembered = new DefaultLocalsProvider(10);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endGroup(false);
        VmCardAction vmCardAction = new VmCardAction(eVarPainterResource, labelRes, contentColor, containerColor, false, numValueOf, ya.a_2.of(onClick), true);
        composer.endGroup(false);
        return vmCardAction;
    }

    /**
     * Rounds half away from zero to the nearest whole µs, ms or s and right-aligns the result in 6
     * columns.
     */
    public static final String formatDuration(long nanos) {
        String formatted;
        // Java division truncates toward zero, so negative values subtract half a unit before
        // dividing: -1500 ns gives (-1500 - 500) / 1000 = -2 µs. Zero takes the µs branch below
        // and prints 0 µs.
        if (nanos <= -999500000) {
            formatted = ((nanos - 500000000) / 1000000000) + " s ";
        } else if (nanos <= -999500) {
            formatted = ((nanos - 500000) / 1000000) + " ms";
        } else if (nanos <= 0) {
            formatted = ((nanos - 500) / 1000) + " µs";
        } else if (nanos < 999500) {
            formatted = ((nanos + 500) / 1000) + " µs";
        } else if (nanos < 999500000) {
            formatted = ((nanos + 500000) / 1000000) + " ms";
        } else {
            formatted = ((nanos + 500000000) / 1000000000) + " s ";
        }
        // Each suffix is three characters wide (" s " has a trailing space), so 1_234_567 ns
        // yields "1 ms", padded to "  1 ms". Longer results are not cut.
        return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
    }

    public static boolean isTraceEnabled() {
        // API 29 and later use TraceCompat.isEnabled directly. Older versions call the hidden
        // Trace.isTagEnabled with TRACE_TAG_APP through reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceCompat.isEnabled();
        }
        try {
            // traceTag is stored before the method lookup. If the lookup fails, the method stays
            // null and both are looked up again on the next call.
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTag);
        } catch (Exception ex) {
            // An exception thrown inside isTagEnabled is unwrapped: a RuntimeException is rethrown
            // as is, and any other cause is wrapped in one.
            if (ex instanceof InvocationTargetException) {
                Throwable cause = ex.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            // Every other failure (missing field or method, denied access, or a null result
            // failing to unbox) is logged at verbose level and read as tracing off.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", ex);
            return false;
        }
    }

    /**
     * True only when the stage is a KeyedResource whose key is the very VmStatusCode.STAGE_RESTORE
     * reference. A null stage or any other ErrorInfo gives false.
     */
    public static final boolean isStageRestore(RunningProgress runningProgress) {
        Checks.checkParameter(runningProgress, "<this>");
        ErrorInfo errorInfo = runningProgress.stage;
        KeyedResource keyedResource = errorInfo instanceof KeyedResource ? (KeyedResource) errorInfo : null;
        return (keyedResource != null ? keyedResource.key : null) == VmStatusCode.STAGE_RESTORE;
    }

    /**
     * With both parts present, the join resource is filled with first and second; with one
     * present, that one is returned; with neither, null. The replace group covers the branch where
     * stringResource is skipped.
     */
    public static final String joinTaskDetail(String first, String second, Composer composer) {
        String result;
        composer.startReplaceGroup(1899611454);
        if (first != null && second != null) {
            result = StringResources_androidKt.stringResource(R.string.core_ui_task_detail_join, new Object[]{first, second}, composer, 0);
        } else {
            result = first != null ? first : second != null ? second : null;
        }
        composer.endGroup(false);
        return result;
    }

    /**
     * Main-axis length of a measured layout: height for Vertical, width for every other value.
     */
    public static final int getLengthForOrientation(MeasureResult measureResult, Orientation orientation) {
        return orientation == Orientation.Vertical ? measureResult.getHeight() : measureResult.getWidth();
    }

    /**
     * Parses a date from str[0, end) into epoch milliseconds, throwing IllegalArgumentException
     * when a field is missing or out of range.
     */
    public static long parseHttpDate(int end, String str) {
        int pos = indexOfDelimiter(0, end, str, false);
        Matcher matcher = DateRegex.timePattern.matcher(str);
        int year = -1;
        int hour = -1;
        int day = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        // Each token runs from one token character to the next delimiter. The matcher's region is
        // set to that span, so matches() must consume the whole token.
        while (pos < end) {
            int tokenEnd = indexOfDelimiter(pos + 1, end, str, true);
            matcher.region(pos, tokenEnd);
            // A token fills the first still-empty field whose pattern matches, tried as time, day,
            // month, then year. Once a field is set its pattern is no longer tried, so later
            // tokens can only go to the remaining fields.
            if (hour == -1 && matcher.usePattern(DateRegex.timePattern).matches()) {
                String hourGroup = matcher.group(1);
                Checks.checkValue(hourGroup, "group(...)");
                hour = Integer.parseInt(hourGroup);
                String minuteGroup = matcher.group(2);
                Checks.checkValue(minuteGroup, "group(...)");
                minute = Integer.parseInt(minuteGroup);
                String secondGroup = matcher.group(3);
                Checks.checkValue(secondGroup, "group(...)");
                second = Integer.parseInt(secondGroup);
            } else if (day == -1 && matcher.usePattern(DateRegex.dayPattern).matches()) {
                String dayGroup = matcher.group(1);
                Checks.checkValue(dayGroup, "group(...)");
                day = Integer.parseInt(dayGroup);
            } else if (month == -1 && matcher.usePattern(DateRegex.monthPattern).matches()) {
                Pattern monthPattern = DateRegex.monthPattern;
                String monthGroup = matcher.group(1);
                Checks.checkValue(monthGroup, "group(...)");
                Locale locale = Locale.US;
                // Lowercased in the US locale so the default locale's case rules can't change the
                // lookup in the pattern text.
                String strLowerCase = IconFactory.lowerCaseChecked(locale, "US", monthGroup, locale, "toLowerCase(...)");
                String monthNames = monthPattern.pattern();
                Checks.checkValue(monthNames, "pattern(...)");
                // month names are listed in the pattern four characters apart
                month = StringsKt.indexOfStr(6, monthNames, strLowerCase, false) / 4;
            } else if (year == -1 && matcher.usePattern(DateRegex.yearPattern).matches()) {
                String yearGroup = matcher.group(1);
                Checks.checkValue(yearGroup, "group(...)");
                year = Integer.parseInt(yearGroup);
            }
            // The next token starts at the first token character after the delimiter that ended
            // this one.
            pos = indexOfDelimiter(tokenEnd + 1, end, str, false);
        }
        // Two-digit years pivot at 70: 94 becomes 1994 and 5 becomes 2005, while 1994 stays as it
        // is.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // A year still at -1 fails here as well, since -1 < 1601.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Each remaining check fails when its field is still -1 or outside its range, e.g. hour 24
        // or second 60.
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (1 > day || day >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Calendar gregorianCalendar = new GregorianCalendar(LocaleHolder.DEFAULT);
        // Non-lenient, so a day that does not exist in the month, such as 31 in November, makes
        // getTimeInMillis throw instead of rolling over.
        gregorianCalendar.setLenient(false);
        // Calendar fields by constant: 1 YEAR, 2 MONTH (zero-based, hence month - 1), 5
        // DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND, and 14 MILLISECOND, which is cleared
        // to 0.
        gregorianCalendar.set(1, year);
        gregorianCalendar.set(2, month - 1);
        gregorianCalendar.set(5, day);
        gregorianCalendar.set(11, hour);
        gregorianCalendar.set(12, minute);
        gregorianCalendar.set(13, second);
        gregorianCalendar.set(14, 0);
        return gregorianCalendar.getTimeInMillis();
    }

    /**
     * Caption for a running restore: the fraction, clamped to 0..1 and shown as a whole percent,
     * is combined by VmListUi.withValue with the stage detail string. The stage detail alone is
     * used when withValue returns null.
     */
    public static final String progressDetail(RunningProgress progress, Composer composer) {
        Checks.checkParameter(progress, "progress");
        composer.startReplaceGroup(951429474);
        Number fraction = progress.fraction;
        // The percent is truncated, not rounded: 0.456 gives 45.6, cast to 45, and 1.7 is clamped
        // to 1 and gives 100. A null fraction passes null instead.
        String detail = VmListUi.withValue(fraction != null
                ? org.bouncycastle.jcajce.provider.digest.a_2.g((int) (RangesKt.coerceIn(fraction.floatValue(), 0.0F, 1.0F) * 100), "%")
                : null, StringResources_androidKt.stringResource(R.string.feature_vmlist_restore_stage_detail, composer, 0), composer);
        String result = detail == null ? StringResources_androidKt.stringResource(R.string.feature_vmlist_restore_stage_detail, composer, 0) : detail;
        composer.endGroup(false);
        return result;
    }

    /**
     * Picks a caption by count: 2 active and 3 queued gives the both resource filled with (2, 3),
     * and 2 active alone gives the active resource with 2. With nothing active or queued, it
     * returns null.
     */
    public static final String taskSummary(VmTaskQueue vmTaskQueue, Composer composer) {
        Checks.checkParameter(vmTaskQueue, "<this>");
        List queued = vmTaskQueue.queued;
        composer.startReplaceGroup(1873071215);
        List active = vmTaskQueue.active;
        String summary;
        if (active.size() > 0 && queued.size() > 0) {
            // Each branch opens its own replace group, and the empty branch opens one too, so the
            // composer can tell the branches apart between recompositions.
            composer.startReplaceGroup(425444175);
            summary = StringResources_androidKt.stringResource(R.string.core_ui_task_summary_both, new Object[]{active.size(), queued.size()}, composer, 0);
            composer.endGroup(false);
        } else if (active.size() > 0) {
            composer.startReplaceGroup(425447364);
            summary = StringResources_androidKt.stringResource(R.string.core_ui_task_summary_active, new Object[]{active.size()}, composer, 0);
            composer.endGroup(false);
        } else if (queued.size() > 0) {
            composer.startReplaceGroup(425450212);
            summary = StringResources_androidKt.stringResource(R.string.core_ui_task_summary_queued, new Object[]{queued.size()}, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(304130170);
            composer.endGroup(false);
            summary = null;
        }
        composer.endGroup(false);
        return summary;
    }

    /** A trace section's start under Trace's own name (beginTrace). */
    public static void beginSection(String name) {
        // The same 127-character cut applies, since the name goes through beginTrace.
        beginTrace(name);
    }

    /** progressDetail under the name the VM card's caption reads a restore's detail by. */
    public static final String restoreLabel(RunningProgress progress, Composer composer) {
        // Opens no group of its own; progressDetail's replace group is the one the composer
        // records.
        return progressDetail(progress, composer);
    }

    /**
     * The settings list's switch row (app.solvoza.ComposeContentLambda slot 16): SettingsSwitchRow; its one caller
     * passes null and false as descriptionRes and divider, which it does not use.
     */
    @SuppressWarnings("unchecked")
    public static void settingsSwitchRow(int titleRes, Object descriptionRes, boolean checked, androidx.compose.ui.graphics.painter.Painter icon,
            boolean divider, String summary, String testTag, boolean pending, boolean enabled, kotlin.jvm.functions.Function1 onChange,
            v0.f0_2 composer, int changed, int defaults) {
        // Only titleRes, checked, icon, summary, testTag, pending, enabled and onChange are
        // forwarded. The changed value sent on is 0, and defaults is not passed.
        SettingsSwitchRowKt.SettingsSwitchRow(titleRes, checked, icon, summary, testTag, pending, enabled, onChange, composer, 0);
    }
}
