package app.device.ui;

import device.profile.DeviceFormatRule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import za.j_2;

/**
 * Snapshot state of an editable device info field.
 */
public final class DeviceFieldState {
    public final androidx.compose.runtime.MutableState name;
    public final androidx.compose.runtime.MutableState enabled;
    public final androidx.compose.runtime.MutableState draft;
    public final androidx.compose.runtime.MutableState hint;
    public final androidx.compose.runtime.MutableState issue;

    /**
     * first becomes name, second the draft and third the hint. Only second may be null and it goes
     * unchecked; issue starts as null.
     */
    public DeviceFieldState(@NotNull String first, String second, @NotNull String third, boolean enabled) {
        j_2.g(first, "first");
        j_2.g(third, "third");
        this.enabled = v0.p_2.A(enabled);
        this.name = v0.p_2.A(first);
        this.draft = v0.p_2.A(second);
        this.hint = v0.p_2.A(third);
        this.issue = v0.p_2.A(null);
    }

    public final String getName() {
        return (String) this.name.getValue();
    }

    public final boolean isEnabled() {
        return (Boolean) this.enabled.getValue();
    }

    public final String getDraft() {
        return (String) this.draft.getValue();
    }

    // Remembers the current values so later checks can tell whether they changed.
    public final void updateIssue() {
        // The hint is part of the snapshot too, so a new hint also counts as a change.
        kotlin.Triple snapshot = new kotlin.Triple(this.getName(), this.getDraft(), (String) this.hint.getValue());
        this.issue.setValue(snapshot);
    }

    // The first issue applies unless both values are blank; without one, the second
    // applies only while the values still match the remembered snapshot.
    @Nullable
    public final DeviceFormatRule resolveIssue(@Nullable DeviceFormatRule formatIssue, @Nullable DeviceFormatRule savedIssue) {
        // With a non-null formatIssue, savedIssue is never returned, even when both values are
        // blank.
        if (formatIssue != null) {
            if (!hb.i_2.h0(this.getName()) || !hb.i_2.h0(this.getDraft())) {
                return formatIssue;
            }
        } else if (j_2.b((kotlin.Triple) this.issue.getValue(), new kotlin.Triple(this.getName(), this.getDraft(), (String) this.hint.getValue()))) {
            return savedIssue;
        }

        return null;
    }
}
