/*
 * Packs fourteen unrelated coroutine bodies into one SuspendLambda, chosen by classId: 0 to 12
 * each have a case, and the default branch serves 13. create copies the target and id into a fresh
 * instance bound to a new continuation, and invoke creates one and runs its invokeSuspend with
 * Unit. invokeSuspend casts target to the type its id needs and runs the body to completion
 * without suspending.
 */
package app.mapping;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.view.textclassifier.TextClassificationManager;

import androidx.lifecycle.x0_2;

import app.backup.StagedBackup;
import app.common.SettingsContent;
import app.coroutines.KeyComparator;
import app.feedback.ReportAttachment;
import app.resource.ResourceHandle;
import app.vm.model.VmState;
import app.vm2.PluginArchiveFilter;
import app.vm2.RomRepository;
import app.vmcreate.LocalRomStaging;
import app.vmcreate.VmCreateViewModel;
import app.vmlist2.PreviewTexture;
import app.solvoza.SolvoZaLocalState;
import app.solvoza.SolvoZaPropertyGetter;

import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import q0.m0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.material3.TooltipState;

import app.gallarel.i1_2;

public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which coroutine body this instance runs
    public final int classId;
    /**
     * The object a body works on; its runtime type must match the cast that create and
     * invokeSuspend apply for this classId, or a ClassCastException follows.
     */
    public final Object target;

    public TaskContinuation(Object obj, Continuation continuation, int classId) {
        // Arity 2 matches the Function2 shape of (scope, continuation) used by invoke.
        super(2, continuation);
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance for each start; the incoming value is ignored and only target and
        // classId carry over. An id above 12 falls to the default branch and comes back as 13.
        switch (this.classId) {
            case 0:
                return new TaskContinuation((ContentLoader) this.target, continuation, 0);
            case 1:
                return new TaskContinuation((x0_2) this.target, continuation, 1);
            case 2:
                return new TaskContinuation((i5.e_2) this.target, continuation, 2);
            case 3:
                return new TaskContinuation((kotlin.jvm.internal.Ref.ObjectRef) this.target, continuation, 3);
            case 4:
                return new TaskContinuation((ReportAttachment) this.target, continuation, 4);
            case 5:
                return new TaskContinuation((VmCreateViewModel) this.target, continuation, 5);
            case 6:
                return new TaskContinuation((ya.a_2) this.target, continuation, 6);
            case 7:
                return new TaskContinuation((StagedBackup) this.target, continuation, 7);
            case 8:
                return new TaskContinuation((File) this.target, continuation, 8);
            case 9:
                return new TaskContinuation((q0.q_2) this.target, continuation, 9);
            case 10:
                return new TaskContinuation((TooltipState) this.target, continuation, 10);
            case 11:
                return new TaskContinuation((Context) this.target, continuation, 11);
            case 12:
                return new TaskContinuation((PreviewTexture) this.target, continuation, 12);
            default:
                return new TaskContinuation((RomRepository) this.target, continuation, 13);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 1, 5, 6, 8, 10 and 12 discard the body's result and return Unit; the others return
        // whatever invokeSuspend produced, such as the render state for 0 or the thumbnail for 4.
        switch (this.classId) {
            case 0:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                TaskContinuation task = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            case 2:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                TaskContinuation task2 = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                task2.invokeSuspend(unit2);
                return unit2;
            case 6:
                TaskContinuation task3 = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                task3.invokeSuspend(unit3);
                return unit3;
            case 7:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                TaskContinuation task4 = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                task4.invokeSuspend(unit4);
                return unit4;
            case 9:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                TaskContinuation task5 = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                task5.invokeSuspend(unit5);
                return unit5;
            case 11:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                TaskContinuation task6 = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                task6.invokeSuspend(unit6);
                return unit6;
            default:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.classId) {
                case 0: {
                    a9.b_2.F(result);
                    // Runs the whole parse synchronously on the coroutine's thread and returns the
                    // same state that render publishes.
                    return ((ContentLoader) this.target).render();
                }
                // Only when the getter in e returns false does it check the screen state: RUNNING
                // sends command 279 with the int from d and shows the submitted message, otherwise
                // the thrown IllegalStateException lands in the generic catch and shows the
                // failure message. When the getter returns true nothing is sent, but the finally
                // block still runs.
                case 1: {
                    Unit unit = Unit.INSTANCE;
                    x0_2 viewModel = (x0_2) this.target;
                    a9.b_2.F(result);
                    try {
                        SolvoZaPropertyGetter busy = (SolvoZaPropertyGetter) viewModel.e;
                        MutableStateFlow screenState = (MutableStateFlow) viewModel.c;
                        if (!(Boolean) busy.get()) {
                            if (((SolvoZaLocalState) screenState.getValue()).vmState != VmState.RUNNING) {
                                throw new IllegalStateException("virtual machine not running");
                            }
                            ((VmEngineFacade) viewModel.b).sendCommand(((Number) ((SolvoZaPropertyGetter) viewModel.d).get()).intValue(), 279);
                            viewModel.q(R.string.feature_solvoza_msg_request_submitted);
                        }
                    } catch (CancellationException e1) {
                        // Cancellation is rethrown before the generic Exception catch, so a
                        // cancelled coroutine stops instead of reporting a failed request.
                        throw e1;
                    } catch (Exception e1) {
                        viewModel.q(R.string.feature_solvoza_msg_request_failed);
                    } finally {
                        // the copy mask resets a single flag of the screen state to false
                        MutableStateFlow screenState = (MutableStateFlow) viewModel.c;
                        Object value;
                        // compareAndSet fails when another writer changed the value after
                        // getValue, so the loop rereads and retries until the copy is applied to
                        // the current state without losing that write.
                        while (!screenState.compareAndSet(value = screenState.getValue(),
                                SolvoZaLocalState.copy((SolvoZaLocalState) value, null, null, 0, false, false, false, false, null, null,
                                null, null, false, 0, null, null, false, false, false, false, false, false,
                                null, null, null, null, 134217695))) {}
                    }
                    return unit;
                }
                case 2: {
                    a9.b_2.F(result);
                    i5.e_2 cache = (i5.e_2) this.target;
                    // All work runs while holding the cache's monitor, so these checks and writes
                    // do not interleave with other code that synchronizes on it.
                    synchronized (cache) {
                        // Nothing happens unless Y is set and Z is clear.
                        if (!cache.Y || cache.Z) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // lets javac accept the IOException catch below
                            if (false) {
                                throw (IOException) null;
                            }
                            // An IOException here only sets w1; the second step still runs.
                            cache.w();
                        } catch (IOException e1) {
                            cache.w1 = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // B runs only once x reaches 2000.
                            if (cache.x >= 2000) {
                                cache.B();
                            }
                        } catch (IOException e1) {
                            // On failure x1 is set and y is replaced by an Okio blackhole sink
                            // wrapped in a buffer, so later writes through y are discarded.
                            cache.x1 = true;
                            cache.y = okio.Okio.buffer(okio.Okio.blackhole());
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    a9.b_2.F(result);
                    Object closed = null;
                    // The handle is read from the shared ObjectRef at run time, so whatever was
                    // stored there by then is the one closed.
                    ResourceHandle handle = (ResourceHandle) ((kotlin.jvm.internal.Ref.ObjectRef) this.target).element;
                    if (handle != null) {
                        handle.close();
                        closed = Unit.INSTANCE;
                    }
                    // Unit when a handle was closed, null when the ref was empty.
                    return closed;
                }
                case 4: {
                    ReportAttachment attachment = (ReportAttachment) this.target;
                    a9.b_2.F(result);
                    Object thumbnail = null;
                    try {
                        // The first pass sets inJustDecodeBounds, so only the width and height are
                        // read and no pixels are decoded.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(attachment.file.getPath(), options);
                        BitmapFactory.Options options1 = new BitmapFactory.Options();
                        int sampleSize = 1;
                        // Doubles the sample size until the larger side divided by it is at most
                        // 512; for 3000 by 2000 it goes 1, 2, 4, 8 and stops at 8, giving 375 by
                        // 250.
                        for (; Math.max(options.outWidth, options.outHeight) / sampleSize > 512; sampleSize *= 2) {}
                        options1.inSampleSize = sampleSize;
                        thumbnail = BitmapFactory.decodeFile(attachment.file.getPath(), options1);
                    } catch (Exception e1) {
                        // Any decoding error is logged and the body returns null rather than
                        // failing.
                        VMOSLogger.wt("UserReport", "attachment thumbnail failed", e1);
                    }
                    return thumbnail;
                }
                case 5: {
                    a9.b_2.F(result);
                    LocalRomStaging staging = LocalRomStaging.INSTANCE;
                    File filesDir = ((VmCreateViewModel) this.target).context.getFilesDir();
                    Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                    // Hands the app's private files directory to LocalRomStaging.clear, then
                    // returns Unit.
                    staging.clear(filesDir);
                    return Unit.INSTANCE;
                }
                case 6: {
                    a9.b_2.F(result);
                    ((ya.a_2) this.target).a();
                    return Unit.INSTANCE;
                }
                case 7: {
                    a9.b_2.F(result);
                    // File.length reports 0 for a missing file, so a missing backup yields 0
                    // rather than an error.
                    long length = ((StagedBackup) this.target).file.length();
                    return new Long(length);
                }
                case 8: {
                    a9.b_2.F(result);
                    File file = (File) this.target;
                    // A missing file is skipped; a failed delete is only logged, and the body
                    // still returns Unit.
                    if (file.exists() && !file.delete()) {
                        VMOSLogger.wt("CreateRestore", "backup copy not deleted");
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    a9.b_2.F(result);
                    q0.q_2 session = (q0.q_2) this.target;
                    Context context = session.b;
                    q0.u_2 mode = session.c;
                    TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                    // Maps the mode's ordinal to the widget type: 0 gives edittext, 1 gives
                    // textview, and any other ordinal throws bh.r_2.
                    int ordinal = mode.ordinal();
                    String widgetType;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new bh.r_2(0);
                        }
                        widgetType = "textview";
                    } else {
                        widgetType = "edittext";
                    }
                    m0_2.j();
                    // Creates the classification session from the package name and widget type,
                    // stores it in session.f and returns it.
                    return session.f = manager.createTextClassificationSession(m0_2.e(context.getPackageName(), widgetType).build());
                }
                case 10: {
                    a9.b_2.F(result);
                    ((TooltipState) this.target).dismiss();
                    return Unit.INSTANCE;
                }
                case 11: {
                    a9.b_2.F(result);
                    // Opening the asset is outside the try, so a missing catalog throws before any
                    // reader exists.
                    InputStream stream = ((Context) this.target).getAssets().open("roms/catalog.json");
                    Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    Charset charset = hb.a_2.a;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    ArrayList list;
                    try {
                        list = SettingsContent.parseSystemImageCatalog(s9.e_2.i(bufferedReader));
                    } catch (Throwable e1) {
                        // On failure the reader and the error go to i1_2.h before the error is
                        // rethrown; on success the reader is closed explicitly below.
                        i1_2.h(bufferedReader, e1);
                        throw e1;
                    }
                    bufferedReader.close();
                    return list;
                }
                case 12: {
                    a9.b_2.F(result);
                    PreviewTexture preview = (PreviewTexture) this.target;
                    SurfaceTexture surfaceTexture = preview.surfaceTexture;
                    // The released flag is set before releasing, so a second run finds it true and
                    // releases nothing twice.
                    if (!preview.released) {
                        preview.released = true;
                        try {
                            preview.surface.release();
                        } finally {
                            // The texture is released in finally, so it is freed even when
                            // releasing the surface throws.
                            surfaceTexture.release();
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    a9.b_2.F(result);
                    Object sorted = null;
                    File[] files = RomRepository.getRomsDir((RomRepository) this.target).listFiles(new PluginArchiveFilter());
                    if (files != null) {
                        sorted = la.m_2.v0(files, new KeyComparator(19));
                    }
                    // listFiles returns null when the directory is missing or unreadable, and then
                    // la.u_2.a is returned in place of a sorted result.
                    return sorted == null ? la.u_2.a : sorted;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them, as the Kotlin code does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so thrown leaves unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
