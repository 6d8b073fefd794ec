/*
 * Base for constraints that carry a text label along with the flag passed to ConstraintBase.
 */
package app.constraints;

import base.ConstraintBase;

public abstract class NamedConstraint extends ConstraintBase {
    public final String label;

    public NamedConstraint(boolean z, String str) {
        super(z);
        this.label = str;
    }
}
