// Stand-in for BouncyCastle's WOTSPlusParameters under the release build's name (bcprov keeps that
// class package-private, so nothing outside it can hand on to it): the chain parameters of a WOTS+
// one-time signature for a digest of n bytes and Winternitz parameter w. b is n and d is len, the
// number of hash chains (len1 message chains plus len2 checksum chains), the two members the XMSS
// tree code reads. R8 merged a second, unrelated role into this class: e, the object that role holds.
package androidx.datastore.preferences.protobuf;

public final class l_2 {
    /** Digest size n in bytes. */
    public final int b;
    /** Winternitz parameter w. */
    public final int c;
    /** len = len1 + len2. */
    public final int d;
    /** The object of the merged second role. */
    public Object e;

    public l_2(int digestSize, int winternitzParameter) {
        this.b = digestSize;
        this.c = winternitzParameter;
        int log2w = 31 - Integer.numberOfLeadingZeros(winternitzParameter);
        int len1 = (8 * digestSize + log2w - 1) / log2w;
        int checksumBits = 32 - Integer.numberOfLeadingZeros(len1 * (winternitzParameter - 1));
        int len2 = (checksumBits + log2w - 1) / log2w;
        this.d = len1 + len2;
    }
}
