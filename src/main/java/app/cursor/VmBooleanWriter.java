/*
 * A two-argument suspend block that receives a MutablePreferences editor and sets one boolean for
 * the VM at $index to $value. It then records $timestamp through bumpConfigChangedAt. $mode
 * chooses which of two keys gets the flag. invoke builds a fresh copy with create, binds the
 * editor as collector and runs the body at once with Unit. The body never suspends, so invoke
 * always returns Unit.
 */
package app.cursor;

import kotlin.Unit;
import coroutines.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.helpers.CommonUtils;
import androidx.datastore.preferences.core.MutablePreferences;

public final class VmBooleanWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The editor bound by create. invokeSuspend casts it to MutablePreferences, so create must run
     * before the body does.
     */
    public Object collector;
    public final int $index;
    public final VmMetadataStore $store;
    public final long $timestamp;
    public final boolean $value;
    // 0 writes the fullscreen display flag, otherwise the host wallpaper flag.
    public final int $mode;

    public VmBooleanWriter(VmMetadataStore vmMetadataStore, int i, boolean z, long j, Continuation continuation, int i2) {
        super(2, continuation);
        this.$mode = i2;
        this.$store = vmMetadataStore;
        this.$index = i;
        this.$value = z;
        this.$timestamp = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep the mode, but case 0 passes 0 and default passes 1. Any nonzero mode, for
        // example 5, therefore becomes 1, which still takes the host wallpaper branch.
        switch ($mode) {
            case 0:
                VmBooleanWriter vmBooleanWriter = new VmBooleanWriter(this.$store, this.$index, this.$value, this.$timestamp, continuation, 0);
                vmBooleanWriter.collector = obj;
                return vmBooleanWriter;
            default:
                VmBooleanWriter vmBooleanWriter2 = new VmBooleanWriter(this.$store, this.$index, this.$value, this.$timestamp, continuation, 1);
                vmBooleanWriter2.collector = obj;
                return vmBooleanWriter2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The return value of invokeSuspend is dropped and Unit is returned. This is sound only
        // because neither branch suspends.
        switch ($mode) {
            case 0:
                VmBooleanWriter vmBooleanWriter = (VmBooleanWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                vmBooleanWriter.invokeSuspend(unit);
                return unit;
            default:
                VmBooleanWriter vmBooleanWriter2 = (VmBooleanWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                vmBooleanWriter2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$mode;
        long j = this.$timestamp;
        boolean z = this.$value;
        int i2 = this.$index;
        VmMetadataStore vmMetadataStore = this.$store;
        switch (i) {
            case 0:
                CommonUtils.unwrapFailure(obj);
                MutablePreferences editor = (MutablePreferences) this.collector;
                editor.set(VmMetadataStore.fullscreenDisplayKey(vmMetadataStore, i2), Boolean.valueOf(z));
                // The flag and the change time are both written through this one editor for index
                // i2. The timestamp is stored as the caller gave it, not read from a clock here.
                VmMetadataStore.bumpConfigChangedAt(vmMetadataStore, editor, i2, j);
                return unit;
            default:
                CommonUtils.unwrapFailure(obj);
                MutablePreferences editor2 = (MutablePreferences) this.collector;
                editor2.set(VmMetadataStore.hostWallpaperKey(vmMetadataStore, i2), Boolean.valueOf(z));
                VmMetadataStore.bumpConfigChangedAt(vmMetadataStore, editor2, i2, j);
                return unit;
        }
    }
}
