package bf

/** Obfuscated name of BouncyCastle's org.bouncycastle.math.ec.ECCurve (members under the release build's names in app.core's TaggedValueMembers). */
typealias h_2 = org.bouncycastle.math.ec.ECCurve
