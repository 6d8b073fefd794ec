/*
 * Immutable value for where the floating ball rests: which edge, its y, and whether it is tucked
 * past that edge. Equality, hashing and toString use exactly these three fields. copy$default
 * builds a copy with some of them replaced.
 */
package app.floatwindow;

import app.core.IconFactory;
import id.HashMixer;
import za.Intrinsics;

public final class BallPosition extends OutputAppender {
    public final Edge edge;
    public final int y;
    public final boolean tucked;

    public BallPosition(Edge edge, int i, boolean z) {
        super(z, edge, i);
        this.edge = edge;
        this.y = i;
        this.tucked = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BallPosition)) {
            return false;
        }
        BallPosition ballPosition = (BallPosition) obj;
        return this.edge == ballPosition.edge && this.y == ballPosition.y && this.tucked == ballPosition.tucked;
    }

    public final int hashCode() {
        // The hash of tucked is added to what HashMixer.b produces from y and edge's hash times
        // 31, so equal positions always hash equally.
        return Boolean.hashCode(this.tucked) + HashMixer.b(this.y, this.edge.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BallPosition(edge=");
        sb.append(this.edge);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", tucked=");
        return IconFactory.l(sb, this.tucked, ")");
    }

    /**
     * Bit 2 of i2 keeps the old y and bit 4 keeps the old tucked, while edge is always carried
     * over; for example copy$default(p, 0, true, 2) keeps p's edge and y and sets tucked to true.
     */
    public static BallPosition copy$default(BallPosition ballPosition, int i, boolean z, int i2) {
        Edge edge = ballPosition.edge;
        if ((i2 & 2) != 0) {
            i = ballPosition.y;
        }
        if ((i2 & 4) != 0) {
            z = ballPosition.tucked;
        }
        ballPosition.getClass();
        Intrinsics.g(edge, "edge");
        return new BallPosition(edge, i, z);
    }
}
