/*
 * Immutable value describing a screen panel, exposed as a groups.GroupItem: a setting, a host
 * ScreenSpec, a list of saved entries, an expanded flag, a refresh rate and an enabled flag.
 * Equality and hashing cover all six fields.
 */
package app.screen;

import app.vm.model.ScreenSpec;
import app.vm.model.SolvoZaSetting;

import java.util.List;

import app.hash.HashCombiner;
import id.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenPanelState implements groups.GroupItem {

    public final SolvoZaSetting setting;

    public final ScreenSpec host;

    public final List saved;

    public final boolean moreExpanded;
    public final int refreshRate;
    public final boolean enabled;

    /**
     * setting, host and saved must all be non-null; an empty saved list is accepted.
     */
    public ScreenPanelState(SolvoZaSetting setting, ScreenSpec host, List saved, boolean moreExpanded, int refreshRate, boolean enabled) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(saved, "saved");
        this.setting = setting;
        this.host = host;
        this.saved = saved;
        this.moreExpanded = moreExpanded;
        this.refreshRate = refreshRate;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            compare: {
                if (other instanceof ScreenPanelState) {
                    ScreenPanelState state = (ScreenPanelState) other;
                    // saved is compared with List equality, so two distinct lists holding equal
                    // elements in the same order match.
                    if (Intrinsics.areEqual(this.setting, state.setting) && Intrinsics.areEqual(this.host, state.host) && Intrinsics.areEqual(this.saved, state.saved) && this.moreExpanded == state.moreExpanded && this.refreshRate == state.refreshRate && this.enabled == state.enabled) {
                        break compare;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Seeds with setting's hash times 31 plus host's hash, multiplies by 31, folds in saved
        // through HashCombiner.combine and then moreExpanded and refreshRate through HashMixer.
        // Boolean.hashCode(enabled) is added last: 1231 for true, 1237 for false.
        return HashMixer.mixInt(this.refreshRate, HashMixer.mixBoolean(HashCombiner.combine((this.host.hashCode() + this.setting.hashCode() * 31) * 31, 31, this.saved), 31, this.moreExpanded), 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "ScreenPanelState(setting=" + this.setting + ", host=" + this.host + ", saved=" + this.saved + ", moreExpanded=" + this.moreExpanded + ", refreshRate=" + this.refreshRate + ", enabled=" + this.enabled + ")";
    }
}
