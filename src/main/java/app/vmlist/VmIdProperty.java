/*
 * Kotlin property reference to VmInstance's id: get casts its argument to VmInstance and boxes the
 * int id field into an Integer.
 */
package app.vmlist;

import app.vm.model.VmInstance;

public final class VmIdProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final VmIdProperty INSTANCE = new VmIdProperty(VmInstance.class, "id", "getId()I");

    @Override
    public final Object get(Object instance) {
        return Integer.valueOf(((VmInstance) instance).id);
    }

    public VmIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
