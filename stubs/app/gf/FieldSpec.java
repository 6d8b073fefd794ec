// The release build's alias of org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField, whose degree and
// polynomial CommonUtils.buildMatrix reads as fields; inverse is the library's own.
package app.gf;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;

public class FieldSpec extends GF2mField {
    public final int degree;
    public final int polynomial;

    public FieldSpec(int degree, int polynomial) {
        super(degree, polynomial);
        this.degree = getDegree();
        this.polynomial = getPolynomial();
    }
}
