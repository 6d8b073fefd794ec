/*
 * Named constraint, with a flag that is always false, over one expression and an index range.
 */
package app.constraints;

import expr.Expression;

public final class SingleConstraint extends NamedConstraint {
    public final int start_min_index;
    public final int next_max_index;
    public final Expression item;
    public SingleConstraint(int i, int i2, Expression expression, String str) {
        super(false, str);
        this.start_min_index = i;
        this.next_max_index = i2;
        // Stores a new Expression built from the argument rather than the argument itself.
        this.item = new Expression(expression);
    }
}
