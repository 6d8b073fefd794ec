/*
 * Applies one settings event to a SynoTixDraft: g receives the draft and returns a copy from
 * SynoTixDraft.copy$default in which a single field position is filled. The new value is
 * io.sentry.config.a_2.Y applied to the event's value and the matching value from persisted; every
 * other argument is null. kind decides which event class is cast and which position is filled.
 */
package synotix;

public final class PluginSettingUpdate implements ya.c_2 {
    public final int kind;
    /**
     * Supplies the second argument to io.sentry.config.a_2.Y in every branch, read from the field
     * that matches the event.
     */
    public final vm.settings.SynoTixPersisted persisted;
    public final SettingsEvent event;

    /**
     * kind fixes the required event type: 0 SelectOrientation, 1 SaveRefreshRate, 2
     * RotationLockChanged, 3 HostWallpaperChanged, 4 SetFullscreenDisplay, any other value SetHostSdCard.
     * A mismatched event throws ClassCastException when g runs.
     */
    public PluginSettingUpdate(vm.settings.SynoTixPersisted synoTixPersisted, SettingsEvent orientation, int kind) {
        this.kind = kind;
        this.persisted = synoTixPersisted;
        this.event = orientation;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException when obj is not a SynoTixDraft; as in every branch,
                // the draft then goes to za.j_2.g under the name "it".
                vm.settings.SynoTixDraft synoTixDraft = (vm.settings.SynoTixDraft) obj;
                za.j_2.g(synoTixDraft, "it");
                vm.settings.SynoTixPersisted synoTixPersisted = this.persisted;
                // Each mask is 1023, all ten field bits, with only the bit of the filled position
                // cleared: 1019 = 1023 − 4 clears bit 2, the third argument, which carries the
                // orientation value.
                return vm.settings.SynoTixDraft.copy$default(synoTixDraft, null, null, (app.vm.model.BackupSpec) io.sentry.config.a_2.Y(((app.permission2.SelectOrientation) this.event).mode, synoTixPersisted.orientation), null, null, null, null, null, null, null, 1019);
            case 1:
                vm.settings.SynoTixDraft synoTixDraft2 = (vm.settings.SynoTixDraft) obj;
                za.j_2.g(synoTixDraft2, "it");
                vm.settings.SynoTixPersisted synoTixPersisted1 = this.persisted;
                // 1015 = 1023 − 8 clears bit 3, the fourth argument, which receives the Integer
                // refresh rate.
                return vm.settings.SynoTixDraft.copy$default(synoTixDraft2, null, null, null, (Integer) io.sentry.config.a_2.Y(((app.permission2.SaveRefreshRate) this.event).fps, synoTixPersisted1.refreshRate), null, null, null, null, null, null, 1015);
            case 2:
                vm.settings.SynoTixDraft synoTixDraft3 = (vm.settings.SynoTixDraft) obj;
                za.j_2.g(synoTixDraft3, "it");
                vm.settings.SynoTixPersisted synoTixPersisted2 = this.persisted;
                // 511 = 1023 − 512 clears bit 9, the tenth and last argument.
                return vm.settings.SynoTixDraft.copy$default(synoTixDraft3, null, null, null, null, null, null, null, null, null, (Boolean) io.sentry.config.a_2.Y(((app.permission2.RotationLockChanged) this.event).locked, synoTixPersisted2.rotationLocked), 511);
            case 3:
                vm.settings.SynoTixDraft synoTixDraft4 = (vm.settings.SynoTixDraft) obj;
                za.j_2.g(synoTixDraft4, "it");
                vm.settings.SynoTixPersisted synoTixPersisted3 = this.persisted;
                // 767 = 1023 − 256 clears bit 8, the ninth argument.
                return vm.settings.SynoTixDraft.copy$default(synoTixDraft4, null, null, null, null, null, null, null, null, (Boolean) io.sentry.config.a_2.Y(((app.permission2.HostWallpaperChanged) this.event).visible, synoTixPersisted3.hostWallpaper), null, 767);
            case 4:
                vm.settings.SynoTixDraft synoTixDraft5 = (vm.settings.SynoTixDraft) obj;
                za.j_2.g(synoTixDraft5, "it");
                vm.settings.SynoTixPersisted synoTixPersisted4 = this.persisted;
                // 1022 = 1023 − 1 clears bit 0, so the first argument carries the new value.
                return vm.settings.SynoTixDraft.copy$default(synoTixDraft5, (Boolean) io.sentry.config.a_2.Y(((app.permission2.SetFullscreenDisplay) this.event).enabled, synoTixPersisted4.fullscreen), null, null, null, null, null, null, null, null, null, 1022);
            default:
                vm.settings.SynoTixDraft synoTixDraft6 = (vm.settings.SynoTixDraft) obj;
                za.j_2.g(synoTixDraft6, "it");
                vm.settings.SynoTixPersisted synoTixPersisted5 = this.persisted;
                // 991 = 1023 − 32 clears bit 5, the sixth argument; every kind outside 0 to 4
                // lands here.
                return vm.settings.SynoTixDraft.copy$default(synoTixDraft6, null, null, null, null, null, (Boolean) io.sentry.config.a_2.Y(((app.permission2.SetHostSdCard) this.event).enabled, synoTixPersisted5.hostSdCard), null, null, null, null, 991);
        }
    }
}
