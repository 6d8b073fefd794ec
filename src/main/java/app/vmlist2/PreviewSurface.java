/*
 * Value pairing a PreviewTexture with an integer width and height. texture, target and id are the
 * same object as owner under other names and are not compared. equals and hashCode use owner,
 * width and height. toString prints the same three.
 */
package app.vmlist2;

import id.HashMixer;
import za.Intrinsics;

public final class PreviewSurface {
    public final int height;
    public final PreviewTexture owner;
    public final int width;
    /** The texture, under the names the surface listener and the session factory read it by. */
    public final PreviewTexture texture;
    public final PreviewTexture target;
    /** The texture as the surface state's equivalence compares it (SaverDispatcher kind 22). */
    public final PreviewTexture id;

    public PreviewSurface(PreviewTexture owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.texture = owner;
        this.target = owner;
        this.id = owner;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewSurface)) {
            return false;
        }
        PreviewSurface previewSurface = (PreviewSurface) other;
        // Owners are compared with Intrinsics.areEqual. PreviewTexture defines no equals, so two
        // surfaces are equal only when they share the same texture object and the same size.
        return Intrinsics.areEqual((Object) this.owner, (Object) previewSurface.owner) && this.width == previewSurface.width && this.height == previewSurface.height;
    }

    public final int hashCode() {
        // owner's hash times 31 is mixed with width using 31, and height's hash is added last.
        return Integer.hashCode(this.height) + HashMixer.mixInt(this.width, this.owner.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PreviewSurface(owner=");
        sb.append(this.owner);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return org.bouncycastle.jcajce.provider.digest.a_2.l(sb, this.height, ")");
    }
}
