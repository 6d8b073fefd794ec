/*
 * Collects unrelated helpers. Static methods filter and encode okhttp protocol lists, build a
 * ViewModelProvider, create Android typefaces, and derive screen, device-group, task-queue and
 * error values for VM models. An instance is also an ImageEncoder that turns a Bitmap into JPEG
 * bytes through TurboJpegNative, either at a fixed quality or at the highest quality that fits a
 * size limit. The field a_4 chooses how resolveTypeface finds a font.
 */
package io.sentry.hints;

import a3.p_2;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider;

import app.lifecycle.ViewModelFactory;
import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import app.vm.model.BackupSpec;
import app.vm.model.BackupState;
import app.vm.model.ConnectionState;
import app.vm.model.DeviceFormFactor;
import app.vm.model.DeviceGroup;
import app.vm.model.Failed;
import app.vm.model.KeyedResource;
import app.vm.model.OperationError;
import app.vm.model.RunningProgress;
import app.vm.model.ScreenSpec;
import app.vm.model.VmDisplayConfig;
import app.vm.model.VmStatusCode;
import app.vm.model.VmTask;
import app.vm.model.VmTaskQueue;

import gh.ImageEncoder;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;


import la.m_2;
import la.n_2;
import la.o_2;
import la.u_2;
import la.v_2;

import kotlin.enums.EnumEntries;

import top.zibin.luban.compression.TurboJpegNative;

import okhttp3.Protocol;

public class i_2 implements p_2, ImageEncoder {
    /**
     * Chooses the branch in resolveTypeface: 4 creates the family typeface directly, and any other
     * value tries a weight-suffixed family name first. The no-argument constructor sets 2.
     */
    public final int a_4;

    public i_2(int i) {
        this.a_4 = i;
    }

    /**
     * Removes every HTTP_1_0 entry, then maps each remaining protocol to its toString name,
     * keeping list order. For example, [HTTP_1_0, HTTP_2, HTTP_1_1] gives ["h2", "http/1.1"].
     */
    public static ArrayList getProtocolNames(List list) {
        za.j_2.g(list, "protocols");
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(o_2.h0(arrayList, 10));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            arrayList2.add(((Protocol) obj).toString());
        }
        return arrayList2;
    }

    /**
     * Writes each name as one length byte followed by its UTF-8 bytes. For example, ["h2",
     * "http/1.1"] becomes 2,'h','2',8,'h','t','t','p','/','1','.','1'. writeByte keeps only the
     * low 8 bits of the length, and the length counts chars, which equals the byte count only for
     * ASCII names.
     */
    public static byte[] encodeProtocols(List list) throws EOFException {
        za.j_2.g(list, "protocols");
        okio.Buffer buffer = new okio.Buffer();
        ArrayList protocolNames = getProtocolNames(list);
        int size = protocolNames.size();
        int i = 0;
        while (i < size) {
            Object obj = protocolNames.get(i);
            i++;
            String str = (String) obj;
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray(buffer.size());
    }

    /**
     * Bit 2 of i discards the factory argument and uses the owner's own default factory, or
     * ViewModelFactory.instance. Extras come from the owner only when it is an
     * androidx.lifecycle.HasDefaultViewModelProviderFactory.
     */
    public static ViewModelProvider d(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, int i) {
        ViewModelProvider.Factory resolvedFactory = factory;
        // With bit 2 clear, the factory argument is used as given.
        if ((i & 2) != 0) {
            za.j_2.g(owner, "owner");
            if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                resolvedFactory = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            } else {
                resolvedFactory = ViewModelFactory.instance;
            }
        }
        za.j_2.g(owner, "owner");
        androidx.lifecycle.viewmodel.CreationExtras extras;
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = p4.a_2.b;
        }
        za.j_2.g(owner, "owner");
        za.j_2.g(resolvedFactory, "factory");
        za.j_2.g(extras, "extras");
        return new ViewModelProvider(owner.getViewModelStore(), resolvedFactory, extras);
    }

    /**
     * Returns Typeface.DEFAULT only when style i is 0, the weight equals a3.k_2.c, and the name is
     * null or empty. Otherwise it builds from the named family, or from DEFAULT when the name is
     * null, with the exact numeric weight, and italic only when i == 1.
     */
    public static Typeface createTypeface(String str, androidx.compose.ui.text.font.FontWeight fontWeight, int i) {
        if (i != 0 || !za.j_2.b(fontWeight, a3.k_2.c) || (str != null && str.length() != 0)) {
            return Typeface.create(str == null ? Typeface.DEFAULT : Typeface.create(str, 0), fontWeight.getWeight(), i == 1);
        } else {
            Typeface typeface = Typeface.DEFAULT;
            return typeface;
        }
    }

    /**
     * Uses the same shortcut to DEFAULT, but reduces the weight to a bold flag (bold when the
     * weight is at least bold) combined with italic for i == 1. A null or empty name then falls
     * back to defaultFromStyle with those flags.
     */
    public static Typeface createTypefaceFromStyle(String str, androidx.compose.ui.text.font.FontWeight fontWeight, int i) {
        Typeface typeface;
        if (i != 0 || !za.j_2.b(fontWeight, a3.k_2.c) || (str != null && str.length() != 0)) {
            int combineFlags = AndroidFontUtils_androidKt.getAndroidTypefaceStyle(fontWeight.compareTo(AndroidFontUtils_androidKt.getAndroidBold(androidx.compose.ui.text.font.FontWeight.Companion)) >= 0, i == 1);
            if (str == null || str.length() == 0) {
                typeface = Typeface.defaultFromStyle(combineFlags);
            } else {
                typeface = Typeface.create(str, combineFlags);
            }
            return typeface;
        }
        Typeface defaultTypeface = Typeface.DEFAULT;
        return defaultTypeface;
    }

    public static VmTaskQueue groupTasksByStatus(List list) {
        return VmTaskQueue.groupByStatus(list);
    }

    public static ScreenSpec getSizeRange(VmDisplayConfig vmDisplayConfig) {
        za.j_2.g(vmDisplayConfig, "c");
        // Orders the two sides so the smaller comes first, which makes 1080x1920 and 1920x1080
        // give the same ScreenSpec(1080, 1920, dpi).
        return new ScreenSpec(Math.min(vmDisplayConfig.widthPx, vmDisplayConfig.heightPx), Math.max(vmDisplayConfig.widthPx, vmDisplayConfig.heightPx), vmDisplayConfig.dpi);
    }

    /**
     * Keeps the DeviceGroup entries whose formFactor matches, in declaration order. It returns an
     * empty list when none match.
     */
    public static ArrayList findByGroup(DeviceFormFactor deviceFormFactor) {
        za.j_2.g(deviceFormFactor, "group");
        EnumEntries capabilityRegistry = DeviceGroup.all;
        ArrayList arrayList = new ArrayList();
        capabilityRegistry.getClass();
        java.util.Iterator iterator = capabilityRegistry.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((DeviceGroup) next).formFactor == deviceFormFactor) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Linear scan of ScreenSpec.dpiBuckets for the entry with the smallest absolute distance to i.
     * The strict > keeps the earlier entry on a tie: with entries 160 and 240 and i = 200, both
     * are 40 away, so 160 is returned. An empty collection throws NoSuchElementException.
     */
    public static int nearestValue(int i) {
        Object next;
        Iterable iterable = (Iterable) ScreenSpec.dpiBuckets;
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object next2 = it.next();
        if (!it.hasNext()) {
            next = next2;
        } else {
            int intValue = ((Number) next2).intValue();
            int abs = Math.abs(intValue - i);
            Object obj = next2;
            do {
                next = it.next();
                int intValue2 = ((Number) next).intValue();
                int abs2 = Math.abs(intValue2 - i);
                if (abs > abs2) {
                    obj = next;
                    abs = abs2;
                }
            } while (it.hasNext());
            next = obj;
        }
        return ((Number) next).intValue();
    }

    /**
     * The defaults mask is read by createErrorEvent: bit 4 drops the cause, and bit 8 forces the
     * flag to true.
     */
    public static OperationError n(VmStatusCode code, Object[] args, Throwable cause, boolean flag, int defaults) {
        return createErrorEvent(code, args, cause, flag, defaults);
    }

    public static OperationError n(VmStatusCode code, Object[] args, Throwable cause, boolean flag) {
        return createErrorEvent(code, args, cause, flag, 0);
    }

    /** The flag takes its default, true (bit 8). */
    public static OperationError n(VmStatusCode code, Object[] args, Throwable cause) {
        return createErrorEvent(code, args, cause, false, 8);
    }

    /**
     * The defaults mask is read by createEvent: bit 4 drops the message, bit 8 forces the flag to
     * true, and bit 32 drops the value.
     */
    public static Failed o(VmStatusCode code, Object[] args, String message, boolean flag, Long value, int defaults) {
        return createEvent(code, args, message, flag, value, defaults);
    }

    /** The value takes its default (bit 32); the retryable flag is given. */
    public static Failed o(VmStatusCode code, Object[] args, String message, boolean flag) {
        return createEvent(code, args, message, flag, null, 32);
    }

    /**
     * 40 is 8 + 32, so the message is kept, the flag becomes true despite the false passed here,
     * and the value is null.
     */
    public static Failed o(VmStatusCode code, Object[] args, String message) {
        return createEvent(code, args, message, false, null, 40);
    }

    /**
     * 44 is 4 + 8 + 32, so the message is null, the flag is true and the value is null.
     */
    public static Failed o(VmStatusCode code, Object[] args) {
        return createEvent(code, args, null, false, null, 44);
    }

    /**
     * k, i, p, h and m pass their argument straight to the named helper and return its result
     * unchanged.
     */
    public static ArrayList k(DeviceFormFactor group) {
        return findByGroup(group);
    }

    public static ScreenSpec i(VmDisplayConfig config) {
        return getSizeRange(config);
    }

    public static BackupSpec p(VmDisplayConfig config) {
        return getOrientation(config);
    }

    public static VmTaskQueue h(List tasks) {
        return groupTasksByStatus(tasks);
    }

    public static int m(int dpi) {
        return nearestValue(dpi);
    }

    /**
     * Applies the defaults mask to cause and flag, then wraps the code and the converted args in a
     * KeyedResource inside a new OperationError.
     */
    public static OperationError createErrorEvent(VmStatusCode vmStatusCode, Object[] objArr, Throwable th, boolean z, int i) {
        Throwable cause;
        boolean flag;
        if ((i & 4) != 0) {
            cause = null;
        } else {
            cause = th;
        }
        if ((i & 8) != 0) {
            flag = true;
        } else {
            flag = z;
        }
        za.j_2.g(vmStatusCode, "key");
        return new OperationError(new KeyedResource(vmStatusCode, m_2.w0(objArr)), cause, null, flag, null, 16);
    }

    /**
     * Applies the defaults mask to message, flag and value the same way, then builds a Failed
     * around a KeyedResource of the code and the converted args.
     */
    public static Failed createEvent(VmStatusCode vmStatusCode, Object[] objArr, String str, boolean z, Long l, int i) {
        String message;
        boolean flag;
        Long value;
        if ((i & 4) != 0) {
            message = null;
        } else {
            message = str;
        }
        if ((i & 8) != 0) {
            flag = true;
        } else {
            flag = z;
        }
        if ((i & 32) != 0) {
            value = null;
        } else {
            value = l;
        }
        za.j_2.g(vmStatusCode, "key");
        return new Failed(new KeyedResource(vmStatusCode, m_2.w0(objArr)), message, flag, null, null, null, value, 48);
    }

    public static BackupSpec getOrientation(VmDisplayConfig vmDisplayConfig) {
        za.j_2.g(vmDisplayConfig, "display");
        // Only a strictly wider display counts as LANDSCAPE, so a square display gives PORTRAIT.
        if (vmDisplayConfig.widthPx > vmDisplayConfig.heightPx) {
            return BackupSpec.LANDSCAPE;
        }
        return BackupSpec.PORTRAIT;
    }

    @Override
    public byte[] compress(Bitmap bitmap, Integer num, Integer num2) {
        // Unpacks the bitmap to packed RGB bytes, then picks a JPEG quality. An explicit quality
        // num2 wins, and with neither argument the quality is 60. With only num, a size limit in
        // KB, it tries 95 and returns that if it fits. Otherwise it binary-searches qualities 5 to
        // 95 for the highest one that fits, and falls back to 5, which may still exceed the limit.
        za.j_2.g(bitmap, "bitmap");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgb = new byte[pixelCount * 3];
        int offset = 0;
        int index = 0;
        while (true) {
            if (index >= pixelCount) {
                break;
            }
            int pixel = pixels[index];
            int green = offset + 1;
            // Takes red from bits 16–23, green from 8–15 and blue from 0–7 and drops alpha, so
            // offset advances by three bytes per pixel.
            rgb[offset] = (byte) ((pixel >> 16) & 255);
            int blue = green + 1;
            rgb[green] = (byte) ((pixel >> 8) & 255);
            rgb[blue] = (byte) (pixel & 255);
            index++;
            offset = blue + 1;
        }
        if (num2 != null) {
            int nativeState = TurboJpegNative.a;
            return TurboJpegNative.a(rgb, bitmap.getWidth(), bitmap.getHeight(), num2.intValue());
        } else if (num == null) {
            int nativeState = TurboJpegNative.a;
            return TurboJpegNative.a(rgb, bitmap.getWidth(), bitmap.getHeight(), 60);
        } else {
            int nativeState = TurboJpegNative.a;
            int width2 = bitmap.getWidth();
            int height2 = bitmap.getHeight();
            int high = 95;
            byte[] encoded = TurboJpegNative.a(rgb, width2, height2, 95);
            // Sizes are compared in KB as doubles, so 51,200 bytes is 50.0 and fits a limit of 50.
            if (((double) encoded.length) / 1024.0d <= ((double) num.intValue())) {
                return encoded;
            }
            // Binary search for the highest quality that still fits the size limit (in KB).
            byte[] best = null;
            int low = 5;
            while (low <= high) {
                int quality = (low + high) / 2;
                int loopState = TurboJpegNative.a;
                byte[] candidate = TurboJpegNative.a(rgb, bitmap.getWidth(), bitmap.getHeight(), quality);
                // A fitting quality becomes the best result so far and the search moves higher.
                // For example, with limit 50 and quality 50 fitting, low becomes 51 and the next
                // try is (51 + 95) / 2 = 73.
                if (((double) candidate.length) / 1024.0d <= ((double) num.intValue())) {
                    low = quality + 1;
                    best = candidate;
                } else {
                    high = quality - 1;
                }
            }
            if (best == null) {
                int fallbackState = TurboJpegNative.a;
                return TurboJpegNative.a(rgb, bitmap.getWidth(), bitmap.getHeight(), 5);
            }
            return best;
        }
    }

    public boolean l(CharSequence charSequence) {
        // Always returns false, whatever the input.
        return false;
    }

    public Typeface resolveTypeface(androidx.compose.ui.text.font.GenericFontFamily fontFamily, androidx.compose.ui.text.font.FontWeight fontWeight, int i) {
        switch (this.a_4) {
            case 4:
                return createTypeface(fontFamily.getName(), fontWeight, i);
            default:
                // Maps weight / 100 to a suffix: 0–1 gives "-thin", 2–3 "-light", 4 none, 5
                // "-medium", 6–7 none, 8–10 "-black", and 11 or more none. For example, weight 300
                // gives 3, so "sans-serif" becomes "sans-serif-light".
                String name = fontFamily.getName();
                int weightClass = fontWeight.getWeight() / 100;
                if (weightClass >= 0 && weightClass < 2) {
                    name = name.concat("-thin");
                } else if (2 <= weightClass && weightClass < 4) {
                    name = name.concat("-light");
                } else if (weightClass != 4) {
                    if (weightClass == 5) {
                        name = name.concat("-medium");
                    } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                        name = name.concat("-black");
                    }
                }
                Typeface resolved;
                if (name.length() != 0) {
                    Typeface candidate = createTypefaceFromStyle(name, fontWeight, i);
                    Typeface plain = Typeface.create(Typeface.DEFAULT, AndroidFontUtils_androidKt.getAndroidTypefaceStyle(fontWeight.compareTo(AndroidFontUtils_androidKt.getAndroidBold(androidx.compose.ui.text.font.FontWeight.Companion)) >= 0, i == 1));
                    // A suffixed family that Android does not know comes back as a default
                    // typeface, so a result equal to either default styled typeface is discarded.
                    // The code then falls back to the family name without the suffix.
                    if (za.j_2.b(candidate, plain) || za.j_2.b(candidate, createTypefaceFromStyle((String) null, fontWeight, i))) {
                        resolved = null;
                    } else {
                        resolved = candidate;
                    }
                } else {
                    resolved = null;
                }
                if (resolved != null) {
                    return resolved;
                }
                return createTypefaceFromStyle(fontFamily.getName(), fontWeight, i);
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // The flag 64 is PackageManager.GET_SIGNATURES. An unknown package throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public i_2() {
        // The default 2 sends resolveTypeface down the suffix-lookup branch.
        this(2);
    }
}
