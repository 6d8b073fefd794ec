// Thin class: the release build's name for BouncyCastle's org.bouncycastle.math.ec.ECConstants, as its
// signers read it. Each field is the library's own constant.
package bf;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;

public final class a_2 {
    public static final BigInteger f = ECConstants.ZERO;
    public static final BigInteger g = ECConstants.ONE;

    private a_2() {
    }
}
