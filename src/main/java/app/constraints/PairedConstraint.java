/*
 * Named constraint, with a flag that is always true, that pairs an element with an anchor over an
 * index range. It keeps the matrix that CommonUtils.buildMatrix builds from the pair, plus a
 * relation. Dependency setup for the pair runs inside the constructor.
 */
package app.constraints;

import app.helpers.CommonUtils;

import deps.InstallDeps;

import expr.Anchor;
import expr.Element;
import expr.Expression;
import expr.Relation;

public final class PairedConstraint extends NamedConstraint {
    public final int start_min_index;
    public final int next_max_index;
    public final Element leftItem;
    public final Anchor rightItem;
    public final Expression combined;
    public final Relation op;

    public PairedConstraint(int i, int i2, Element element, Anchor anchor, Relation relation, String str) {
        super(true, str);
        this.start_min_index = i;
        this.next_max_index = i2;
        this.leftItem = element;
        this.rightItem = anchor;
        this.combined = CommonUtils.buildMatrix(element, anchor);
        this.op = relation;
        new InstallDeps(element, anchor);
    }
}
