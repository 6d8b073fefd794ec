/*
 * Bundles the outcome of ScreenDraft.validate: the issues found and, when none of them blocks, the
 * ScreenSpec built from the draft.
 */
package app.vm.model;

import java.util.LinkedHashSet;
import za.j_2;

public final class ValidationResult {
    /**
     * ScreenIssue values in the order they were found; empty when the draft passed every check.
     */
    public final LinkedHashSet issues;
    /**
     * null whenever an issue outside the NAME field was reported.
     */
    public final ScreenSpec spec;

    public ValidationResult(LinkedHashSet linkedHashSet, ScreenSpec screenSpec) {
        this.issues = linkedHashSet;
        this.spec = screenSpec;
    }

    public final ScreenSpec getSpec() {
        return this.spec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationResult)) {
            return false;
        }
        ValidationResult validationResult = (ValidationResult) obj;
        // Set equality ignores order, so the same issues found in another order still compare
        // equal.
        if (this.issues.equals(validationResult.issues) && j_2.b(this.spec, validationResult.spec)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.issues.hashCode() * 31;
        ScreenSpec screenSpec = this.spec;
        return hashCode + (screenSpec == null ? 0 : screenSpec.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(issues=");
        sb.append(this.issues);
        sb.append(", spec=");
        sb.append(this.spec);
        sb.append(")");
        return sb.toString();
    }
}
