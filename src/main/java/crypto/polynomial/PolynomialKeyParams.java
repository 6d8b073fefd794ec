/*
 * Holds the integers n, p and q with one vector, one matrix and two stacks of matrices, and gives
 * them value equality. equals checks the three integers first, then factorsA, factorsB, matrix and
 * vector, using the element-wise comparisons in SupportUtils. hashCode folds the same fields in
 * the same order with Bouncy Castle's array hashing. The fields are public and mutable, and every
 * array field must be non-null or both methods throw.
 */
package crypto.polynomial;

import app.internal.SupportUtils;

import org.bouncycastle.util.Arrays;

public final class PolynomialKeyParams
{
    public int n;
    public int p;
    public int q;
    public short[] vector;
    public short[][] matrix;
    public short[][][] factorsA;
    public short[][][] factorsB;

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof PolynomialKeyParams))
        {
            return false;
        }
        PolynomialKeyParams other = (PolynomialKeyParams)obj;
        // The three integers are compared first, so objects that differ there never reach the
        // array comparisons.
        if (this.n != other.n || this.p != other.p || this.q != other.q)
        {
            return false;
        }

        // every slice is compared, even after a mismatch
        boolean factorsAEqual;
        // A different slice count settles factorsA as unequal without looking inside any slice.
        if (this.factorsA.length != other.factorsA.length)
        {
            factorsAEqual = false;
        }
        else
        {
            factorsAEqual = true;
            for (int index = this.factorsA.length - 1; index >= 0; --index)
            {
                factorsAEqual &= SupportUtils.shortMatrixEqual(this.factorsA[index], other.factorsA[index]);
            }
        }
        // factorsB is examined only after factorsA matched. The && below then reaches matrix and
        // vector only when every earlier check passed.
        if (!factorsAEqual)
        {
            return false;
        }

        boolean factorsBEqual;
        if (this.factorsB.length != other.factorsB.length)
        {
            factorsBEqual = false;
        }
        else
        {
            factorsBEqual = true;
            for (int index = this.factorsB.length - 1; index >= 0; --index)
            {
                factorsBEqual &= SupportUtils.shortMatrixEqual(this.factorsB[index], other.factorsB[index]);
            }
        }
        return factorsBEqual && SupportUtils.shortMatrixEqual(this.matrix, other.matrix) && SupportUtils.shortArraysEqual(this.vector, other.vector);
    }

    @Override
    public final int hashCode()
    {
        // Each integer is folded in with multiplier 37: n=1, p=2, q=3 give ((1*37+2)*37+3)*37 =
        // 53502.
        int base = ((this.n * 37 + this.p) * 37 + this.q) * 37;
        int factorsAHash = 0;

        for (int index = 0; index != this.factorsA.length; ++index)
        {
            // Slices are combined with multiplier 257 in index order, so the hash depends on slice
            // order as well as content. int overflow wraps around without error.
            factorsAHash = factorsAHash * 257 + Arrays.hashCode(this.factorsA[index]);
        }

        int hash = (factorsAHash + base) * 37;
        int factorsBHash = 0;

        for (int index = 0; index != this.factorsB.length; ++index)
        {
            factorsBHash = factorsBHash * 257 + Arrays.hashCode(this.factorsB[index]);
        }

        // matrix and vector enter last, each after another multiplication by 37, in the same order
        // that equals checks them.
        return ((hash + factorsBHash) * 37 + Arrays.hashCode(this.matrix)) * 37 + Arrays.hashCode(this.vector);
    }
}
