/*
 * A two-argument suspend block that removes one group of a VM's keys from a MutablePreferences
 * editor, with $mode choosing the group. Mode 0 drops the four last-error keys. Mode 1 drops the
 * pending provision: its type, the pending ROM fields, the pending display width, height, dpi and
 * fps, and the pending device template. Mode 2, set by the three-argument constructor, sweeps the
 * VM's plugin, name, error, pending, screen, boot, flag, capability and device entries. invoke
 * makes a copy bound to the editor through create and runs it at once with Unit, and no branch
 * suspends.
 */
package app.cursor;

import kotlin.Unit;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import coroutines.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.helpers.CommonUtils;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.text.Regex;

public final class VmPendingSettingsWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The editor bound by create. Each branch casts it to MutablePreferences, so it must be set
     * before invokeSuspend runs.
     */
    public Object collector;
    public final int $index;
    public final VmMetadataStore $store;
    // 0 clears the last error, 1 clears the pending provision, otherwise every key of the VM.
    public final int $mode;

    /**
     * Takes the mode explicitly. create uses this form to copy modes 0 and 1.
     */
    public VmPendingSettingsWriter(int i, int i2, VmMetadataStore vmMetadataStore, Continuation continuation) {
        super(2, continuation);
        this.$mode = i2;
        this.$store = vmMetadataStore;
        this.$index = i;
    }

    /**
     * Fixes the mode at 2, which invokeSuspend handles in its default branch.
     */
    public VmPendingSettingsWriter(int i, VmMetadataStore vmMetadataStore, Continuation continuation) {
        super(2, continuation);
        this.$mode = 2;
        this.$index = i;
        this.$store = vmMetadataStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any mode other than 0 or 1 is copied through the three-argument constructor and comes
        // back as 2. For example, mode 7 becomes 2, and both values reach the same default branch.
        switch ($mode) {
            case 0:
                VmPendingSettingsWriter vmPendingSettingsWriter = new VmPendingSettingsWriter(this.$index, 0, this.$store, continuation);
                vmPendingSettingsWriter.collector = obj;
                return vmPendingSettingsWriter;
            case 1:
                VmPendingSettingsWriter vmPendingSettingsWriter2 = new VmPendingSettingsWriter(this.$index, 1, this.$store, continuation);
                vmPendingSettingsWriter2.collector = obj;
                return vmPendingSettingsWriter2;
            default:
                VmPendingSettingsWriter vmPendingSettingsWriter3 = new VmPendingSettingsWriter(this.$index, this.$store, continuation);
                vmPendingSettingsWriter3.collector = obj;
                return vmPendingSettingsWriter3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The three branches behave the same; each drops the body's result and returns Unit, which
        // is correct only because nothing suspends.
        switch ($mode) {
            case 0:
                VmPendingSettingsWriter vmPendingSettingsWriter = (VmPendingSettingsWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                vmPendingSettingsWriter.invokeSuspend(unit);
                return unit;
            case 1:
                VmPendingSettingsWriter vmPendingSettingsWriter2 = (VmPendingSettingsWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                vmPendingSettingsWriter2.invokeSuspend(unit2);
                return unit2;
            default:
                VmPendingSettingsWriter vmPendingSettingsWriter3 = (VmPendingSettingsWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                vmPendingSettingsWriter3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$mode;
        VmMetadataStore vmMetadataStore = this.$store;
        int i2 = this.$index;
        switch (i) {
            case 0:
                CommonUtils.unwrapFailure(obj);
                MutablePreferences editor = (MutablePreferences) this.collector;
                // Only the error fields are removed. Other keys of the VM, including the
                // config-changed time, are left untouched.
                editor.remove(VmMetadataStore.errKindKey(vmMetadataStore, i2));
                editor.remove(VmMetadataStore.errMsgKey(vmMetadataStore, i2));
                editor.remove(VmMetadataStore.errDetailKey(vmMetadataStore, i2));
                editor.remove(VmMetadataStore.errAtKey(vmMetadataStore, i2));
                return unit;
            case 1:
                CommonUtils.unwrapFailure(obj);
                MutablePreferences editor2 = (MutablePreferences) this.collector;
                Regex stringFormatter = VmMetadataStore.vmNamePattern;
                // The pending type is removed first, then thirteen pending ROM keys, each built
                // from index i2 alone without the store.
                editor2.remove(VmMetadataStore.pendingTypeKey(i2));
                editor2.remove(VmMetadataStore.pendingRomIdKey(i2));
                editor2.remove(VmMetadataStore.pendingRomNameKey(i2));
                editor2.remove(VmMetadataStore.pendingRomAndroidKey(i2));
                editor2.remove(VmMetadataStore.pendingRomSizeKey(i2));
                editor2.remove(VmMetadataStore.pendingRomUrlKey(i2));
                editor2.remove(VmMetadataStore.pendingRom64Key(i2));
                editor2.remove(VmMetadataStore.pendingRomCapsKey(i2));
                editor2.remove(VmMetadataStore.pendingRomSupportedCapsKey(i2));
                editor2.remove(VmMetadataStore.pendingRomRecommendedKey(i2));
                editor2.remove(VmMetadataStore.pendingRomAssetKey(i2));
                editor2.remove(VmMetadataStore.pendingRomShaKey(i2));
                editor2.remove(VmMetadataStore.pendingRomVersionKey(i2));
                editor2.remove(VmMetadataStore.pendingRomEngineKey(i2));
                // The addPendingRomKeys call receives the same editor and index. It runs after the
                // ROM removals and before the display ones.
                VmSupportUtils.addPendingRomKeys(editor2, i2);
                editor2.remove(VmMetadataStore.pendingDisplayWidthKey(i2));
                editor2.remove(VmMetadataStore.pendingDisplayHeightKey(i2));
                editor2.remove(VmMetadataStore.pendingDisplayDpiKey(i2));
                editor2.remove(VmMetadataStore.pendingDisplayFpsKey(i2));
                // The template key is built inline through d0, as floatBoundsKey does. For
                // example, index 3 gives "vm_3_pending_device_template".
                editor2.remove(io.sentry.config.a_2.d0("vm_" + i2 + "_pending_device_template"));
                return unit;
            default:
                CommonUtils.unwrapFailure(obj);
                MutablePreferences editor3 = (MutablePreferences) this.collector;
                // Here addPendingRomKeys runs first, before any removal in this branch.
                VmSupportUtils.addPendingRomKeys(editor3, i2);
                // The plugin, disabled plugin, host sdcard, boot-required, completion and artifact
                // keys come from VmDataAccess. The keys after them come from VmMetadataStore.
                editor3.remove(VmDataAccess.pluginsKey(i2));
                editor3.remove(VmDataAccess.disabledPluginsKey(i2));
                editor3.remove(VmDataAccess.hostSdcardKey(i2));
                editor3.remove(VmDataAccess.bootRequiredKey(i2));
                editor3.remove(VmDataAccess.completionsKey(i2));
                editor3.remove(VmDataAccess.artifactsKey(i2));
                editor3.remove(VmMetadataStore.nameKey(i2));
                editor3.remove(VmMetadataStore.createdAtKey(i2));
                editor3.remove(VmMetadataStore.restoringKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.thumbnailKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.startedAtKey(vmMetadataStore, i2));
                // These four removals match mode 0 exactly, so a full sweep also clears the last
                // error.
                editor3.remove(VmMetadataStore.errKindKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.errMsgKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.errDetailKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.errAtKey(vmMetadataStore, i2));
                // This repeats mode 1's pending list, including the device template, but without a
                // second addPendingRomKeys call.
                editor3.remove(VmMetadataStore.pendingTypeKey(i2));
                editor3.remove(VmMetadataStore.pendingRomIdKey(i2));
                editor3.remove(VmMetadataStore.pendingRomNameKey(i2));
                editor3.remove(VmMetadataStore.pendingRomAndroidKey(i2));
                editor3.remove(VmMetadataStore.pendingRomSizeKey(i2));
                editor3.remove(VmMetadataStore.pendingRomUrlKey(i2));
                editor3.remove(VmMetadataStore.pendingRom64Key(i2));
                editor3.remove(VmMetadataStore.pendingRomCapsKey(i2));
                editor3.remove(VmMetadataStore.pendingRomSupportedCapsKey(i2));
                editor3.remove(VmMetadataStore.pendingRomRecommendedKey(i2));
                editor3.remove(VmMetadataStore.pendingRomAssetKey(i2));
                editor3.remove(VmMetadataStore.pendingRomShaKey(i2));
                editor3.remove(VmMetadataStore.pendingRomVersionKey(i2));
                editor3.remove(VmMetadataStore.pendingRomEngineKey(i2));
                editor3.remove(VmMetadataStore.pendingDisplayWidthKey(i2));
                editor3.remove(VmMetadataStore.pendingDisplayHeightKey(i2));
                editor3.remove(VmMetadataStore.pendingDisplayDpiKey(i2));
                editor3.remove(VmMetadataStore.pendingDisplayFpsKey(i2));
                editor3.remove(io.sentry.config.a_2.d0("vm_" + i2 + "_pending_device_template"));
                editor3.remove(VmMetadataStore.screenSourceKey(i2));
                editor3.remove(VmMetadataStore.screenSavedNameKey(i2));
                editor3.remove(VmMetadataStore.screenShortKey(i2));
                editor3.remove(VmMetadataStore.screenLongKey(i2));
                editor3.remove(VmMetadataStore.screenDpiKey(i2));
                // This orientation key is built through T rather than d0, from
                // "vm_<i>_screen_orientation". It is removed alongside screenOrientKey on the next
                // line.
                editor3.remove(io.sentry.config.a_2.T("vm_" + i2 + "_screen_orientation"));
                editor3.remove(VmMetadataStore.screenOrientKey(i2));
                editor3.remove(VmMetadataStore.screenFpsKey(vmMetadataStore, i2));
                // Both the boot-time and current values of the host wallpaper and fullscreen flags
                // are removed, along with the config-changed time written by bumpConfigChangedAt.
                editor3.remove(VmMetadataStore.bootWidthKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.bootHeightKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.bootDpiKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.bootFpsKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.bootedAtKey(i2));
                editor3.remove(VmMetadataStore.bootHostWallpaperKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.hostWallpaperKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.bootFullscreenDisplayKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.fullscreenDisplayKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.configChangedAtKey(i2));
                editor3.remove(VmMetadataStore.pendingCapabilitiesKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.capabilityRestartFieldsKey(vmMetadataStore, i2));
                editor3.remove(VmMetadataStore.deviceInfoKey(vmMetadataStore, i2));
                return unit;
        }
    }
}
