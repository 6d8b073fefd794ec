package bf

/** Obfuscated name of BouncyCastle's org.bouncycastle.math.ec.ECPoint (its members under the release build's names are in app.core's BouncyCastleMembers and TaggedValueMembers). */
typealias p_2 = org.bouncycastle.math.ec.ECPoint
