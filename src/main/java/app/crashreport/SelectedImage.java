/*
 * Value type pairing a Sentry DebugImage with its original index and a priority, compared field by
 * field.
 */
package app.crashreport;

import id.HashMixer;

import io.sentry.protocol.DebugImage;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedImage {
    public final DebugImage image;
    public final int originalIndex;
    public final int priority;

    public SelectedImage(DebugImage debugImage, int i, int priority) {
        this.image = debugImage;
        this.originalIndex = i;
        this.priority = priority;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedImage)) {
            return false;
        }
        SelectedImage selectedImage = (SelectedImage) obj;
        return Intrinsics.areEqual(this.image, selectedImage.image) && this.originalIndex == selectedImage.originalIndex && this.priority == selectedImage.priority;
    }

    public final int hashCode() {
        // Mixes originalIndex into the image hash times 31 through HashMixer.mix, then adds the
        // priority hash. Every input here is also compared in equals, so equal objects hash
        // equally.
        return Integer.hashCode(this.priority) + HashMixer.mix(this.originalIndex, this.image.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectedImage(image=");
        sb.append(this.image);
        sb.append(", originalIndex=");
        sb.append(this.originalIndex);
        sb.append(", priority=");
        return org.bouncycastle.jcajce.provider.digest.a_2.l(sb, this.priority, ")");
    }
}
