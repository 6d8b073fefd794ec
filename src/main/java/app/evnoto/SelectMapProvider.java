/*
 * A MapSelection that carries only a MapProvider. Two instances are equal when they hold the very
 * same provider reference, and the hash and string form come from that provider alone.
 */
package app.evnoto;

public final class SelectMapProvider implements MapSelection {
    public final MapProvider provider;

    public SelectMapProvider(MapProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectMapProvider)) {
            return false;
        }
        SelectMapProvider other = (SelectMapProvider) o;
        return provider == other.provider;
    }

    @Override
    public final int hashCode() {
        return provider.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectMapProvider(provider=" + provider + ")";
    }
}
