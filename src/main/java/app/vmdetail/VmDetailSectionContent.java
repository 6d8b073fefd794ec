/*
 * Draws one of three detail sections as a Compose function of the composer and the changed flags,
 * picked by a kind fixed at construction. Kind 0 is the VM specs, 1 the appearance and any other
 * value the system section. The first constructor takes the kind explicitly, while the second
 * always sets kind 0 and ignores its last argument.
 */
package app.vmdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.vm.model.VmInstance;
import sections.SystemSections;

public final class VmDetailSectionContent implements Function2 {
    public final int $kind;
    public final int $value;
    public final VmInstance $state;

    /**
     * The argument order here is instance, value, kind.
     */
    public VmDetailSectionContent(VmInstance vmInstance, int i, int i2) {
        this.$kind = i2;
        this.$state = vmInstance;
        this.$value = i;
    }

    public VmDetailSectionContent(int i, VmInstance vmInstance, int i2) {
        this.$kind = 0;
        this.$value = i;
        this.$state = vmInstance;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        v0.f0_2 composer = (v0.f0_2) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // getClass throws NullPointerException on a null changed argument, just as
                    // intValue does in the other cases.
                    changed.getClass();
                    int flags = v0.p_2.L(1);
                    // Kind 0 passes value as a content argument and uses fixed flags from
                    // v0.p_2.L(1).
                    ManagementScreens.VmSpecsContentLambda(this.$value, this.$state, composer, flags);
                    break;
                }
            case 1:
                {
                    changed.intValue();
                    // Kinds other than 0 use value only as flags, ORing in 1 before calling L.
                    // Example: value 6 gives L(7).
                    int flags = v0.p_2.L(this.$value | 1);
                    ManagementScreens.AppearanceContentLambda(this.$state, composer, flags);
                    break;
                }
            default:
                {
                    changed.intValue();
                    int flags = v0.p_2.L(this.$value | 1);
                    SystemSections.SystemContentLambda(this.$state, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
