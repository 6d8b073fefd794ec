/*
 * One callback object serves two paths for a single VM. variant 0 records a preview TextureView in
 * the shared ViewCache.cache map. Any other variant treats its argument as an Exception and logs
 * it under the "VmPreview" tag with the VM id and the exception type. Both paths return the same
 * unit value.
 */
package app.vmlist2;

import android.view.TextureView;

import app.vm.model.VmInstance;
import com.galtator.logger.VMOSLogger;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class PreviewBinding implements ya.c_2 {
    public final int variant;
    public final VmInstance vmInfo;

    public PreviewBinding(VmInstance vmInfo, int variant) {
        super();
        this.variant = variant;
        this.vmInfo = vmInfo;
    }

    @Override
    public final Object g(Object p1) {
        switch (this.variant) {
            case 0:
                TextureView view = (TextureView) p1;

                za.j_2.g(view, "view");
                // cache and views read the same static map. Each put replaces any earlier entry
                // for this vmId.
                HashMap cache = ViewCache.cache;
                int vmId = vmInfo.id;
                String uuid = vmInfo.uuid;
                za.j_2.g(uuid, "uuid");
                Integer key = vmId;
                HashMap views = ViewCache.cache;
                // A WeakReference does not keep the view reachable, so readers of the map may find
                // the reference cleared.
                WeakReference reference = new WeakReference<>(view);
                // Remember the preview surface for this VM, keyed by its id.
                views.put(key, new kotlin.Pair(uuid, reference));
                return ka.r_2.a;


            default:
                Object[] args;
                Exception failure = (Exception) p1;
                za.j_2.g(failure, "failure");
                Integer failedVmId = vmInfo.id;

                // The failure is passed as the third argument even though the format string has
                // only two placeholders.
                args = new Object[]{failedVmId, failure.getClass().getSimpleName(), failure};
                VMOSLogger.wt("VmPreview", "preview bind failed vmId=%s type=%s", args);
                return ka.r_2.a;
        }
    }
}
