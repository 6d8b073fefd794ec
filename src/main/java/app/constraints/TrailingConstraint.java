/*
 * Scoped constraint, with a flag that is always false, that keeps two ints and a new Expression
 * built from the given one.
 */
package app.constraints;

import expr.Expression;

public final class TrailingConstraint extends ScopedConstraint {
    public final int real_p;
    public final int real_q;
    public final Expression item;

    public TrailingConstraint(int i, int i2, Expression expression) {
        super(false);
        this.real_p = i;
        this.real_q = i2;
        this.item = new Expression(expression);
    }
}
