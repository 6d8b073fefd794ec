package ye

/** BouncyCastle's JCA provider under the release build's name (device.PluginStateHolder's shared "BC" provider). */
typealias a_2 = org.bouncycastle.jce.provider.BouncyCastleProvider
