// Stand-in for BouncyCastle's WOTSPlus (package-private in bcprov) with the members NavigationUi's tree code
// reads: its parameters (config, an androidx.datastore.preferences.protobuf.l_2), the public seed and the
// keyed hash functions (hasher, an app.hash.KeyedHash).
package app.shared;

public final class TreeParams {
    public final Object config;
    public final Object publicSeed;
    public final Object hasher;

    public TreeParams(Object config, Object publicSeed, Object hasher) {
        this.config = config;
        this.publicSeed = publicSeed;
        this.hasher = hasher;
    }
}
