/*
 * Public key type that also exposes its U encoding as a byte array.
 */
package security.ec;

import java.security.Key;
import java.security.PublicKey;

public interface UEncodedKey extends Key, PublicKey
{
    byte[] getUEncoding();
}
