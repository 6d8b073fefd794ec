/*
 * Two-argument function that hands a stored StorageUsageSnapshot and the supplied composer to
 * AddressUtil.storageUsage. Every kind takes the same path.
 */
package app.home.screen;

import app.vm.model.StorageUsageSnapshot;

import background.AddressUtil;

import app.runtime2.ComposerImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DeviceCheckLambda implements Function2 {
    public final int kind;
    public final StorageUsageSnapshot target;

    /**
     * The middle int is never stored.
     */
    public DeviceCheckLambda(StorageUsageSnapshot storageUsageSnapshot, int i /* unused */, int kind) {
        this.kind = kind;
        this.target = storageUsageSnapshot;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    ((Integer) changed).intValue();
                    // changed is cast to Integer and unboxed but its value is dropped, so a
                    // non-Integer argument throws ClassCastException. The flags always come from
                    // v0.p_2.L(1).
                    int flags = v0.p_2.L(1);
                    AddressUtil.storageUsage(this.target, composer, flags);
                    break;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    ((Integer) changed).intValue();
                    int flags = v0.p_2.L(1);
                    AddressUtil.storageUsage(this.target, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
