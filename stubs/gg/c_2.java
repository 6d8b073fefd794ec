// Thin class: the release build's name for BouncyCastle's org.bouncycastle.util.Encodable, as
// security.keys.SerializableKeyWrapper implements it.
package gg;

public interface c_2 extends org.bouncycastle.util.Encodable {
}
