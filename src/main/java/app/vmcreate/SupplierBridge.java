package app.vmcreate;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Supplier lambdas, chosen by kind: the usable space of a directory, a flag
 * read from the given object, or the recorded entries grouped by key.
 */
public final class SupplierBridge implements ya.a_2 {

    public final int kind;

    public final Object target;

    public SupplierBridge(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object a() {
        int i = 0;
        switch (this.kind) {
            case 0:
                // Usable space in bytes, as File.getUsableSpace reports it.
                return Long.valueOf(((File) this.target).getUsableSpace());
            case 1:
                return Boolean.valueOf(((kotlinx.coroutines.CancellableContinuationImpl) this.target).isActive());
            default:
                return null;
        }
    }
}
