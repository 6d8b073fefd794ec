/*
 * Holds pending edits to the VM settings and resolves them against a SynoTixPersisted. copy and
 * copy$default build altered drafts, with a bit mask choosing which fields come from the source.
 * applyTo lays the draft over the persisted settings to produce a new SynoTixPersisted. toChanges
 * compares the two and groups the differences into a SynoTixChanges. Both skip plugin kinds that
 * the persisted map lacks. Capability and device-info drafts are resolved through
 * io.sentry.config.a_2 helpers, not field by field here.
 */
package vm.settings;

import app.vm.model.BackupSpec;
import app.vm.model.PluginKind;
import app.vm.model.VmCapabilities;
import app.vm.model.SolvoZaSetting;
import common.UiStateHolder;
import device.profile.DeviceInfo;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Pending edits over a SynoTixPersisted. A null scalar means keep the persisted value.
 * capabilities and deviceInfo are FieldDrafts. plugins must be non-null and maps each plugin kind
 * to a Boolean.
 */
public final class SynoTixDraft {
    public final Boolean fullscreen;
    public final SolvoZaSetting screen;
    public final BackupSpec orientation;
    public final Integer refreshRate;
    public final FieldDraft capabilities;
    public final Boolean hostSdCard;
    public final Map plugins;
    public final FieldDraft deviceInfo;
    public final Boolean hostWallpaper;
    public final Boolean rotationLocked;

    /**
     * Each argument is stored by reference, so the plugins map a caller passes is shared with the
     * draft, not copied.
     */
    public SynoTixDraft(Boolean fullscreen, SolvoZaSetting screen, BackupSpec orientation, Integer refreshRate, FieldDraft capabilities, Boolean hostSdCard, Map plugins, FieldDraft deviceInfo, Boolean hostWallpaper, Boolean rotationLocked) {
        za.j_2.g(plugins, "plugins");
        this.fullscreen = fullscreen;
        this.screen = screen;
        this.orientation = orientation;
        this.refreshRate = refreshRate;
        this.capabilities = capabilities;
        this.hostSdCard = hostSdCard;
        this.plugins = plugins;
        this.deviceInfo = deviceInfo;
        this.hostWallpaper = hostWallpaper;
        this.rotationLocked = rotationLocked;
    }

    /** copy$default under the name the settings toggles call it by (ModifierFlagHandler kinds 5-8, IndexedAction). */
    public static SynoTixDraft copy(SynoTixDraft source, Boolean fullscreen, SolvoZaSetting screen, BackupSpec orientation, Integer refreshRate, FieldDraft capabilities, Boolean hostSdCard, Map plugins, FieldDraft deviceInfo, Boolean hostWallpaper, Boolean rotationLocked, int mask) {
        // Forwards every argument unchanged, so the same mask bits apply as in copy$default.
        return copy$default(source, fullscreen, screen, orientation, refreshRate, capabilities, hostSdCard, plugins, deviceInfo, hostWallpaper, rotationLocked, mask);
    }

    // Each set bit in mask keeps the source's value instead of the given one
    public static SynoTixDraft copy$default(SynoTixDraft source, Boolean fullscreen, SolvoZaSetting screen, BackupSpec orientation, Integer refreshRate, FieldDraft capabilities, Boolean hostSdCard, Map plugins, FieldDraft deviceInfo, Boolean hostWallpaper, Boolean rotationLocked, int mask) {
        // Mask bits in field order: 1 fullscreen, 2 screen, 4 orientation, 8 refreshRate, 16
        // capabilities, 32 hostSdCard, 64 plugins, 128 deviceInfo, 256 hostWallpaper, 512
        // rotationLocked. Higher bits are ignored. Example: mask 1021 sets every bit except 2, so
        // only screen comes from the argument. A clear bit with a null scalar argument sets that
        // field to null, which applyTo then treats as keeping the persisted value.
        Boolean newFullscreen = (mask & 1) != 0 ? source.fullscreen : fullscreen;
        SolvoZaSetting newScreen = (mask & 2) != 0 ? source.screen : screen;
        BackupSpec newOrientation = (mask & 4) != 0 ? source.orientation : orientation;
        Integer newRefreshRate = (mask & 8) != 0 ? source.refreshRate : refreshRate;
        FieldDraft newCapabilities = (mask & 16) != 0 ? source.capabilities : capabilities;
        Boolean newHostSdCard = (mask & 32) != 0 ? source.hostSdCard : hostSdCard;
        Map newPlugins;
        if ((mask & 64) != 0) {
            newPlugins = source.plugins;
        } else {
            newPlugins = plugins;
        }
        FieldDraft newDeviceInfo = (mask & 128) != 0 ? source.deviceInfo : deviceInfo;
        Boolean newHostWallpaper = (mask & 256) != 0 ? source.hostWallpaper : hostWallpaper;
        Boolean newRotationLocked = (mask & 512) != 0
                ? source.rotationLocked
                : rotationLocked;
        za.j_2.g(newPlugins, "plugins");

        return new SynoTixDraft(newFullscreen, newScreen, newOrientation, newRefreshRate, newCapabilities, newHostSdCard, newPlugins, newDeviceInfo, newHostWallpaper, newRotationLocked);
    }

    /**
     * Resolves each field on its own and returns a new SynoTixPersisted. Scalars use the draft
     * value when it is non-null and the persisted value otherwise. Plugins overlay only known
     * kinds. Device info is resolved only when persisted has some.
     */
    public final SynoTixPersisted applyTo(SynoTixPersisted persisted) {
        Map persistedPlugins = persisted.plugins;

        Boolean draftFullscreen = this.fullscreen;
        // Example: a draft fullscreen of null over a persisted true stays true, while
        // Boolean.FALSE over true gives false.
        boolean newFullscreen = draftFullscreen != null ? draftFullscreen.booleanValue() : persisted.fullscreen;

        SolvoZaSetting draftScreen = this.screen;
        SolvoZaSetting newScreen = draftScreen == null
                ? persisted.screen
                : draftScreen;

        BackupSpec draftOrientation = this.orientation;
        BackupSpec newOrientation = draftOrientation == null
                ? persisted.orientation
                : draftOrientation;

        Integer draftRefreshRate = this.refreshRate;
        int newRefreshRate = draftRefreshRate != null ? draftRefreshRate.intValue() : persisted.refreshRate;

        // The capabilities draft, which may be null, and the persisted capabilities both go to
        // io.sentry.config.a_2.w. Its result is cast to VmCapabilities and later checked before
        // construction.
        VmCapabilities newCapabilities = (VmCapabilities) io.sentry.config.a_2.w(this.capabilities, persisted.capabilities);

        Boolean draftHostSdCard = this.hostSdCard;
        boolean newHostSdCard = draftHostSdCard != null ? draftHostSdCard.booleanValue() : persisted.hostSdCard;

        // Only draft values for plugins that already exist in the persisted settings are applied
        AbstractMap knownPlugins = new LinkedHashMap();
        // Example: persisted {A=true} with draft {A=false, B=true} keeps only {A=false}, so B
        // never reaches the result.
        for (Map.Entry entry : (Set<Map.Entry>) this.plugins.entrySet()) {
            if (persistedPlugins.containsKey(entry.getKey())) {
                knownPlugins.put(entry.getKey(), entry.getValue());
            }
        }
        // The persisted map and the filtered draft entries are passed in that order to la.z_2.T,
        // which produces the new plugins map.
        LinkedHashMap newPlugins = la.z_2.T(persistedPlugins, knownPlugins);

        DeviceInfo persistedDeviceInfo = persisted.deviceInfo;
        DeviceInfo newDeviceInfo;
        // When the persisted settings have no device info, any device-info draft is ignored and
        // the result keeps null.
        if (persistedDeviceInfo != null) {
            newDeviceInfo = (DeviceInfo) io.sentry.config.a_2.w(this.deviceInfo, persistedDeviceInfo);
        } else {
            newDeviceInfo = null;
        }

        boolean newHostWallpaper;
        boolean newRotationLocked;

        Boolean draftHostWallpaper = this.hostWallpaper;
        if (draftHostWallpaper != null) newHostWallpaper = draftHostWallpaper.booleanValue();
        else newHostWallpaper = persisted.hostWallpaper;

        Boolean draftRotationLocked = this.rotationLocked;
        if (draftRotationLocked != null) newRotationLocked = draftRotationLocked.booleanValue();
        else newRotationLocked = persisted.rotationLocked;

        za.j_2.g(newCapabilities, "capabilities");
        // Arguments follow the SynoTixPersisted constructor order, the same order as this class's
        // fields.
        return new SynoTixPersisted(newFullscreen, newScreen, newOrientation, newRefreshRate, newCapabilities, newHostSdCard, newPlugins, newDeviceInfo, newHostWallpaper, newRotationLocked);
    }

    /**
     * Reports which items differ between this draft and persisted, grouped as in
     * SynoTixChanges.
     */
    public final SynoTixChanges toChanges(SynoTixPersisted persisted) {
        // Each scalar pair goes to io.sentry.config.a_2.s, and its VmSetting is added when that
        // returns true. The checks run in this order: fullscreen, screen, orientation, refresh
        // rate, rotation lock, host SD card, host wallpaper.
        kotlin.collections.builders.SetBuilder changedSettings = new kotlin.collections.builders.SetBuilder();
        if (io.sentry.config.a_2.s(this.fullscreen, persisted.fullscreen)) {
            changedSettings.add(VmSetting.FULLSCREEN);
        }
        if (io.sentry.config.a_2.s(this.screen, persisted.screen)) {
            changedSettings.add(VmSetting.SCREEN);
        }
        if (io.sentry.config.a_2.s(this.orientation, persisted.orientation)) {
            changedSettings.add(VmSetting.ORIENTATION);
        }
        if (io.sentry.config.a_2.s(this.refreshRate, persisted.refreshRate)) {
            changedSettings.add(VmSetting.REFRESH_RATE);
        }
        if (io.sentry.config.a_2.s(this.rotationLocked, persisted.rotationLocked)) {
            changedSettings.add(VmSetting.ROTATION_LOCK);
        }
        if (io.sentry.config.a_2.s(this.hostSdCard, persisted.hostSdCard)) {
            changedSettings.add(VmSetting.HOST_SDCARD);
        }
        if (io.sentry.config.a_2.s(this.hostWallpaper, persisted.hostWallpaper)) {
            changedSettings.add(VmSetting.HOST_WALLPAPER);
        }
        Set settings = la.c0_2.B(changedSettings);
        // Capability differences come from io.sentry.config.a_2.y, given the draft, which may be
        // null, and the persisted capabilities.
        Set capabilities = io.sentry.config.a_2.y(this.capabilities, persisted.capabilities);
        // Plugins whose draft value differs from an existing persisted value
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.plugins.entrySet()) {
            PluginKind pluginKind = (PluginKind) entry.getKey();
            // The draft's value is unboxed, so a null Boolean for a plugin throws here.
            boolean enabled = (Boolean) entry.getValue();
            Boolean persistedEnabled = (Boolean) persisted.plugins.get(pluginKind);
            // Kinds missing from persisted are never reported, which matches applyTo ignoring
            // them. Example: persisted {A=true, B=false} with draft {A=true, B=true, C=true}
            // reports only {B}.
            if (persistedEnabled != null && persistedEnabled.booleanValue() != enabled) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // The plugins group is the key-set view of this local map, in draft iteration order.
        Set plugins = linkedHashMap.keySet();
        za.j_2.f(plugins, "<get-keys>(...)");
        DeviceInfo persistedDeviceInfo = persisted.deviceInfo;
        FieldDraft draftDeviceInfo = this.deviceInfo;
        Set deviceInfo;
        // With persisted device info present, the differences come from io.sentry.config.a_2.y.
        // Without it, every touched field of the draft counts as changed, and with no draft the
        // group falls back to la.w_2.a.
        if (persistedDeviceInfo != null) {
            deviceInfo = io.sentry.config.a_2.y(draftDeviceInfo, persistedDeviceInfo);
        } else {
            if (draftDeviceInfo == null) {
                deviceInfo = null;
            } else {
                deviceInfo = draftDeviceInfo.touched;
            }
            if (deviceInfo == null) {
                deviceInfo = la.w_2.a;
            }
        }
        return new SynoTixChanges(settings, capabilities, plugins, deviceInfo);
    }

    public final Set pluginKeyDifference(SynoTixPersisted persisted) {
        // Passes the draft's plugin key set and then the persisted key set, as live views, to
        // la.c0_2.N.
        return la.c0_2.N(this.plugins.keySet(), (Iterable) persisted.plugins.keySet());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SynoTixDraft)) {
            return false;
        }
        SynoTixDraft synoTixDraft = (SynoTixDraft) obj;
        // orientation is compared by reference and every other field through za.j_2.b, in field
        // order.
        if (!za.j_2.b(this.fullscreen, synoTixDraft.fullscreen) || !za.j_2.b(this.screen, synoTixDraft.screen) || this.orientation != synoTixDraft.orientation || !za.j_2.b(this.refreshRate, synoTixDraft.refreshRate) || !za.j_2.b(this.capabilities, synoTixDraft.capabilities) || !za.j_2.b(this.hostSdCard, synoTixDraft.hostSdCard) || !za.j_2.b(this.plugins, synoTixDraft.plugins) || !za.j_2.b(this.deviceInfo, synoTixDraft.deviceInfo) || !za.j_2.b(this.hostWallpaper, synoTixDraft.hostWallpaper) || !za.j_2.b(this.rotationLocked, synoTixDraft.rotationLocked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Boolean fullscreen = this.fullscreen;
        int rotationLockedHash = 0;
        // A 31-multiplier chain over the fields in declaration order, with null fields counting as
        // 0. plugins is mixed in through UiStateHolder.combineHash.
        int upToScreen = (((fullscreen == null ? 0 : fullscreen.hashCode()) * 31) + (this.screen == null ? 0 : this.screen.hashCode())) * 31;
        BackupSpec orientation = this.orientation;
        int upToOrientation = (upToScreen + (orientation == null ? 0 : orientation.hashCode())) * 31;
        Integer refreshRate = this.refreshRate;
        int upToRefreshRate = (upToOrientation + (refreshRate == null ? 0 : refreshRate.hashCode())) * 31;
        FieldDraft capabilities = this.capabilities;
        int upToCapabilities = (upToRefreshRate + (capabilities == null ? 0 : capabilities.hashCode())) * 31;
        Boolean hostSdCard = this.hostSdCard;
        int upToPlugins = UiStateHolder.combineHash(this.plugins, (upToCapabilities + (hostSdCard == null ? 0 : hostSdCard.hashCode())) * 31, 31);
        FieldDraft deviceInfo = this.deviceInfo;
        int upToDeviceInfo = (upToPlugins + (deviceInfo == null ? 0 : deviceInfo.hashCode())) * 31;
        Boolean hostWallpaper = this.hostWallpaper;
        int upToHostWallpaper = (upToDeviceInfo + (hostWallpaper == null ? 0 : hostWallpaper.hashCode())) * 31;
        Boolean rotationLocked = this.rotationLocked;
        if (rotationLocked != null) {
            rotationLockedHash = rotationLocked.hashCode();
        }
        return upToHostWallpaper + rotationLockedHash;
    }

    public final String toString() {
        return "SynoTixDraft(fullscreen=" + this.fullscreen + ", screen=" + this.screen + ", orientation=" + this.orientation + ", refreshRate=" + this.refreshRate + ", capabilities=" + this.capabilities + ", hostSdCard=" + this.hostSdCard + ", plugins=" + this.plugins + ", deviceInfo=" + this.deviceInfo + ", hostWallpaper=" + this.hostWallpaper + ", rotationLocked=" + this.rotationLocked + ")";
    }
}
