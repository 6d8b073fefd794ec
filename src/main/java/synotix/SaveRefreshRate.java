/*
 * An Orientation value holding one int fps. equals and hashCode use only fps, so instances with
 * the same fps are equal, and toString hands fps and the surrounding text to an outside helper.
 */
package synotix;

public final class SaveRefreshRate implements Orientation {
    public final int fps;

    public SaveRefreshRate(int fps) {
        this.fps = fps;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SaveRefreshRate) && this.fps == ((SaveRefreshRate) obj).fps;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.fps);
    }

    @Override
    public String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(this.fps, "SaveRefreshRate(fps=", ")");
    }
}
