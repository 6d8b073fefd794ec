/*
 * Unlabelled base for constraints that only passes the flag on to ConstraintBase.
 */
package app.constraints;

import base.ConstraintBase;

public abstract class ScopedConstraint extends ConstraintBase {
    public ScopedConstraint(boolean z) {
        super(z);
    }
}
