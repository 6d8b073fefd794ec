// The release build's alias of org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM, whose
// field, degree and coefficients CommonUtils.buildMatrix reads as fields (the library keeps them private).
package app.gf;

import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;

public class PolyCode extends PolynomialGF2mSmallM {
    public final FieldSpec field;
    public final int degree;
    /** coefficient i of x^i, up to the degree (the library's normalised array) */
    public final int[] coefficients;

    public PolyCode(FieldSpec field, int[] coefficients) {
        super(field, coefficients);
        this.field = field;
        this.degree = getDegree();
        this.coefficients = new int[Math.max(this.degree, 0) + 1];
        for (int i = 0; i < this.coefficients.length; i++) {
            this.coefficients[i] = getCoefficient(i);
        }
    }

    public int coefficient(int index) {
        return getCoefficient(index);
    }
}
