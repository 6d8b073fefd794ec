// Stand-in for BouncyCastle's XMSSNode (package-private in bcprov): a tree node's height and value.
package app.tree;

public final class TreeNode {
    public final int height;
    public final byte[] value;

    public TreeNode(int height, byte[] value) {
        this.height = height;
        this.value = value;
    }
}
