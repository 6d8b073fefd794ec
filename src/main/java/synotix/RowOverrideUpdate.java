/*
 * Rewrites the deviceInfo field of a SynoTixDraft from a DeviceInfoIssue. kind 0 casts issue to
 * app.vm.setup.Saved, and any other kind casts it to app.vm.setup.Unchanged. A wrong type throws
 * ClassCastException in g.
 */
package synotix;

public final class RowOverrideUpdate implements ya.c_2 {
    public final int kind;
    public final app.vm.setup.DeviceInfoIssue issue;

    public RowOverrideUpdate(app.vm.setup.DeviceInfoIssue deviceInfoIssue, int kind) {
        this.kind = kind;
        this.issue = deviceInfoIssue;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                vm.settings.SynoTixDraft synoTixDraft = (vm.settings.SynoTixDraft) obj;
                za.j_2.g(synoTixDraft, "it");
                vm.settings.FieldDraft fieldDraft = synoTixDraft.deviceInfo;
                // When the draft has deviceInfo, the new value is its diff against the issue's
                // info, otherwise null; mask 895 = 1023 − 128 clears only bit 7, the eighth
                // argument, which carries it.
                return vm.settings.SynoTixDraft.copy$default(synoTixDraft, null, null, null, null, null, null, null, fieldDraft != null ? fieldDraft.diff(((app.vm.setup.Saved) this.issue).info) : null, null, null, 895);
            default:
                vm.settings.SynoTixDraft synoTixDraft2 = (vm.settings.SynoTixDraft) obj;
                za.j_2.g(synoTixDraft2, "it");
                vm.settings.FieldDraft fieldDraft2 = synoTixDraft2.deviceInfo;
                return vm.settings.SynoTixDraft.copy$default(synoTixDraft2, null, null, null, null, null, null, null, fieldDraft2 != null ? fieldDraft2.diff(((app.vm.setup.Unchanged) this.issue).info) : null, null, null, 895);
        }
    }
}
