// Stand-in for BouncyCastle's LTreeAddress.Builder (package-private in bcprov), with the fields NavigationUi sets.
package app.tree;

public final class LTreeAddressBuilder {
    public int layer;
    public long tree;
    public int kind = 1;
    public int height;
    public int mask;
}
