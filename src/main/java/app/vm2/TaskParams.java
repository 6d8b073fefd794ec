/*
 * Zero-argument supplier of a parameter map for a plugin task. vm_id maps to the boxed id, and
 * kind maps to the PluginKind name passed with Locale.ROOT through IconFactory.lowerCase. Variants
 * other than 0 also add source mapped to download.
 */
package app.vm2;

import app.core.IconFactory;
import app.vm.model.PluginKind;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class TaskParams implements Function0 {
    public final PluginKind kind;
    public final int variant;
    public final int vmId;

    public TaskParams(int vmId, PluginKind kind, int variant) {
        this.variant = variant;
        this.vmId = vmId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Variant 0 gives a two-entry map; the default branch gives the same two entries
                // plus source.
                return MapsKt.mapOf(
                        new Pair("vm_id", Integer.valueOf(vmId)),
                        new Pair("kind", IconFactory.lowerCase(Locale.ROOT, "ROOT",
                                kind.name(),
                                Locale.ROOT, "toLowerCase(...)")));
            default:
                return MapsKt.mapOf(
                        new Pair("vm_id", Integer.valueOf(vmId)),
                        new Pair("kind", IconFactory.lowerCase(Locale.ROOT, "ROOT",
                                kind.name(),
                                Locale.ROOT, "toLowerCase(...)")),
                        new Pair("source", "download"));
        }
    }
}
