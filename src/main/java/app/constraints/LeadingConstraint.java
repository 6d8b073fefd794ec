/*
 * Holds the settings of a scoped constraint whose flag is always true: two lengths, an element and
 * anchor pair, two relations and an expression. The constructor also runs matrix building and
 * dependency setup on the pair.
 */
package app.constraints;

import app.helpers.CommonUtils;

import deps.InstallDeps;

import expr.Anchor;
import expr.Element;
import expr.Expression;
import expr.Relation;

public final class LeadingConstraint extends ScopedConstraint {
    public final int prefix_len;
    public final int suffix_len;
    public final Element leftItem;
    public final Anchor rightItem;
    public final Expression prefix_matrix;
    public final Relation op;
    public final Relation extra;

    /**
     * The argument order differs from the field order. The first int is stored as suffix_len and
     * the second as prefix_len.
     */
    public LeadingConstraint(int i, int i2, Element element, Anchor anchor, Relation relation, Relation relation2, Expression expression) {
        super(true);
        this.prefix_len = i2;
        this.suffix_len = i;
        this.leftItem = element;
        this.rightItem = anchor;
        this.prefix_matrix = expression;
        this.op = relation;
        this.extra = relation2;
        CommonUtils.buildMatrix(element, anchor);
        new InstallDeps(element, anchor);
    }
}
