/*
 * Immutable result holding a set named saved and an optional Integer failure, with equals,
 * hashCode and toString built from both fields. Two results are equal when both fields match under
 * za.j_2.b.
 */
package app.plugin;

import java.util.Set;

public final class PluginApplyResult {
    public final Set saved;
    public final Integer failure;

    public PluginApplyResult(Set saved, Integer failure) {
        za.j_2.g(saved, "saved");
        this.saved = saved;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginApplyResult)) {
            return false;
        }
        PluginApplyResult pluginApplyResult = (PluginApplyResult) other;
        if (!za.j_2.b(saved, pluginApplyResult.saved)) {
            return false;
        }
        if (!za.j_2.b(failure, pluginApplyResult.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a saved set hashing to 2 with failure 5 gives 2 * 31 + 5 = 67. When failure is
        // null the sum adds 0 instead, so a null failure is allowed here.
        int hash = saved.hashCode() * 31;
        Integer failure = this.failure;
        return hash + (failure == null ? 0 : failure.hashCode());
    }

    @Override
    public final String toString() {
        return "PluginApplyResult(saved=" + this.saved + ", failure=" + this.failure + ")";
    }
}
