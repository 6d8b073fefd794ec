/*
 * Packs many small one-argument callbacks into one class: the kind fixed at construction picks a
 * branch of g, which casts its argument to the type that branch expects. Some branches set
 * semantics properties and return Unit. Others convert between a packed long offset and
 * AnimationVector2D, build objects from a context or composer, check storage permission, map file
 * tabs and entries to strings, or define a rotation keyframe spec. Kind 28 merges a list of
 * TransferTask states into one TransferStatus. Apart from kind, no field is read or written, so
 * each call works only from kind, its argument and what that argument exposes.
 */
package app.vmdetail;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galtator.gcb.R;

import app.ui3.ResourceRef;

import app.vm.model.TransferCancelled;
import app.vm.model.TransferCompleted;
import app.vm.model.TransferFailed;
import app.vm.model.TransferDirection2;
import app.vm.model.TransferPending;
import app.vm.model.TransferRunning;
import app.vm.model.TransferStatus;
import app.vm.model.TransferTask;
import app.vm.model.VmFileEntry;

import app.gallarel.FilePaneState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ui.clickable.k1_2;
import ui.clickable.l1_2;
import androidx.compose.foundation.ScrollState;

import androidx.compose.material3.SheetValue;
import s0.w3_2;

import app.runtime2.j1_2;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import w.s1_2;
import androidx.compose.foundation.layout.RowScope;

import app.vm2.x1_2;

/**
 * Each instance is bound to one branch of g by kind; passing a non-null argument of a type other
 * than the one that branch casts to fails with ClassCastException.
 */
public final class ActionFunction implements ya.c_2 {
    /**
     * Values 0 to 28 have their own case; any other value falls to the default, which casts to a
     * semantics receiver and returns Unit without using it.
     */
    public final int kind;

    public ActionFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Branches that act only through side effects return Unit while the others return a value, so
     * a caller must know which kind it holds to read the result.
     */
    @Override
    public final Object g(Object arg) {
        int kind = this.kind;
        Float progress = null;
        // Case 4 returns this still null when no config is provided; case 28 relies on it starting
        // null when it looks for the first failed task.
        Object result = null;
        // Starts true, so the storage checks in cases 24 and 25 report granted below API 30 unless
        // the permission lookup returns nonzero.
        boolean granted = true;
        // Always false; in case 11 it is what the ternary yields for a null change or one whose a
        // is not 2, and the negation turns that into true.
        boolean fallback = false;
        kotlin.Unit unit = ka.r_2.a;
        switch (kind) {
            case 0:
                za.j_2.g((androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg, "$this$semantics");
                return unit;
            case 1:
                ((androidx.compose.ui.graphics.drawscope.ContentDrawScope) arg).drawContent();
                return unit;
            case 2:
                {
                    androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                    return unit;
                }
            // Only the cast and dereference happen, so a null or non-Long argument throws while
            // any Long returns Unit; case 12 does the same for Float.
            case 3:
                {
                    ((Long) arg).getClass();
                    return unit;
                }
            case 4:
                {
                    j1_2 composer = (j1_2) arg;
                    int defaultValue = q.k_2.a;
                    // Reads three composition locals through v0.p_2.E: the Android context, a
                    // Density under m2.j1_2.h and a value under l1_2.a; the result is built only
                    // when that last value is non-null, from its fields a and b.
                    androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    composer.getClass();
                    Context context = (Context) v0.p_2.E(composer, localContext);
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) v0.p_2.E(composer, m2.j1_2.h);
                    k1_2 config = (k1_2) v0.p_2.E(composer, l1_2.a);
                    if (config != null) {
                        long color = config.a;
                        s1_2 padding = config.b;
                        result = new q.j_2(context, density, color, padding);
                    }
                    return result;
                }
            case 5:
                t2.x_2.e((androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg, androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.getIndeterminate());
                return unit;
            case 6:
                {
                    // The argument becomes the initial value of a new ScrollState; a null argument
                    // throws when it is unboxed.
                    int intValue = (Integer) arg;
                    return new ScrollState(intValue);
                }
            case 7:
                {
                    // The unboxed long holds x as raw float bits in its upper 32 bits and y in its
                    // lower 32 bits; case 8 does the reverse packing.
                    r1.a_2 offset = new r1.a_2(r1.a_2.unbox(arg));
                    long packed = offset.a;
                    androidx.compose.animation.core.AnimationVector2D vector;
                    // the packed value with both halves masked equal to this constant marks an unspecified offset
                    if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                        // The shift moves the high word down and the int cast keeps exactly those
                        // 32 bits, so sign extension from the arithmetic shift is discarded.
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        float y = Float.intBitsToFloat((int) (0xffffffffL & offset.a));
                        vector = new androidx.compose.animation.core.AnimationVector2D(x, y);
                    } else {
                        // Offsets matching the masked constant are not turned into floats and map
                        // to the fixed vector q0.i0_2.a instead.
                        vector = q0.i0_2.a;
                    }
                    return vector;
                }
            case 8:
                {
                    androidx.compose.animation.core.AnimationVector2D vector = (androidx.compose.animation.core.AnimationVector2D) arg;
                    float x = vector.getV1();
                    float y = vector.getV2();
                    long xBits = Float.floatToRawIntBits(x);
                    // xBits is sign-extended when widened to long, but the shift by 32 pushes
                    // those bits out, and masking y stops a negative y from overwriting x.
                    // Example: x = 1.0f (0x3F800000) and y = 2.0f (0x40000000) give
                    // 0x3F80000040000000.
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                    return new r1.a_2(packed);
                }
            case 9:
                {
                    j1_2 composer = (j1_2) arg;
                    androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    composer.getClass();
                    Object profile;
                    // Devices reporting the android.software.leanback feature get s.e_2.b; all
                    // others get s.b_2.c.
                    if (!((Context) v0.p_2.E(composer, localContext)).getPackageManager()
                            .hasSystemFeature("android.software.leanback")) {
                        androidx.compose.foundation.gestures.BringIntoViewSpec.Companion.getClass();
                        profile = s.b_2.c;
                    } else {
                        profile = s.e_2.b;
                    }
                    return profile;
                }
            case 10:
                {
                    f2.i0_2 change = (f2.i0_2) arg;
                    // Returns true for every change, whatever its content.
                    return Boolean.TRUE;
                }
            case 11:
                {
                    f2.i0_2 change = (f2.i0_2) arg;
                    // Example: a change whose a is 2 yields false; a null change, or any other
                    // value of a, yields true.
                    return !(change != null && change.a == 2 ? true : fallback);
                }
            case 12:
                {
                    ((Float) arg).getClass();
                    return unit;
                }
            case 13:
                t2.x_2.f((androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg, 0);
                return unit;
            case 14:
                {
                    SheetValue value = (SheetValue) arg;
                    // Returns true for every SheetValue, including null.
                    return Boolean.TRUE;
                }
            case 15:
                t2.x_2.k((androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg);
                return unit;
            case 16:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    kotlin.reflect.KProperty[] properties = t2.x_2.a;
                    semantics.set(t2.v_2.y, unit);
                    return unit;
                }
            case 17:
                {
                    // one full turn in four quarter steps, each held before moving on
                    o.g0_2 keyframes = (o.g0_2) arg;
                    // Total 6000 ms. Each quarter turn takes 300 ms and is then held for 1200 ms:
                    // 0 to 90 during 0–300, held to 1500, 90 to 180 during 1500–1800, and so on,
                    // so four 1500 ms steps fill the 6000.
                    keyframes.a = 6000;
                    Float quarter = 90.0F;
                    // Only the first keyframe gets its b field set, to u0.l_2.b.
                    keyframes.a(quarter, 300).b = u0.l_2.b;
                    keyframes.a(quarter, 1500);
                    Float half = 180.0F;
                    keyframes.a(half, 1800);
                    keyframes.a(half, 3000);
                    Float threeQuarters = 270.0F;
                    keyframes.a(threeQuarters, 3300);
                    keyframes.a(threeQuarters, 4500);
                    Float full = 360.0F;
                    keyframes.a(full, 4800);
                    keyframes.a(full, 6000);
                    return unit;
                }
            case 18:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    kotlin.reflect.KProperty[] properties = t2.x_2.a;
                    androidx.compose.ui.semantics.SemanticsPropertyKey key = t2.v_2.m;
                    kotlin.reflect.KProperty property = t2.x_2.a[5];
                    semantics.set(key, Boolean.TRUE);
                    return unit;
                }
            case 19:
                {
                    androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) arg;
                    androidx.compose.runtime.ProvidableCompositionLocal local = w3_2.a;
                    return unit;
                }
            // Both markdown list cases return the bare Modifier companion, so the row gets no
            // extra modifier.
            case 20:
                za.j_2.g((RowScope) arg, "$this$MarkdownOrderedList");
                return androidx.compose.ui.Modifier.Companion;
            case 21:
                za.j_2.g((RowScope) arg, "$this$MarkdownBulletList");
                return androidx.compose.ui.Modifier.Companion;
            case 22:
                {
                    VmFileEntry entry = (VmFileEntry) arg;
                    za.j_2.g(entry, "it");
                    // Keys a file entry by its id field.
                    return entry.id;
                }
            case 23:
                // Index 0 maps to the files tab tag; every other index, negatives included, maps
                // to the shares tab tag.
                return ((Integer) arg).intValue() == 0 ? "files.tab.files" : "files.tab.shares";
            case 24:
                {
                    Context context = (Context) arg;
                    za.j_2.g(context, "it");
                    // On API 30 and above only Environment.isExternalStorageManager decides. Below
                    // that, granted stays true unless l8.a_2.r returns nonzero for
                    // READ_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= 30) {
                        granted = Environment.isExternalStorageManager();
                    } else if (l8.a_2.r(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        granted = false;
                    }
                    return granted;
                }
            // Same check as case 24, so both kinds give the same answer for the same context.
            case 25:
                {
                    Context context = (Context) arg;
                    za.j_2.g(context, "it");
                    if (Build.VERSION.SDK_INT >= 30) {
                        granted = Environment.isExternalStorageManager();
                    } else if (l8.a_2.r(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        granted = false;
                    }
                    return granted;
                }
            case 26:
                {
                    String path = (String) arg;
                    za.j_2.g(path, "it");
                    return hb.i_2.x0(path, '/', path);
                }
            case 27:
                {
                    FilePaneState state = (FilePaneState) arg;
                    // The empty argument list means the read-failed string is built with no format
                    // values.
                    List args = la.m_2.w0(new Object[0]);
                    return FilePaneState.copy(state, null, null, null, new ResourceRef(R.string.feature_gallarel_read_failed, args), 7);
                }
            case 28:
                {
                    // merges the states of several transfers into one overall state
                    List tasks = (List) arg;
                    za.j_2.g(tasks, "<this>");
                    // Priority of the merged result: any running task wins, then the first failed
                    // task, then pending, then cancelled, then completed; an empty list is
                    // pending.
                    boolean empty = tasks.isEmpty();
                    Object pending = TransferPending.INSTANCE;
                    if (!empty) {
                        Iterable iterable = (Iterable) tasks;
                        Iterator iterator = iterable.iterator();
                        TransferRunning running;
                        // Stops at the first task in list order whose state is TransferRunning;
                        // its kind, message and cancellable flag describe the merged status.
                        do {
                            if (!iterator.hasNext()) {
                                running = null;
                                break;
                            }
                            TransferStatus status = ((TransferTask) iterator.next()).state;
                            if (status instanceof TransferRunning) {
                                running = (TransferRunning) status;
                            } else {
                                running = null;
                            }
                        } while (running == null);
                        TransferCancelled cancelled = TransferCancelled.INSTANCE;
                        TransferCompleted completed = TransferCompleted.INSTANCE;
                        if (running != null) {
                            TransferDirection2 transferKind = running.kind;
                            Iterator progressIterator = tasks.iterator();
                            float total = 0.0F;
                            while (true) {
                                boolean hasNext = progressIterator.hasNext();
                                // Completed, failed and cancelled tasks each count as 1.0 and
                                // pending ones as 0.0; any other status type throws.
                                float value = 1.0F;
                                if (!hasNext) {
                                    // Example: one task running at 0.5, one pending and one
                                    // completed give (0.5 + 0 + 1) / 3 = 0.5, which then passes
                                    // through x1_2.G with 0.0 and 1.0.
                                    progress = x1_2.G(total / tasks.size(), 0.0F, 1.0F);
                                    result = progress;
                                    break;
                                }
                                TransferStatus status = ((TransferTask) progressIterator.next()).state;
                                if (status instanceof TransferRunning) {
                                    Float taskProgress = ((TransferRunning) status).progress;
                                    // a running task without known progress leaves the overall progress unknown
                                    if (taskProgress == null) {
                                        break;
                                    }
                                    value = taskProgress;
                                } else if (za.j_2.b(status, pending)) {
                                    value = 0.0F;
                                } else if (!za.j_2.b(status, completed) && !(status instanceof TransferFailed) && !za.j_2.b(status, cancelled)) {
                                    throw new bh.r_2(0);
                                }
                                total += value;
                            }
                            String message = running.message;
                            boolean cancellable = running.cancellable;
                            // progress is still null here when the loop stopped on a running task
                            // with no known progress.
                            return new TransferRunning(transferKind, progress, message, cancellable);
                        }
                        // With nothing running, the first TransferFailed state in list order is
                        // returned as it is.
                        for (TransferTask task : (Iterable<TransferTask>) iterable) {
                            TransferStatus status = task.state;
                            TransferFailed failed;
                            if (status instanceof TransferFailed) {
                                failed = (TransferFailed) status;
                            } else {
                                failed = null;
                            }
                            if (failed != null) {
                                result = failed;
                                break;
                            }
                        }
                        if (result != null) {
                            return result;
                        }
                        boolean isCollection = iterable instanceof Collection;
                        // The labelled block is left when no task is pending; otherwise the shared
                        // pending instance is returned.
                        noPending: {
                            // For a List both Collection checks always pass here, since an empty
                            // list has already returned pending above.
                            if (!isCollection || !((Collection) iterable).isEmpty()) {
                                Iterator pendingIterator = iterable.iterator();
                                do {
                                    if (!pendingIterator.hasNext()) {
                                        break noPending;
                                    }
                                } while (!(((TransferTask) pendingIterator.next()).state instanceof TransferPending));
                                return pending;
                            }
                        }
                        // Reached only when no task is running, failed or pending; a single
                        // cancelled task makes the whole set cancelled.
                        if (!isCollection || !((Collection) iterable).isEmpty()) {
                            Iterator cancelledIterator = iterable.iterator();
                            do {
                                if (!cancelledIterator.hasNext()) {
                                    return completed;
                                }
                            } while (!(((TransferTask) cancelledIterator.next()).state instanceof TransferCancelled));
                            return cancelled;
                        }
                        return completed;
                    }
                    return pending;
                }
            default:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    return unit;
                }
        }
    }
}
