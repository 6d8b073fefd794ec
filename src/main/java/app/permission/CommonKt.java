/*
 * Collects static helpers: Compose text-unit packing and checks, icon painters, several
 * composables, permission checks that branch on the API level, Sentry hint tests, channel
 * construction and unsigned 128-bit arithmetic on four 32-bit int limbs. The schedule helpers
 * share one rule set: recentDates gives the 31 allowed days and minuteOptions the allowed minutes.
 * availableMinutes, resolveScheduleMillis and isValidScheduleTime each accept only times inside
 * both sets that are not after now. Crash-alert snapshots go to JSON through
 * encodeCrashAlertSnapshot and come back through decodeCrashAlertSnapshot, which enforces size and
 * range limits and reads each machine field through readMachineField. The six composables that
 * build a dirty mask compare each argument's three-bit slot to decide whether to skip, and
 * afterwards store an object built from their arguments on the scope the composer returns. Many
 * members only forward to another member here under a second name.
 */
package app.permission;

import app.core.f2_2;
import app.core.s0_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.concurrent.CrashAlertMachine;
import app.concurrent.CrashAlertSnapshot;
import app.device.ui.ProvidedContent;
import app.device.ui.SaveButtonLambdaHolder;
import app.json.JsonCodec;
import app.style.Dimens;
import app.style.Sizes;
import app.style.Spacing;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.ClickableLabelRestart;
import app.ui.DialogComponents;
import app.ui.PaddedMeasurePolicy;
import app.ui.SemanticsLambda;
import app.ui.UiComponentsKt;
import app.vm.model.RomCatalogEntry;
import app.vm.model.RomSummary;
import app.vm.model.RomEngine;
import app.vm.model.VmState;
import app.solvoza.ConfigAction;
import app.solvoza.TextInputDialog;
import app.evnoto.MapScreenContent;
import app.evnoto.EvnoToUiState;
import synotix.SaveBlockReason;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galtator.gcb.R;
import kotlin.collections.CollectionsKt;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;

import app.sync.f_2;

import deletion.DeletionStatusRestart;



import i3.o_2;
import i3.p_2;

import io.sentry.Hint;

import androidx.compose.ui.layout.MeasurePolicy;

import java.lang.reflect.InvocationTargetException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import ka.r_2;

import androidx.compose.ui.Modifier;


import la.c0_2;
import la.n_2;
import la.u_2;
import kotlin.collections.IntIterator;
import la.z_2;

import m2.h0_2;

import kotlin.coroutines.Continuation;


import s0.w3_2;

import s4.g0_2;

import app.gallarel.h1_2;

import app.ui.util.UiHelpers;

import app.sheet.SheetState;

import v0.f0_2;
import androidx.compose.runtime.SnapshotStateKt;
import app.runtime2.j1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.runtime2.o1_2;
import androidx.compose.runtime.MutableState;

import vmconfig.PluginChanges;
import app.vm.model.VmCapabilities;

import w.c2_2;
import androidx.compose.foundation.layout.Arrangement.Horizontal;

import ya.e_2;

import app.vm2.x1_2;

import za.j_2;

public abstract class CommonKt {

    public static final int DEFAULT_FLAGS = 0;

    public static final int DEFAULT_INDEX = 0;

    /** Compose's value.sp (a packed TextUnit) under the names the release build calls it. */
    public static final long packInt(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static final long packDouble(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** a packed TextUnit of the given value and packed unit type */
    public static final long packFloat(float value, long unitType) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }

    /** Compose's painterResource under the name the release build calls it. */
    public static final androidx.compose.ui.graphics.painter.Painter resIcon(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** kotlinx's Channel(capacity) as the release build calls it: mask 6 leaves onBufferOverflow and onUndeliveredElement at their defaults. */
    public static final kotlinx.coroutines.channels.Channel createChannel(int capacity, int mask, Object unused) {
        // Only capacity is used. The mask and the third argument are not read, so overflow is
        // always SUSPEND and no undelivered-element handler is set.
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /**
     * Passes the store and transform straight to datastore-preferences' edit. That call runs the
     * transform on a mutable copy of the current preferences and suspends until the result is
     * written.
     */
    public static final Object editPreferences(f_2 dataStore, e_2 transform, Continuation continuation) {
        return androidx.datastore.preferences.core.PreferencesKt.edit(dataStore, transform, continuation);
    }

    /** Edits the preferences store: datastore-preferences' edit, as VmDataStoreRepository calls it. */
    public static final Object collectFirst(androidx.datastore.core.DataStore dataStore, kotlin.jvm.functions.Function2 transform, Continuation continuation) {
        return androidx.datastore.preferences.core.PreferencesKt.edit(dataStore, transform, continuation);
    }

    /**
     * Builds a nested map with keys enabled, names and machines and hands it to JsonCodec.encode;
     * decodeCrashAlertSnapshot reads this same shape back. VM ids become decimal string keys
     * because JSON object keys are text, e.g. names {3=Work} becomes {"3":"Work"}. The
     * LinkedHashMaps keep the snapshot's own iteration order.
     */
    public static String encodeCrashAlertSnapshot(CrashAlertSnapshot snapshot) {
        j_2.g(snapshot, "snapshot");
        Boolean enabled = snapshot.enabled;
        Pair enabledPair = new Pair("enabled", enabled);
        Map names = snapshot.names;
        Map namesByKey = new LinkedHashMap<>(z_2.N(names.size()));
        for (Map.Entry entry : (Set<Map.Entry>) names.entrySet()) {
            // Keys must be Number instances; any other key type fails this cast with
            // ClassCastException.
            namesByKey.put(String.valueOf(((Number) entry.getKey()).intValue()), entry.getValue());
        }
        Pair namesPair = new Pair("names", namesByKey);
        Map machines = snapshot.machines;
        LinkedHashMap machinesByKey = new LinkedHashMap<>(z_2.N(machines.size()));
        for (Map.Entry entry : (Set<Map.Entry>) machines.entrySet()) {
            machinesByKey.put(String.valueOf(((Number) entry.getKey()).intValue()), entry.getValue());
        }
        // This second pass turns each machine into a three-field map of uuid, system and android,
        // keyed by the string id from the first pass. The decoder turns a missing uuid back into
        // an empty string and leaves a missing system or android as null.
        Map encodedMachines = new LinkedHashMap<>(z_2.N(machinesByKey.size()));
        Iterator iterator = ((Iterable) machinesByKey.entrySet()).iterator();
        while (iterator.hasNext()) {
            Pair[] fields = new Pair[3];
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            CrashAlertMachine machine = (CrashAlertMachine) entry.getValue();
            String uuid = machine.uuid;
            fields[0] = new Pair("uuid", uuid);
            String system = machine.systemVersion;
            fields[1] = new Pair("system", system);
            String android = machine.androidVersion;
            fields[2] = new Pair("android", android);
            encodedMachines.put(key, z_2.P(fields));
        }
        return JsonCodec.encode(z_2.P(enabledPair, namesPair, new Pair("machines", encodedMachines)));
    }

    // Fast cube root: bit-level initial guess refined by two Newton steps.
    public static final float cbrt(float value) {
        // Masking with 0x1ffffffffL keeps the 32 float bits and, for a negative input, the
        // sign-extended bit 32. Dividing the bit pattern by 3 roughly divides the exponent by
        // three, and with the added constant this forms the first guess.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // One Newton step for g^3 = value, written as g - (g - value/g^2)/3. For value 8 and a
        // guess of 2.1, 8/4.41 is about 1.814, so the step gives 2.1 - 0.286/3, about 2.005. The
        // second step brings it closer to 2.
        float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Wraps one fixed drawable id through iconPainter, with the same call pattern as the other
     * icon functions below.
     */
    public static androidx.compose.ui.graphics.painter.Painter folderIcon(f0_2 composer) {
        composer.Z(1427350226);
        androidx.compose.ui.graphics.painter.Painter painter = iconPainter(R.drawable.core_designsystem_ic_folder, composer, 6);
        composer.p(false);
        return painter;
    }

    public static androidx.compose.ui.graphics.painter.Painter globeIcon(f0_2 composer) {
        composer.Z(-312728050);
        androidx.compose.ui.graphics.painter.Painter painter = iconPainter(R.drawable.core_designsystem_ic_globe, composer, 6);
        composer.p(false);
        return painter;
    }

    public static androidx.compose.ui.graphics.painter.Painter hashIcon(f0_2 composer) {
        composer.Z(1134003730);
        androidx.compose.ui.graphics.painter.Painter painter = iconPainter(R.drawable.core_designsystem_ic_hash, composer, 6);
        composer.p(false);
        return painter;
    }

    public static androidx.compose.ui.graphics.painter.Painter gearIcon(f0_2 composer) {
        composer.Z(-467337678);
        androidx.compose.ui.graphics.painter.Painter painter = iconPainter(R.drawable.core_designsystem_ic_gear, composer, 6);
        composer.p(false);
        return painter;
    }

    public static androidx.compose.ui.graphics.painter.Painter monitorIcon(f0_2 composer) {
        composer.Z(781828466);
        androidx.compose.ui.graphics.painter.Painter painter = iconPainter(R.drawable.core_designsystem_ic_monitor, composer, 6);
        composer.p(false);
        return painter;
    }

    public static final long sp(double value) {
        // 4294967296L is 1L << 32, so bit 32 carries the unit type and the low 32 bits hold the
        // float. checkSpecified and checkArithmetic treat a value whose bits 32 to 39 are all zero
        // as unspecified, which this never is. sp(1.0) packs to 0x13F800000.
        return packTextUnit((float) value, 4294967296L);
    }

    public static final long sp(int value) {
        // The int widens to float, so sp(1) packs exactly like sp(1.0).
        return packTextUnit(value, 4294967296L);
    }

    public static androidx.compose.ui.graphics.painter.Painter wifiIcon(f0_2 composer) {
        composer.Z(-898187662);
        androidx.compose.ui.graphics.painter.Painter painter = iconPainter(R.drawable.core_designsystem_ic_wifi, composer, 6);
        composer.p(false);
        return painter;
    }

    /** The other-device guide's link icon: the globe (no link icon is drawn for it). */
    public static androidx.compose.ui.graphics.painter.Painter linkIcon(f0_2 composer) {
        return globeIcon(composer);
    }

    // Unsigned comparison of two 128-bit values stored as four 32-bit limbs.
    public static boolean gte(int[] x, int[] y) {
        // Walks from limb 3, the most significant, down to limb 0; the first limb that differs
        // decides the result.
        for (int i = 3; i >= 0; i--) {
            // XOR with 0x80000000 flips the sign bit so that Java's signed int comparison orders
            // the limbs as unsigned. 0xFFFFFFFF becomes 0x7FFFFFFF and 1 becomes 0x80000001, so
            // the larger unsigned value stays larger.
            int xi = x[i] ^ 0x80000000;
            int yi = 0x80000000 ^ y[i];
            if (xi < yi) {
                return false;
            }
            if (xi > yi) {
                break;
            }
        }
        // Values equal in all four limbs also reach here, so the result means x >= y.
        return true;
    }

    public static boolean hasType(Hint hint, Class type) {
        // Looks up the same key that withTypeCheckHint writes. isInstance is false for null, so a
        // hint with no such entry matches no type.
        return type.isInstance(hint.get("sentry:typeCheckHint"));
    }

    /** {@link #miuiInstalledAppsPermission} under the name the apps sheet's host tab asks for it by. */
    public static final List requiredPermissions(Context context) {
        return miuiInstalledAppsPermission(context);
    }

    /**
     * Returns a one-element list with the permission name only when the package manager knows that
     * permission, the declaring package is the one named below, and the base protection level (the
     * low four bits) equals 1, PROTECTION_DANGEROUS. An unknown permission is caught as
     * NameNotFoundException and, like any mismatch, gives the empty list.
     * hasInstalledAppsPermission checks only that the permission exists.
     */
    public static final List miuiInstalledAppsPermission(Context context) {
        java.util.List emptyList = u_2.a;
        j_2.g(context, "<this>");
        PermissionInfo permissionInfo;
        try {
            permissionInfo = context.getPackageManager()
                    .getPermissionInfo("com.android.permission.GET_INSTALLED_APPS", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return emptyList;
        }
        if (j_2.b(permissionInfo.packageName, "com.lbe.security.miui") && (permissionInfo.protectionLevel & 0xf) == 1) {
            return CollectionsKt.listOf("com.android.permission.GET_INSTALLED_APPS");
        }
        return emptyList;
    }

    public static boolean isFromHybridSdk(Hint hint) {
        // getAs returns the entry typed as Boolean. Comparing from Boolean.TRUE makes a missing
        // entry count as false instead of failing on unboxing.
        return Boolean.TRUE.equals(hint.getAs("sentry:isFromHybridSdk", Boolean.class));
    }

    public static boolean isOne(int[] x) {
        // Limb 0 is least significant, so the value 1 means limb 0 equals 1 and limbs 1 to 3 are
        // zero. Like the other limb helpers, this needs at least four elements.
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 4; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(int[] x) {
        // True only when all four limbs are zero; elements past index 3 are not read.
        for (int i = 0; i < 4; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static final float lerp(float start, float stop, float fraction) {
        // Fraction 0 gives start and 1 gives stop, e.g. lerp(10, 20, 0.25) = 5 + 7.5 = 12.5. The
        // fraction is not clamped, so 2 extrapolates to 30.
        return fraction * stop + (1 - fraction) * start;
    }

    public static ZonedDateTime toZonedDateTime(long millis, ZoneId zone) {
        j_2.g(zone, "zone");
        // Converts an epoch-millisecond instant to the wall-clock time in the zone; the schedule
        // helpers read dates and minutes through this.
        ZonedDateTime time = Instant.ofEpochMilli(millis).atZone(zone);
        j_2.f(time, "atZone(...)");
        return time;
    }

    // Minutes in steps of five, plus the selected minute when it is valid.
    public static List minuteOptions(Integer selectedMinute) {
        // The range 0 to 55 in steps of 5 gives twelve minutes: 0, 5, ..., 55.
        Collection steps = (Collection) n_2.V0(x1_2.z0(new kotlin.ranges.IntRange(0, 55), 5));
        int minute;
        // A selected minute outside 0 to 59 is dropped, so 62 leaves only the twelve steps. A
        // value of 7 adds a thirteenth entry, so a time already set at :07 stays selectable.
        if (selectedMinute == null || (minute = selectedMinute.intValue()) < 0 || minute >= 60) {
            selectedMinute = null;
        }
        return n_2.P0((Iterable) n_2.u0(n_2.K0(steps, (Iterable) CollectionsKt.listOfNotNull(selectedMinute))));
    }

    /**
     * Lists the minutes of the hour on the date that are already past at now in the zone. An hour
     * outside 0 to 23, or a date outside recentDates, returns the empty result at the end.
     * Example: for today, hour 10 and now at 10:20 local, minutes 0, 5, 10, 15 and 20 pass and 25
     * to 55 fall out; an earlier day keeps every option.
     */
    public static List availableMinutes(LocalDate date, int hour, long now, ZoneId zone, Integer selectedMinute) {
        if (hour >= 0 && hour < 24 && recentDates(now, zone).contains(date)) {
            Iterable minutes = (Iterable) minuteOptions(selectedMinute);
            ArrayList list = new ArrayList<>();
            for (Object minute : minutes) {
                LocalDateTime time = date.atTime(hour, ((Number) minute).intValue());
                List<ZoneOffset> validOffsets = zone.getRules().getValidOffsets(time);
                j_2.f(validOffsets, "getValidOffsets(...)");
                Iterable<ZoneOffset> offsets = (Iterable) validOffsets;
                // A wall time inside a daylight-saving gap has no valid offset and is skipped.
                if (offsets instanceof Collection && ((Collection) offsets).isEmpty()) {
                    continue;
                }
                // In an overlap a wall time has two offsets; the minute is kept if either one
                // gives an instant at or before now.
                for (ZoneOffset offset : offsets) {
                    if (time.toInstant(offset).toEpochMilli() <= now) {
                        list.add(minute);
                        break;
                    }
                }
            }
            return list;
        }
        return u_2.a;
    }

    // 128 x 128 -> 256-bit unsigned multiplication on 32-bit limbs.
    public static void mul(int[] x, int[] y, int[] zz) {
        // zz needs eight elements. The first row, x[0] times every limb of y, writes zz[0..4]
        // without reading zz, so earlier contents are overwritten; rows 1 to 3 then add into
        // zz[i..i+3].
        long y0 = y[0] & 0xffffffffL;
        int i = 1;
        long y1 = y[1] & 0xffffffffL;
        long y2 = y[2] & 0xffffffffL;
        long y3 = y[3] & 0xffffffffL;
        long x0 = x[0] & 0xffffffffL;
        long carry0 = x0 * y0;
        zz[0] = (int) carry0;
        long carry1 = x0 * y1 + (carry0 >>> 32);
        zz[1] = (int) carry1;
        long carry2 = x0 * y2 + (carry1 >>> 32);
        zz[2] = (int) carry2;
        long carry3 = x0 * y3 + (carry2 >>> 32);
        zz[3] = (int) carry3;
        zz[4] = (int) (carry3 >>> 32);
        int next;
        for (; i < 4; i = next) {
            long xi = x[i] & 0xffffffffL;
            // Each sum is a 32-by-32-bit product plus two values below 2^32. At most that is
            // (2^32-1)^2 + 2(2^32-1) = 2^64-1, so it fits in 64 bits when read unsigned with >>>.
            long sum0 = xi * y0 + (zz[i] & 0xffffffffL);
            zz[i] = (int) sum0;
            next = i + 1;
            long sum1 = xi * y1 + (zz[next] & 0xffffffffL) + (sum0 >>> 32);
            zz[next] = (int) sum1;
            int index2 = i + 2;
            long sum2 = xi * y2 + (zz[index2] & 0xffffffffL) + (sum1 >>> 32);
            zz[index2] = (int) sum2;
            int index3 = i + 3;
            long sum3 = xi * y3 + (zz[index3] & 0xffffffffL) + (sum2 >>> 32);
            zz[index3] = (int) sum3;
            // i is raised to i+4 only to index this row's carry-out word; the loop continues from
            // next, which already holds the old i+1.
            i += 4;
            zz[i] = (int) (sum3 >>> 32);
        }
    }

    public static final void navigateToBackup(androidx.navigation.NavHostController navController, Integer vmId) {
        j_2.g(navController, "<this>");
        // With no id the route is plain vm_backup; with id 7 it becomes vm_backup?vmId=7.
        g0_2.o(navController, vmId == null ? "vm_backup" : "vm_backup?vmId=" + vmId, null, 6);
    }

    public static final long packTextUnit(float value, long type) {
        // The mask stops the float's 32 bits from sign-extending. -1f has bits 0xBF800000, which
        // as a long would otherwise set every upper bit and overwrite the type in bits 32 and
        // above.
        long packed = type | Float.floatToRawIntBits(value) & 0xffffffffL;
        p_2[] types = o_2.b;
        return packed;
    }

    public static long clampScheduleTime(long millis, long now, ZoneId zone) {
        j_2.g(zone, "zone");
        // The earliest allowed time is the start of the day 30 days before today in the zone, the
        // same first day that recentDates lists.
        long earliest = toZonedDateTime(now, zone).toLocalDate().minusDays(30L).atStartOfDay(zone).toInstant().toEpochMilli();
        // Seconds and nanoseconds are cut, so the result falls on a whole minute.
        long clamped = toZonedDateTime(x1_2.I(millis, earliest, now), zone).withSecond(0).withNano(0).toInstant().toEpochMilli();
        // The lower bound is checked again after truncation, so the returned value is never before
        // the first allowed day.
        if (clamped < earliest) {
            return earliest;
        }
        return clamped;
    }

    /**
     * Maps kotlinx's special capacities to channel types. Bit 1 of defaultsMask resets capacity to
     * 0 (RENDEZVOUS) and bit 2 resets the policy to SUSPEND. Example: channel(0, 0, DROP_LATEST)
     * gives a one-slot ConflatedBufferedChannel with DROP_LATEST, while channel(8, 0, SUSPEND)
     * gives a plain BufferedChannel of 8.
     */
    public static kotlinx.coroutines.channels.BufferedChannel channel(int capacity, int defaultsMask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaultsMask & 2;
        kotlinx.coroutines.channels.BufferOverflow suspend = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        if (capacity != -2) {
            // -1 is CONFLATED. Only SUSPEND is accepted with it, and it becomes a one-slot channel
            // that drops the oldest element.
            if (capacity != -1) {
                if (capacity != 0) {
                    // A capacity other than the special values and UNLIMITED (Integer.MAX_VALUE)
                    // is used as given. A policy other than SUSPEND turns it into a
                    // ConflatedBufferedChannel of that size.
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new kotlinx.coroutines.channels.BufferedChannel(capacity, null);
                        }
                        return new kotlinx.coroutines.channels.ConflatedBufferedChannel(capacity, onBufferOverflow, null);
                    }
                    return new kotlinx.coroutines.channels.BufferedChannel(Integer.MAX_VALUE, null);
                }
                if (onBufferOverflow == suspend) {
                    return new kotlinx.coroutines.channels.BufferedChannel(0, null);
                }
                return new kotlinx.coroutines.channels.ConflatedBufferedChannel(1, onBufferOverflow, null);
            }
            if (onBufferOverflow != suspend) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            kotlinx.coroutines.channels.BufferOverflow dropOldest = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST;
            return new kotlinx.coroutines.channels.ConflatedBufferedChannel(1, dropOldest, null);
        }
        // Capacity -2 with SUSPEND takes the default channel capacity. With any other policy it becomes a
        // one-slot buffer, as capacity 0 does.
        if (onBufferOverflow == suspend) {
            Object bufferedMarker = kotlinx.coroutines.channels.BufferedChannelKt.BUFFERED;
            kotlinx.coroutines.channels.Channel.Factory.getClass();
            int defaultBuffer = kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
            return new kotlinx.coroutines.channels.BufferedChannel(defaultBuffer, null);
        }
        return new kotlinx.coroutines.channels.ConflatedBufferedChannel(1, onBufferOverflow, null);
    }

    public static final void resetRange(Object[] array, int fromIndex, int toIndex) {
        j_2.g(array, "<this>");
        // Nulls the slots from fromIndex up to, but not including, toIndex. If fromIndex >=
        // toIndex nothing changes; indexes outside the array throw ArrayIndexOutOfBoundsException.
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    public static final void DeviceInfoSaveButton(int changed, int defaults, f0_2 composer, ya.a_2 onSave, boolean enabled) {
        j_2.g(onSave, "onSave");
        composer.b0(67598925);
        // Bit 1 of defaults means enabled was left out. Its slot then gets 6 and enabled is set to
        // true below.
        int enabledDefault = defaults & 1;
        // enabled fills its slot with 4 or 2 and onSave with 32 or 16. The body is skipped only
        // when the masked value is 18, meaning bit 0 is clear and both low slot bits are set, and
        // composer.B() also holds. Example: a defaulted enabled (6) with onSave at 16 gives 22 &
        // 0x13 = 18.
        if ((((enabledDefault != 0 ? changed | 6 : (composer.g(enabled) ? 4 : 2) | changed) | (composer.h(onSave) ? 32 : 16)) & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            float touchTarget = Dimens.touchTarget;
            float iconSize = Sizes.icon;
            t2.j_2 role = new t2.j_2(0);
            bb.a_2.k(touchTarget, iconSize, h0_2.w(q.n_2.k(androidx.compose.ui.Modifier.Companion, enabled, null, role, onSave, 10), "deviceinfo.save"), 0.0F, 0.0F,
                    SaveButtonLambdaHolder.saveButtonContent, composer, 196608, 24);
        }
        o1_2 restartScope = composer.s();
        if (restartScope != null) {
            // The stored object holds enabled, onSave, changed and defaults, so a later run gets
            // the same inputs.
            restartScope.d = new app.device.ui.SaveButtonRestart(enabled, onSave, changed, defaults);
        }
    }

    public static Long resolveScheduleMillis(LocalDate date, int hour, int minute, long now, ZoneId zone, ZoneOffset preferredOffset, Integer selectedMinute) {
        // Rejects the time unless the hour is 0 to 23, the minute is among minuteOptions and the
        // date is in recentDates. It then keeps only the offsets whose instant is at or before
        // now.
        if (hour >= 0 && hour < 24 && minuteOptions(selectedMinute).contains(minute) && recentDates(now, zone).contains(date)) {
            LocalDateTime time = date.atTime(hour, minute);
            List<ZoneOffset> validOffsets = zone.getRules().getValidOffsets(time);
            j_2.f(validOffsets, "getValidOffsets(...)");
            Iterable<ZoneOffset> offsets = (Iterable) validOffsets;
            ArrayList list = new ArrayList<>();
            for (Object candidateOffset : offsets) {
                if (time.toInstant((ZoneOffset) candidateOffset).toEpochMilli() <= now) {
                    list.add(candidateOffset);
                }
            }
            int size = list.size();
            int index = 0;
            Object candidate;
            // Linear search for preferredOffset among those past offsets; candidate stays null
            // when it is absent.
            do {
                if (index >= size) {
                    candidate = null;
                    break;
                }
                candidate = list.get(index);
                index++;
            } while (!j_2.b((ZoneOffset) candidate, preferredOffset));
            ZoneOffset offset = (ZoneOffset) candidate;
            // In an overlap both offsets can pass, and the preferred one picks between two
            // instants an hour apart. Without a match the fallback picks from the list. A null
            // there means no offset gives a past instant, e.g. a wall time in a gap or later than
            // now.
            if (offset == null) {
                offset = (ZoneOffset) n_2.A0(list);
                if (offset == null) {
                    return null;
                }
            }
            return time.toInstant(offset).toEpochMilli();
        }
        return null;
    }

    public static final void PredictiveBackHandler(boolean enabled, e_2 onBack, f0_2 composer, int changed) {
        androidx.activity.compose.PredictiveBackHandlerKt.PredictiveBackHandler(enabled, (kotlin.jvm.functions.Function2) onBack, composer, changed, 0);
    }

    /**
     * Accepts a time only if it is non-null, not after now, on a day in recentDates, at a minute
     * in minuteOptions, and with zero seconds and nanoseconds. Example: 10:07:00 fails with
     * selectedMinute null but passes with 7, and 10:05:30 always fails on the seconds. The hour is
     * not checked.
     */
    public static boolean isValidScheduleTime(Long millis, long now, ZoneId zone, Integer selectedMinute) {
        j_2.g(zone, "zone");
        if (millis != null && millis <= now) {
            ZonedDateTime time = toZonedDateTime(millis, zone);
            if (recentDates(now, zone).contains(time.toLocalDate()) && minuteOptions(selectedMinute).contains(time.getMinute())
                    && time.getSecond() == 0 && time.getNano() == 0) {
                return true;
            }
        }
        return false;
    }

    public static final void ProvidingContainer(Modifier modifier, ProvidableCompositionLocal local, f1.g_2 content, f0_2 composer, int changed) {
        composer.b0(-714464401);
        int dirty;
        // Each argument owns a three-bit slot. Where the caller left a slot at 0, the composer's
        // check fills in 4 or 2 for modifier, 32 or 16 for local, 256 or 128 for the fixed
        // holderContent and 2048 or 1024 for content.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(local) ? 32 : 16;
        }
        int holderChanged = changed & 0x180;
        f1.g_2 holderContent = k0.h_2.a;
        if (holderChanged == 0) {
            dirty |= composer.h(holderContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            Object stateSlot = composer.N();
            if (stateSlot == v0.j_2.a) {
                // The state is created once, starting at null with neverEqualPolicy, so every
                // write counts as a change even when the value is the same.
                androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
                MutableState newState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.k0(newState);
                stateSlot = newState;
            }
            MutableState mutableState = (MutableState) stateSlot;
            // dirty >> 6 & 0xe moves holderContent's slot (bits 7 to 9) into the first slot that
            // rememberContentHolder reads; for example, 128 becomes 2.
            androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider holder = rememberContentHolder(holderContent, composer, dirty >> 6 & 0xe);
            // Binds local to the holder for the ProvidedContent body, which receives modifier, the
            // state, content and the holder.
            v0.p_2.a(local.provides(holder), f1.m_2.d(274270255, new ProvidedContent(modifier, mutableState, content, holder), composer), composer, 56);
        } else {
            composer.T();
        }
        o1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new s0_2(changed, 22, modifier, local, content);
        }
    }

    public static final SaveBlockReason saveBlockReason(VmCapabilities settings, PluginChanges changes, Set unavailablePlugins, VmState state, boolean running) {
        // Returns the first reason that blocks saving, or null when saving is allowed.
        Set removed = changes.removed;
        Set updated = changes.updated;
        SaveBlockReason busy = SaveBlockReason.BUSY;
        // A busy state blocks saving before the pending changes are counted.
        if (state != null && state.isBusy()) {
            return busy;
        }
        int addedCount = changes.added.size();
        int withUpdated = updated.size() + addedCount;
        int withRemoved = removed.size() + withUpdated;
        // Adds up the added, updated, removed and toggled plugins. If there are none and no plugin
        // is unavailable, the remaining checks are skipped and null is returned, whatever the
        // network settings hold.
        if (changes.toggled.size() + withRemoved != 0 || !unavailablePlugins.isEmpty()) {
            // The order matters: an invalid network setting is reported before a running machine,
            // which is reported before unavailable plugins.
            if (!settings.network.isValid()) {
                return SaveBlockReason.PROXY_INCOMPLETE;
            }
            if (running) {
                return busy;
            }
            if (!((Collection) unavailablePlugins).isEmpty()) {
                return SaveBlockReason.PLUGINS_UNAVAILABLE;
            }
            // Removing or updating plugins also needs a known, non-running state, so null, UNKNOWN
            // or running all give BUSY. Example: one removed plugin with state UNKNOWN gives BUSY,
            // while one added plugin on a stopped machine with a valid network gives null.
            if ((!((Collection) removed).isEmpty() || !((Collection) updated).isEmpty())
                    && (state == null || state == VmState.UNKNOWN || state.isRunning())) {
                return busy;
            }
        }
        return null;
    }

    public static final void DeletionStatusRow(VmState status, ya.a_2 onRetryDelete, Modifier modifier, boolean busy, f0_2 composer, int changed) {
        j_2.g(onRetryDelete, "onRetryDelete");
        composer.b0(-321744404);
        // 0x180 fills the modifier slot with both bits, so modifier never counts as changed.
        // status, onRetryDelete and busy fill the other slots with 4 or 2, 32 or 16, and 2048 or
        // 1024.
        int dirty = changed | (composer.f(status) ? 4 : 2) | (composer.h(onRetryDelete) ? 32 : 16) | 0x180 | (composer.g(busy) ? 2048 : 1024);
        Modifier restartModifier;
        // 1170 is 0x492: the body is skipped only when bit 0 is clear and each of the four slots
        // has its low bit set. Example: status at 4 instead of 2 clears bit 1 and forces the body
        // to run.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
            restartModifier = modifier;
        } else {
            Modifier columnModifier = h0_2.w(w.c_2.y(c2_2.c, Spacing.contentPadding), "vm.deletion.status");
            Horizontal verticalTop = w.i_2.a;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(w.i_2.h(Spacing.itemSpacing), l1.b_2.w1, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            Modifier materializedModifier = l1.a_2.c(columnModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(locals, composer, l2.g_2.e);
            v0.p_2.J(compositeKey, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materializedModifier, composer, l2.g_2.d);
            composer.Z(-276256817);
            // The progress indicator shows while the deletion runs or while busy is set.
            if (status.isDeleting() || busy) {
                h1_2.b(0.0F, 0, 15, 0L, 0L, null, composer);
            }
            composer.p(false);
            String statusText = c0_2.f0(l9.j_2.I(status), composer);
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.Body;
            w3_2.b(statusText, null, StatusColors.current(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            composer.Z(-276251910);
            // Retry appears only after a failed deletion and is disabled while busy.
            boolean canRetry = status.isDeleteFailed();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            if (canRetry) {
                // dirty & 0x70 forwards onRetryDelete's slot unchanged, because it is also the
                // second argument of actionButton.
                UiComponentsKt.actionButton(c0_2.f0(R.string.core_ui_action_retry_delete, composer), onRetryDelete,
                        h0_2.w(modifierCompanion, "vm.deletion.retry"), !busy, 0L, composer, dirty & 0x70 | 0x180, 40);
            }
            composer.p(false);
            composer.p(true);
            restartModifier = modifierCompanion;
        }
        o1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new DeletionStatusRestart(status, onRetryDelete, restartModifier, busy, changed);
        }
    }

    public static boolean shouldApplyScopeData(Hint hint) {
        // True when the hint's type entry is neither Cached nor Backfillable, or whenever it is
        // ApplyScopeData. A hint that is both Cached and ApplyScopeData still applies scope data,
        // and so does a hint with no entry.
        return !io.sentry.hints.Cached.class.isInstance(hint.get("sentry:typeCheckHint"))
                && !io.sentry.hints.Backfillable.class.isInstance(hint.get("sentry:typeCheckHint"))
                || io.sentry.hints.ApplyScopeData.class.isInstance(hint.get("sentry:typeCheckHint"));
    }

    public static final void LocationSection(int vmId, SheetState session, EvnoToUiState state, ya.c_2 onEvent, f0_2 composer, int changed) {
        j_2.g(session, "session");
        j_2.g(state, "state");
        j_2.g(onEvent, "onEvent");
        composer.b0(2107929889);
        // 0x6000 fills the fifth slot with both bits so it never blocks skipping. The other four
        // slots take 4 or 2, 32 or 16, 256 or 128, and 2048 or 1024 from the composer checks.
        int dirty = (composer.d(vmId) ? 4 : 2) | changed | (composer.f(session) ? 32 : 16) | (composer.h(state) ? 256 : 128)
                | (composer.h(onEvent) ? 2048 : 1024) | 0x6000;
        // 9362 is 0x2492: the body is skipped only when bit 0 is clear and the low bit of all five
        // slots is set.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.T();
        } else {
            // dirty >> 3 & 0xe moves session's slot (bits 4 to 6) into the first slot, since
            // session is sessionSheet's first argument; 32 becomes 4. vmId is passed as its
            // decimal text.
            UiHelpers.sessionSheet(session, c0_2.f0(R.string.feature_evnoto_location_title, composer), null, String.valueOf(vmId),
                    f1.m_2.d(-1647861228, new MapScreenContent(state, onEvent, 0), composer), composer, 0x180000 | dirty >> 3 & 0xe);
        }
        o1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new s0_2(vmId, session, state, onEvent, changed, 10);
        }
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        int sdkInt = Build.VERSION.SDK_INT;
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that no rationale
        // is ever shown for it.
        if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        }
        if (sdkInt >= 32) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        if (sdkInt == 31) {
            // Android 12 exposes the check on PackageManager only through reflection.
            try {
                PackageManager packageManager = activity.getApplication().getPackageManager();
                Class[] parameterTypes = {String.class};
                return (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                        .invoke(packageManager, permission);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // If the reflective call fails, the activity's own method answers instead.
                return activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static final void LabeledClickableBox(String label, ya.a_2 onClick, Modifier modifier, float minSize, i3.f_2 maxSize, f1.g_2 content, f0_2 composer, int changed, int defaults) {
        j_2.g(label, "label");
        j_2.g(onClick, "onClick");
        composer.b0(411840182);
        int dirty;
        // label fills its slot with 4 or 2, onClick with 32 or 16 and modifier with 256 or 128.
        // minSize always gets 0xc00, both bits, so it never counts as changed.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int withSize = dirty | 0xc00;
        int maxSizeDefault = defaults & 0x10;
        i3.f_2 resolvedMaxSize;
        // Bit 0x10 of defaults means maxSize was left out. Its slot is then filled with both bits,
        // and the value becomes null before the measure policy is built.
        if (maxSizeDefault != 0) {
            withSize = dirty | 0x6c00;
            resolvedMaxSize = maxSize;
        } else if ((changed & 0x6000) == 0) {
            resolvedMaxSize = maxSize;
            withSize |= composer.f(maxSize) ? 16384 : 8192;
        } else {
            resolvedMaxSize = maxSize;
        }
        // content fills the sixth slot with 131072 or 65536. 74898 is 0x12492, so the body is
        // skipped only when bit 0 is clear and every slot's low bit is set.
        int allDirty = (0x30000 & changed) == 0 ? withSize | (composer.h(content) ? 131072 : 65536) : withSize;
        if ((0x12493 & allDirty) == 74898 && composer.B()) {
            composer.T();
        } else {
            minSize = Dimens.touchTarget;
            resolvedMaxSize = maxSizeDefault != 0 ? null : resolvedMaxSize;
            composer.Z(-18033609);
            // The measure policy is rebuilt on first use, or when the minSize slot reads 2048 or
            // the maxSize slot reads 16384. Since minSize's slot is forced to 0xc00, only the
            // maxSize slot or first use triggers a rebuild.
            int policyChanged = ((allDirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & allDirty) == 16384 ? 1 : 0);
            Object policySlot = composer.N();
            Object empty = v0.j_2.a;
            if (policyChanged != 0 || policySlot == empty) {
                policySlot = new PaddedMeasurePolicy(minSize, resolvedMaxSize);
                composer.k0(policySlot);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policySlot;
            composer.p(false);
            int compositeKey = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier materializedModifier = l1.a_2.c(modifierCompanion, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(measurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
            v0.p_2.J(locals, composer, setLocals);
            Integer keyValue = compositeKey;
            kotlin.jvm.functions.Function2 setCompositeKey = l2.g_2.g;
            v0.p_2.J(keyValue, composer, setCompositeKey);
            kotlin.jvm.functions.Function1 reuse = l2.g_2.h;
            v0.p_2.F(composer, reuse);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materializedModifier, composer, setModifier);
            composer.Z(-724482681);
            Object semanticsSlot = composer.N();
            if (semanticsSlot == empty) {
                semanticsSlot = new a6.k_2(27);
                composer.k0(semanticsSlot);
            }
            ya.c_2 contentSemantics = (ya.c_2) semanticsSlot;
            composer.p(false);
            Modifier contentModifier = t2.p_2.a(modifierCompanion, contentSemantics);
            MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.a, false);
            int contentKey = Long.hashCode(composer.T);
            j1_2 contentLocals = composer.l();
            Modifier contentMaterialized = l1.a_2.c(contentModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxPolicy, composer, setMeasurePolicy);
            v0.p_2.J(contentLocals, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(contentKey, composer, setCompositeKey, composer, reuse);
            v0.p_2.J(contentMaterialized, composer, setModifier);
            // allDirty >> 15 & 0xe moves content's slot (bits 16 to 18) into the first slot that
            // content.n reads; 131072 becomes 4.
            content.n(composer, allDirty >> 15 & 0xe);
            composer.p(true);
            // The caller's modifier and onClick are used only for this last child box, which comes
            // after the content box.
            Modifier clickableModifier = q.n_2.k(modifier, false, null, null, onClick, 15);
            composer.Z(-724478054);
            // The label lambda is rebuilt only when the label slot reads 4 or on first use, so an
            // unchanged label reuses the stored SemanticsLambda.
            int labelChanged = (allDirty & 0xe) == 4 ? 1 : 0;
            Object labelSlot = composer.N();
            if (labelChanged != 0 || labelSlot == empty) {
                labelSlot = new SemanticsLambda(label, 2);
                composer.k0(labelSlot);
            }
            ya.c_2 labelSemantics = (ya.c_2) labelSlot;
            composer.p(false);
            w.o_2.a(t2.p_2.b(clickableModifier, false, labelSemantics), composer, 0);
            composer.p(true);
        }
        o1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ClickableLabelRestart(label, onClick, modifier, minSize, resolvedMaxSize, content, changed, defaults);
        }
    }

    // 128-bit square into a 256-bit result on 32-bit limbs.
    public static void square(int[] x, int[] zz) {
        // zz needs eight elements. A square is the four diagonal squares plus twice the cross
        // products. The loop stores the diagonals halved, shifted right by one across all 256
        // bits. The cross products are then added once, and the final one-bit left shifts double
        // everything back.
        long x0 = x[0] & 0xffffffffL;
        int zzPos = 8;
        int carry = 0;
        int i = 3;
        while (true) {
            int next = i - 1;
            long xi = x[i] & 0xffffffffL;
            long product = xi * xi;
            // The high word takes product >>> 33, plus, in bit 31, the low bit of the higher
            // limb's square held in carry, so the halving loses no bit. For i = 3, 2 and 1 this
            // fills zz[7] and zz[6], zz[5] and zz[4], then zz[3] and zz[2].
            zz[zzPos - 1] = carry << 31 | (int) (product >>> 33);
            zzPos -= 2;
            zz[zzPos] = (int) (product >>> 1);
            carry = (int) product;
            if (next <= 0) {
                long product0 = x0 * x0;
                zz[0] = (int) product0;
                long x1 = x[1] & 0xffffffffL;
                long zz2 = zz[2] & 0xffffffffL;
                long acc1 = x1 * x0 + (product0 >>> 33 | carry << 31 & 0xffffffffL);
                int word1 = (int) acc1;
                // From here each output word is (word << 1) | (lower word >>> 31), the left shift
                // that restores the factor two. zz[1] takes bit 32 of product0 as its low bit.
                zz[1] = (int) (product0 >>> 32) & 1 | word1 << 1;
                long x2 = x[2] & 0xffffffffL;
                long zz3 = zz[3] & 0xffffffffL;
                long zz4 = zz[4] & 0xffffffffL;
                long acc2 = x2 * x0 + (zz2 + (acc1 >>> 32));
                int word2 = (int) acc2;
                zz[2] = word1 >>> 31 | word2 << 1;
                long acc3 = f2_2.b(x2, x1, acc2 >>> 32, zz3);
                long acc4 = zz4 + (acc3 >>> 32);
                long x3 = x[3] & 0xffffffffL;
                long acc5 = (zz[5] & 0xffffffffL) + (acc4 >>> 32);
                long acc6 = (zz[6] & 0xffffffffL) + (acc5 >>> 32);
                long acc7 = x0 * x3 + (acc3 & 0xffffffffL);
                int word3 = (int) acc7;
                zz[3] = word2 >>> 31 | word3 << 1;
                long acc8 = f2_2.b(x3, x1, acc7 >>> 32, acc4 & 0xffffffffL);
                long acc9 = f2_2.b(x3, x2, acc8 >>> 32, acc5 & 0xffffffffL);
                long acc10 = acc6 + (acc9 >>> 32);
                int word4 = (int) acc8;
                zz[4] = word3 >>> 31 | word4 << 1;
                int word5 = (int) (acc9 & 0xffffffffL);
                zz[5] = word4 >>> 31 | word5 << 1;
                int word6 = (int) acc10;
                zz[6] = word5 >>> 31 | word6 << 1;
                zz[7] = word6 >>> 31 | zz[7] + (int) (acc10 >>> 32) << 1;
                return;
            }
            i = next;
        }
    }

    public static final void TextInputDialog(boolean imeMode, ya.c_2 onEvent, String text, boolean enabled, ya.c_2 onTextChange, ya.c_2 onInputModeChange, f0_2 composer, int changed) {
        j_2.g(onEvent, "onEvent");
        j_2.g(text, "text");
        j_2.g(onTextChange, "onTextChange");
        j_2.g(onInputModeChange, "onInputModeChange");
        composer.b0(-939639759);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(imeMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onTextChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onInputModeChange) ? 131072 : 65536;
        }
        // As in the other composables, 74898 is 0x12492: the body is skipped only when bit 0 is
        // clear and all six slots have their low bit set.
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.T();
        } else {
            composer.Z(8227086);
            // The dismiss action is rebuilt on first use or when the imeMode slot reads 4 or the
            // onEvent slot reads 32. The same onDismiss goes to both the dialog and its content.
            int dismissChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object dismissSlot = composer.N();
            if (dismissChanged != 0 || dismissSlot == v0.j_2.a) {
                dismissSlot = new ConfigAction(imeMode, onEvent, 2);
                composer.k0(dismissSlot);
            }
            ya.a_2 onDismiss = (ya.a_2) dismissSlot;
            composer.p(false);
            DialogComponents.dismissableDialog(onDismiss, h0_2.w(androidx.compose.ui.Modifier.Companion, "solvoza.text.dialog"), null,
                    f1.m_2.d(-1448690102, new TextInputDialog(text, onTextChange, imeMode, enabled, onInputModeChange, onDismiss, onEvent), composer), composer, 3120, 4);
        }
        o1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ConfigAction(imeMode, onEvent, text, enabled, onTextChange, onInputModeChange, changed);
        }
    }

    public static void startFloatService(Context context, int vmId, String vmUuid, String vmName) {
        // The extras vm_id, vm_uuid and vm_name carry the machine's identity to VmFloatService.
        Intent intent = new Intent(context, VmFloatService.class).putExtra("vm_id", vmId).putExtra("vm_uuid", vmUuid)
                .putExtra("vm_name", vmName);
        j_2.f(intent, "putExtra(...)");
        // startForegroundService exists from API 26, and the platform stops a service started this
        // way if it does not call startForeground soon after starting.
        context.startForegroundService(intent);
    }

    public static final String arrayToString(Object[] array, int offset, int length, java.util.Collection self) {
        // Produces the same text as a collection's toString, over length elements starting at
        // offset. An element that is self itself prints as (this Collection) instead of recursing.
        // Example: ["a", self] gives "[a, (this Collection)]", and length 0 gives "[]".
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            if (element == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        j_2.f(result, "toString(...)");
        return result;
    }

    public static int sub(int[] x, int[] y, int[] z) {
        // Each limb difference plus the previous borrow is read with signed >> 32, which gives -1
        // when the difference went negative and 0 otherwise.
        long diff0 = (x[0] & 0xffffffffL) - (y[0] & 0xffffffffL);
        z[0] = (int) diff0;
        long diff1 = (x[1] & 0xffffffffL) - (y[1] & 0xffffffffL) + (diff0 >> 32);
        z[1] = (int) diff1;
        long diff2 = (x[2] & 0xffffffffL) - (y[2] & 0xffffffffL) + (diff1 >> 32);
        z[2] = (int) diff2;
        long diff3 = (x[3] & 0xffffffffL) - (y[3] & 0xffffffffL) + (diff2 >> 32);
        z[3] = (int) diff3;
        // Returns the final borrow, 0 or -1. For example, x = 0 and y = 1 leave every limb of z at
        // 0xFFFFFFFF and return -1.
        return (int) (diff3 >> 32);
    }

    public static int addBothTo(int[] x, int[] y, int[] z) {
        // Computes z = x + y + z in place. Each limb sum of three 32-bit values plus a carry stays
        // below 2^34, and the return value is the carry out, 0 to 2. With every limb at 0xFFFFFFFF
        // the carry out is 2.
        long sum0 = (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL) + (z[0] & 0xffffffffL);
        z[0] = (int) sum0;
        long sum1 = (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL) + (z[1] & 0xffffffffL) + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL) + (z[2] & 0xffffffffL) + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL) + (z[3] & 0xffffffffL) + (sum2 >>> 32);
        z[3] = (int) sum3;
        return (int) (sum3 >>> 32);
    }

    public static final long toDuration(long value, kotlin.time.DurationUnit unit) {
        j_2.g(unit, "unit");
        kotlin.time.DurationUnit nanoseconds = kotlin.time.DurationUnit.NANOSECONDS;
        // Values within the bound are stored as nanoseconds shifted left by one, which leaves the
        // low bit 0. durationOfMillis gives the other form, with low bit 1.
        long maxInUnit = l9.j_2.x(4611686018426999999L, nanoseconds, unit);
        if (-maxInUnit <= value && value <= maxInUnit) {
            long rawNanos = l9.j_2.x(value, unit, nanoseconds) << 1;
            return rawNanos;
        }
        // Larger values fall back to whole milliseconds, clamped to plus or minus
        // 4611686018427387903, which is 2^62-1. That is the largest count whose doubled-plus-one
        // form still fits in a long.
        return durationOfMillis(x1_2.I(l9.j_2.w(value, unit, kotlin.time.DurationUnit.MILLISECONDS), -4611686018427387903L, 4611686018427387903L));
    }

    public static final Integer firstNumber(String text) {
        if (text != null) {
            // Finds the first run of digits anywhere in the text rather than checking for a whole
            // number. "Android 12 x64" gives the match 12, and text without digits gives null.
            kotlin.text.MatchResult match = new kotlin.text.Regex("\\d+").find(text, 0);
            if (match != null) {
                return hb.p_2.U(match.getValue());
            }
        }
        return null;
    }

    public static androidx.compose.ui.graphics.painter.Painter iconPainter(int resId, f0_2 composer, int changed) {
        composer.Z(-265222189);
        // changed << 3 & 0x70 moves the caller's resId slot (bits 1 to 3) into the second slot,
        // and 6 fills the first slot with both bits.
        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(hc.h_2.N(resId, composer, changed << 3 & 0x70 | 6), composer, 0);
        composer.p(false);
        return painter;
    }

    public static boolean isAdjacentRun(ArrayList list, int firstIndex, int secondIndex) {
        org.intellij.markdown.parser.sequentialparsers.DelimiterParser.Info first = (org.intellij.markdown.parser.sequentialparsers.DelimiterParser.Info) list.get(firstIndex);
        org.intellij.markdown.parser.sequentialparsers.DelimiterParser.Info second = (org.intellij.markdown.parser.sequentialparsers.DelimiterParser.Info) list.get(secondIndex);
        // There must be a delimiter before firstIndex, so index 0 always gives false.
        if (firstIndex > 0) {
            int previousIndex = firstIndex - 1;
            // True when the delimiter just before first has the same marker, sits one position
            // earlier, and closes at the entry right after first's closer, and when that closer
            // sits one position after second. The two pairs then sit directly against each other
            // on both sides, as with a doubled marker. first's closer index plus one must be a
            // valid list index.
            if (((org.intellij.markdown.parser.sequentialparsers.DelimiterParser.Info) list.get(previousIndex)).getCloserIndex() == first.getCloserIndex() + 1 && ((org.intellij.markdown.parser.sequentialparsers.DelimiterParser.Info) list.get(previousIndex)).getMarker() == first.getMarker()
                    && ((org.intellij.markdown.parser.sequentialparsers.DelimiterParser.Info) list.get(previousIndex)).getPosition() == first.getPosition() - 1 && ((org.intellij.markdown.parser.sequentialparsers.DelimiterParser.Info) list.get(first.getCloserIndex() + 1)).getPosition() == second.getPosition() + 1) {
                return true;
            }
        }
        return false;
    }

    public static final androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider rememberContentHolder(f1.g_2 content, f0_2 composer, int changed) {
        // Decides whether content counts as changed. Slot 0 (unknown) gives 0 ^ 6 = 6 > 4, so the
        // composer is asked. Slot 4 counts as changed, and slots 2 and 6 count as unchanged.
        int contentChanged = (changed & 0xe ^ 6) > 4 && composer.f(content) || (changed & 6) == 4 ? 1 : 0;
        Object holderSlot = composer.N();
        Object empty = v0.j_2.a;
        // The holder is recreated only on first use or when content changed. The next stored
        // object is recreated whenever the holder instance differs.
        if (contentChanged != 0 || holderSlot == empty) {
            holderSlot = new androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider((kotlin.jvm.functions.Function5) content);
            composer.k0(holderSlot);
        }
        androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider holder = (androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) holderSlot;
        boolean holderChanged = composer.f(holder);
        Object effectSlot = composer.N();
        if (holderChanged || effectSlot == empty) {
            effectSlot = new i5.a_2(13, holder);
            composer.k0(effectSlot);
        }
        v0.p_2.e(holder, (ya.c_2) effectSlot, composer);
        return holder;
    }

    public static final boolean isUpdateAvailable(RomSummary installed, RomCatalogEntry entry) {
        j_2.g(installed, "<this>");
        j_2.g(entry, "entry");
        // A version that does not convert to a number gives false.
        Integer installedVersion = hb.p_2.U(installed.version);
        if (installedVersion != null) {
            int version = installedVersion;
            RomEngine type = installed.engine;
            // Both must share a non-null engine, the same first number in their names and the same
            // 64-bit flag; only then is the catalog's romVersion compared, and it must be strictly
            // greater. Example: installed version 3 named "Android 9" against a same-bitness entry
            // "Android 9" with romVersion 4 gives true; against "Android 10" it gives false.
            if (type != null && type == entry.engine) {
                Integer installedNumber = firstNumber(installed.name);
                int matches = 0;
                if (installedNumber != null) {
                    int number = installedNumber;
                    Integer entryNumber = firstNumber(entry.name);
                    if (entryNumber != null && number == entryNumber.intValue() && installed.is64Bit == entry.is64Bit) {
                        matches = 1;
                    }
                }
                if (matches != 0 && entry.romVersion > version) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final void checkSpecified(long textUnit) {
        p_2[] types = o_2.b;
        // Bits 32 to 39 hold the unit type. All zero means unspecified, and the message is then
        // passed to i3.i_2.a.
        if (((textUnit & 0xff00000000L) == 0L ? 1 : 0) != 0) {
            i3.i_2.a("Cannot perform operation for Unspecified type.");
        }
    }

    public static final void checkArithmetic(long first, long second) {
        p_2[] types = o_2.b;
        // Either value with its type bits all zero is reported first, before the two types are
        // compared.
        if ((first & 0xff00000000L) == 0L || (0xff00000000L & second) == 0L) {
            i3.i_2.a("Cannot perform operation for Unspecified type.");
        }
        if (!p_2.a(o_2.b(first), o_2.b(second))) {
            i3.i_2.a("Cannot perform operation for " + p_2.b(o_2.b(first)) + " and " + p_2.b(o_2.b(second)));
        }
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so the answer comes from
        // whether notifications are enabled: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED).
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            if (androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                return 0;
            }
            return -1;
        }
        // Otherwise checks the permission against this process's own pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static final boolean contains(androidx.compose.ui.geometry.Rect rect, float x, float y) {
        float left = rect.getLeft();
        // All four edges count as inside, so for a rect from (0,0) to (10,10) the point (10,10) is
        // contained. A NaN coordinate fails every comparison and counts as outside.
        if (x <= rect.getRight() && left <= x) {
            float top = rect.getTop();
            if (y <= rect.getBottom() && top <= y) {
                return true;
            }
        }
        return false;
    }

    public static void copy(int offset, int[] source, int[] target) {
        // Writes source's first four limbs into target starting at offset, so target needs at
        // least offset + 4 elements. copy64 does the same with two longs.
        target[offset] = source[0];
        target[offset + 1] = source[1];
        target[offset + 2] = source[2];
        target[offset + 3] = source[3];
    }

    public static void copy64(int offset, long[] source, long[] target) {
        target[offset] = source[0];
        target[offset + 1] = source[1];
    }

    public static Hint withTypeCheckHint(Object typeHint) {
        Hint hint = new Hint();
        // Uses the key that hasType and shouldApplyScopeData read.
        hint.set("sentry:typeCheckHint", typeHint);
        return hint;
    }

    // The last 31 days, oldest first, ending with the day of the given time.
    public static ArrayList recentDates(long now, ZoneId zone) {
        j_2.g(zone, "zone");
        LocalDate today = toZonedDateTime(now, zone).toLocalDate();
        // Counting from 30 down to 0 inclusive gives 31 offsets, so the list runs from today minus
        // 30 days up to today. The schedule helpers test membership against this list.
        kotlin.ranges.IntProgression daysBack = kotlin.ranges.IntProgression.Companion.fromClosedRange(30, 0, -1);
        ArrayList list = new ArrayList<>(la.o_2.h0(daysBack, 10));
        Iterator iterator = daysBack.iterator();
        while (iterator.hasNext()) {
            list.add(today.minusDays(((IntIterator) iterator).nextInt()));
        }
        return list;
    }

    public static CrashAlertSnapshot decodeCrashAlertSnapshot(String json) {
        // The length limit is checked before parsing, so an oversized string never builds a tree.
        // Invalid JSON, or a root that is not an object, fails in Gson's parser or in
        // getAsJsonObject.
        if (json.length() > 131072) {
            throw new IllegalArgumentException("Crash alert snapshot too large");
        }
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        JsonElement enabledElement = root.get("enabled");
        if (enabledElement != null) {
            boolean isPrimitive = enabledElement.isJsonPrimitive();
            Map machines = null;
            // enabled must be a JSON boolean. A string "true" is treated as missing and ends in
            // the IllegalStateException at the bottom.
            if (!isPrimitive || !enabledElement.getAsJsonPrimitive().isBoolean()) {
                enabledElement = null;
            }
            if (enabledElement != null) {
                boolean enabled = enabledElement.getAsBoolean();
                JsonObject namesObject = root.getAsJsonObject("names");
                // names is required and may hold at most 1024 entries.
                if (namesObject == null) {
                    throw new IllegalStateException("Crash alert names missing");
                }
                if (namesObject.size() > 1024) {
                    throw new IllegalArgumentException("Too many crash alert names");
                }
                Set<Map.Entry<String, JsonElement>> nameEntries = namesObject.entrySet();
                j_2.f(nameEntries, "entrySet(...)");
                Iterable<Map.Entry<String, JsonElement>> nameIterable = (Iterable) nameEntries;
                int namesCapacity = z_2.N(la.o_2.h0(nameIterable, 10));
                int minCapacity = 16;
                int namesSize = namesCapacity < 16 ? 16 : namesCapacity;
                Map names = new LinkedHashMap<>(namesSize);
                for (Map.Entry<String, JsonElement> entry : nameIterable) {
                    j_2.d(entry);
                    String key = entry.getKey();
                    JsonElement value = entry.getValue();
                    j_2.d(key);
                    Integer vmId = hb.p_2.U(key);
                    // Each key must parse as an integer and pass the kotlin.ranges.IntRange(1, 65535, 1) check,
                    // and each value must be a string of at most 200 characters. One bad entry
                    // rejects the whole snapshot.
                    if (vmId == null || !new kotlin.ranges.IntRange(1, 65535).contains(vmId.intValue()) || !value.isJsonPrimitive()
                            || !value.getAsJsonPrimitive().isString() || value.getAsString().length() > 200) {
                        throw new IllegalArgumentException("Invalid crash alert name");
                    }
                    names.put(vmId, value.getAsString());
                }
                JsonObject machinesObject = root.getAsJsonObject("machines");
                // machines is optional but may hold at most 1024 entries when present. Without it
                // the result uses la.v_2.a as the machine map.
                if (machinesObject != null && machinesObject.size() > 1024) {
                    throw new IllegalArgumentException("Too many crash alert machines");
                }
                if (machinesObject != null) {
                    Set<Map.Entry<String, JsonElement>> machineEntries = machinesObject.entrySet();
                    if (machineEntries != null) {
                        Iterable<Map.Entry<String, JsonElement>> machineIterable = (Iterable) machineEntries;
                        int machinesCapacity = z_2.N(la.o_2.h0(machineIterable, 10));
                        int machinesSize = machinesCapacity >= 16 ? machinesCapacity : minCapacity;
                        machines = new LinkedHashMap<>(machinesSize);
                        for (Map.Entry<String, JsonElement> entry : machineIterable) {
                            j_2.d(entry);
                            String key = entry.getKey();
                            JsonElement value = entry.getValue();
                            j_2.d(key);
                            Integer vmId = hb.p_2.U(key);
                            // Machine keys follow the same 1 to 65535 rule as names, and each
                            // value must be a JSON object.
                            if (vmId == null || !new kotlin.ranges.IntRange(1, 65535).contains(vmId.intValue()) || !value.isJsonObject()) {
                                throw new IllegalArgumentException("Invalid crash alert machine");
                            }
                            JsonObject machineObject = value.getAsJsonObject();
                            // A missing or null uuid becomes an empty string, while system and
                            // android stay null; each field passes through readMachineField's
                            // 128-character limit. Example: {"enabled":true,"names":{"3":"Work"}}
                            // gives enabled true, names {3=Work} and no machine entries.
                            String uuid = readMachineField(machineObject, "uuid");
                            machines.put(vmId,
                                    new CrashAlertMachine(uuid == null ? "" : uuid,
                                    readMachineField(machineObject, "system"), readMachineField(machineObject, "android")));
                        }
                    }
                }
                Map machineMap = machines == null ? la.v_2.a : machines;
                return new CrashAlertSnapshot(enabled, names, machineMap);
            }
        }
        throw new IllegalStateException("Crash alert enabled flag missing");
    }

    public static final String readMachineField(JsonObject object, String key) {
        // A missing field and an explicit JSON null both return null. Any other value must be a
        // string of at most 128 characters, or the whole decode fails.
        JsonElement element = object.get(key);
        if (element != null) {
            if (element.isJsonNull()) {
                element = null;
            }
            if (element != null) {
                if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()
                        || element.getAsString().length() > 128) {
                    throw new IllegalArgumentException("Invalid crash alert machine field");
                }
                return element.getAsString();
            }
        }
        return null;
    }

    public static final long durationOfMillis(long millis) {
        // Doubles the count and adds one, so the low bit marks milliseconds: 5 ms becomes 11.
        // toDuration clamps its input to plus or minus (2^62-1), which keeps this result within a
        // long.
        return (millis << 1) + 1L;
    }

    /** Whether the event carries the device's diagnostic logs; such an event gets the report's user id. */
    public static boolean shouldAttachDraft(Hint hint) {
        for (io.sentry.Attachment attachment : hint.getAttachments()) {
            String name = attachment.getFilename();
            if ("vmos-xlog.zip".equals(name) || "vmos-log.txt.gz".equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static int checkPermissionCompat(android.content.Context context, String permission) {
        return ContextExtensions.checkPermissionCompat(context, permission);
    }

    /** The crash-alert snapshot that text holds (CrashAlertStateStore reads it by this name): SnapshotCodec.parseSnapshot. */
    public static CrashAlertSnapshot parseSnapshot(String text) {
        return codec.SnapshotCodec.parseSnapshot(text);
    }

    /** The report's occurrence-time check under the submit action's name: app.time.TimeUtils.isSelectableTime. */
    public static boolean isValidScheduledTime(Long epochMillis, long now, java.time.ZoneId zone, kotlin.ranges.ClosedRange<java.time.LocalDate> dates) {
        return app.time.TimeUtils.isSelectableTime(epochMillis, now, zone, dates);
    }

    /** Whether the system asks to explain the permission before it is requested again (ActivityCompat). */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** The number the text holds when it is only an integer, else null (toIntOrNull). */
    public static Integer parseDigitsOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    // The icons, encodings and controls under the other names the screens call them by.
    public static androidx.compose.ui.graphics.painter.Painter iconGear(f0_2 composer) {
        return gearIcon(composer);
    }

    public static androidx.compose.ui.graphics.painter.Painter settingsIcon(f0_2 composer) {
        return gearIcon(composer);
    }

    public static androidx.compose.ui.graphics.painter.Painter iconGlobe(f0_2 composer) {
        return globeIcon(composer);
    }

    public static androidx.compose.ui.graphics.painter.Painter iconMonitor(f0_2 composer) {
        return monitorIcon(composer);
    }

    public static androidx.compose.ui.graphics.painter.Painter iconWifi(f0_2 composer) {
        return wifiIcon(composer);
    }

    public static androidx.compose.ui.graphics.painter.Painter filesIcon(f0_2 composer) {
        return folderIcon(composer);
    }

    /** A millisecond count as a duration's raw value (low bit 1 marks milliseconds): durationOfMillis. */
    public static final long encodeOdd(long millis) {
        return durationOfMillis(millis);
    }

    public static final void textButton(String label, ya.a_2 onClick, Modifier modifier, float minSize, i3.f_2 maxSize, f1.g_2 content, f0_2 composer, int changed, int defaults) {
        // Same arguments, in the same order, as LabeledClickableBox.
        LabeledClickableBox(label, onClick, modifier, minSize, maxSize, content, composer, changed, defaults);
    }

    public static Long toEpochMillis(LocalDate date, int hour, int minute, long now, ZoneId zone, ZoneOffset preferredOffset, Integer selectedMinute) {
        return resolveScheduleMillis(date, hour, minute, now, zone, preferredOffset, selectedMinute);
    }

    public static final void SaveButton(int changed, int defaults, f0_2 composer, ya.a_2 onSave, boolean enabled) {
        DeviceInfoSaveButton(changed, defaults, composer, onSave, enabled);
    }

    /**
     * The permissions a query of the host's installed apps needs on this device: the vendor
     * GET_INSTALLED_APPS permission where the platform declares it, none elsewhere.
     */
    public static final java.util.List<String> hasInstalledAppsPermission(android.content.Context context) {
        String permission = "com.android.permission.GET_INSTALLED_APPS";
        try {
            // Any declaration counts: the call throws NameNotFoundException only when the
            // permission is unknown. Unlike miuiInstalledAppsPermission, it checks neither the
            // declaring package nor the protection level.
            context.getPackageManager().getPermissionInfo(permission, 0);
            return java.util.Collections.singletonList(permission);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return java.util.Collections.emptyList();
        }
    }
}
