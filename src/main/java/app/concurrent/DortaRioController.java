/*
 * Stores the context, size preferences and VM repository it is given, plus a started flag and a
 * coroutine scope that are both built once in the constructor. The class itself launches no work.
 * It only holds these values for code that uses them.
 */
package app.concurrent;

import android.content.Context;

import app.vm2.PrefsSizeStore;
import app.vm2.VmRepository;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class DortaRioController {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AtomicBoolean started;
    public final Context context;
    public final PrefsSizeStore preferences;
    public final VmRepository machines;

    public DortaRioController(Context context, PrefsSizeStore preferences, VmRepository machines) {
        // Only preferences and machines are null-checked, so context may be null.
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(machines, "machines");
        this.context = context;
        this.preferences = preferences;
        this.machines = machines;
        // The flag starts false, and no code in this class changes it.
        this.started = new AtomicBoolean(false);
        kotlinx.coroutines.CompletableJob job = nb.c0_2.c();
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getIO();
        // The scope's context comes from passing the new job and the Default dispatcher to
        // VmSupportUtils.minusKeyContext.
        this.scope = nb.c0_2.b(VmSupportUtils.minusKeyContext(job, Dispatchers.getDefault()));
    }
}
