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
                v0.h0_2 source = (v0.h0_2) this.target;
                // The map is sized to the number of entries.
                l.j0_2 grouped = new l.j0_2(source.a_4.size());
                int size = source.a_4.size();
                while (i < size) {
                    y0.e_2 entry = (y0.e_2) source.a_4.get(i);
                    Object value = entry;
                    Object obj = entry.b;
                    // The key is the pair (a, b) when b is set, otherwise a alone.
                    Object jointToken = obj != null ? new v0.n0_2(entry.a, obj) : Integer.valueOf(entry.a);
                    int iF = grouped.f(jointToken);
                    boolean z = true;
                    Object obj2 = null;
                    // A negative index from grouped.f means the key is absent; ~iF is then the
                    // slot to fill.
                    if (iF < 0) {
                        z = false;
                    }
                    if (z) {
                        obj2 = grouped.c[iF];
                    }
                    // The first entry for a key is stored as is; the second turns the slot into an
                    // l.f0_2 holding both; later ones are appended. Keys 5, 5, 7 give 5 to [e1,
                    // e2] and 7 to e3.
                    if (obj2 != null) {
                        if (obj2 instanceof l.f0_2) {
                            ((l.f0_2) obj2).a(value);
                            value = obj2;
                        } else {
                            Object[] emptyArray = l.o0_2.a;
                            l.f0_2 objectList = new l.f0_2(2);
                            objectList.a(obj2);
                            objectList.a(value);
                            value = objectList;
                        }
                    }
                    if (z) {
                        grouped.c[iF] = value;
                    } else {
                        int i2 = ~iF;
                        grouped.b[i2] = jointToken;
                        grouped.c[i2] = value;
                    }
                    i++;
                }
                return new w0.a_2(grouped);
        }
    }
}
