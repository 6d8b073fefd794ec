/*
 * Public key type that also exposes its point encoding as a byte array.
 */
package security.ec;

import java.security.Key;
import java.security.PublicKey;

public interface PointEncodedKey extends Key, PublicKey
{
    byte[] getPointEncoding();
}
