package app.device.ui;

/** Selection of a country by its ISO code. */
public final class SelectCountry implements DeviceInfoSelection {
    public final String iso;

    public SelectCountry(String iso) {
        this.iso = iso;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SelectCountry && iso.equals(((SelectCountry) other).iso);
    }

    @Override
    public int hashCode() {
        return iso.hashCode();
    }

    @Override
    public String toString() {
        return "SelectCountry(iso=" + iso + ")";
    }
}
