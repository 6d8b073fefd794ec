/*
 * A two-argument suspend block that writes one VM's boot display settings into a
 * MutablePreferences editor. It stores the width, height, dpi and fps from the VmDisplayConfig, an
 * optional booted-at time, and the host wallpaper and fullscreen flags. invoke makes a copy bound
 * to the editor with create and runs its body straight away with Unit. The body does not suspend
 * and returns Unit.
 */
package app.cursor;

import kotlin.Unit;
import coroutines.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.helpers.CommonUtils;
import app.vm.model.VmDisplayConfig;
import androidx.datastore.preferences.core.MutablePreferences;

public final class VmDisplaySettingsWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public final boolean $bootHostWallpaper;
    /**
     * $bootedSet decides whether $bootedValue is written at all. When it is false, any existing
     * booted-at entry is left as it is rather than removed.
     */
    public final boolean $bootedSet;
    public final long $bootedValue;
    public final VmDisplayConfig $config;
    public final boolean $fullscreen;
    public final int $index;
    public final VmMetadataStore $store;

    public VmDisplaySettingsWriter(VmMetadataStore vmMetadataStore, int i, VmDisplayConfig vmDisplayConfig, boolean z, long j, boolean z2, boolean z3, Continuation continuation) {
        super(2, continuation);
        this.$store = vmMetadataStore;
        this.$index = i;
        this.$config = vmDisplayConfig;
        this.$bootedSet = z;
        this.$bootedValue = j;
        this.$bootHostWallpaper = z2;
        this.$fullscreen = z3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries every captured value unchanged. Only the continuation is new, and the
        // editor is attached as collector.
        VmDisplaySettingsWriter vmDisplaySettingsWriter = new VmDisplaySettingsWriter(this.$store, this.$index, this.$config, this.$bootedSet, this.$bootedValue, this.$bootHostWallpaper, this.$fullscreen, continuation);
        vmDisplaySettingsWriter.collector = obj;
        return vmDisplaySettingsWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VmDisplaySettingsWriter vmDisplaySettingsWriter = (VmDisplaySettingsWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        vmDisplaySettingsWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.unwrapFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.collector;
        // Each config value is boxed as a Long before it is stored, so for example a dpi of 320 is
        // written as 320L.
        editor.set(VmMetadataStore.bootWidthKey(this.$store, this.$index), new Long(this.$config.widthPx));
        editor.set(VmMetadataStore.bootHeightKey(this.$store, this.$index), new Long(this.$config.heightPx));
        editor.set(VmMetadataStore.bootDpiKey(this.$store, this.$index), new Long(this.$config.dpi));
        editor.set(VmMetadataStore.bootFpsKey(this.$store, this.$index), new Long(this.$config.fps));
        // Unlike the other keys, the booted-at time is written only on request. bootedAtKey also
        // takes no store argument.
        if (this.$bootedSet) {
            editor.set(VmMetadataStore.bootedAtKey(this.$index), new Long(this.$bootedValue));
        }
        // Both flags are always written, whatever $bootedSet is, and they are stored as booleans
        // rather than Longs.
        editor.set(VmMetadataStore.bootHostWallpaperKey(this.$store, this.$index), this.$bootHostWallpaper);
        editor.set(VmMetadataStore.bootFullscreenDisplayKey(this.$store, this.$index), this.$fullscreen);
        return Unit.INSTANCE;
    }
}
