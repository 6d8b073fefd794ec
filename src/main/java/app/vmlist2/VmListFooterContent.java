/*
 * Two shared composable callbacks selected by kind. emptyContent (kind 0) calls
 * VmListComponents.Background with default arguments. manageContent (kind 1) passes the
 * feature_vmlist_manage string to la.c0_2.r.
 */
package app.vmlist2;

import com.galtator.gcb.R;

public final class VmListFooterContent implements ya.e_2 {
    public static final VmListFooterContent manageContent;
    public static final VmListFooterContent emptyContent;
    public final int kind;

    public VmListFooterContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n(Object c, Object i) {
        v0.f0_2 composer;
        switch (this.kind) {
            case 0:
                composer = (v0.f0_2) c;
                // When the flags masked with 3 equal 2 and composer.B() returns true, only
                // composer.T() runs; flags 2 or 6 qualify, and flags 3 always emit the content.
                if ((((Number) i).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    VmListComponents.Background(null, 0.0F, composer, 0, 3);
                }
                return ka.r_2.a;
            default:
                composer = (v0.f0_2) c;
                if ((((Number) i).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    la.c0_2.r(0, 1, la.c0_2.f0(R.string.feature_vmlist_manage, composer), null, composer);
                }
                return ka.r_2.a;
        }
    }

    static {
        emptyContent = new VmListFooterContent(0);
        manageContent = new VmListFooterContent(1);
    }
}
