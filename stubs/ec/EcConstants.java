// Thin library-name class (u1): org.bouncycastle.math.ec.ECConstants under the name UiHelpers reads its constants by.
package ec;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;

public final class EcConstants {
    public static final BigInteger ZERO = ECConstants.ZERO;
    public static final BigInteger ONE = ECConstants.ONE;

    private EcConstants() {
    }
}
