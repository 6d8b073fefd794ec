/*
 * Makes a Bouncy Castle X.509 Certificate structure usable where Encodable or Serializable is
 * required. The field is transient, so default field serialization leaves it out. With key null,
 * hashCode, getEncoded and equals against another wrapper all throw NullPointerException.
 */
package security.keys;

import java.io.IOException;
import java.io.Serializable;

import org.bouncycastle.util.Encodable;

/**
 * Holds a Certificate key and hands equals, hashCode and getEncoded straight to it.
 */
public final class SerializableKeyWrapper implements Encodable, Serializable {
    public transient org.bouncycastle.asn1.x509.Certificate key;

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes first, so a wrapper equals itself even when key is null.
        if (obj == this) {
            return true;
        }
        if (obj instanceof SerializableKeyWrapper) {
            return key.equals(((SerializableKeyWrapper) obj).key);
        }
        return false;
    }

    @Override
    public final byte[] getEncoded() throws IOException {
        return key.getEncoded();
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
