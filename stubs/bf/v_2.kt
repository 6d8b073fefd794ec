package bf

/** Obfuscated name of BouncyCastle's org.bouncycastle.math.ec.PreCompInfo. */
typealias v_2 = org.bouncycastle.math.ec.PreCompInfo
