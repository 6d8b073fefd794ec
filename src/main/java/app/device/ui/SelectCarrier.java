package app.device.ui;

import device.profile.CarrierEntry;

/** Selection of one of the country's known carriers. */
public final class SelectCarrier implements DeviceInfoSelection {
    public final CarrierEntry entry;

    public SelectCarrier(CarrierEntry entry) {
        this.entry = entry;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SelectCarrier && entry.equals(((SelectCarrier) other).entry);
    }

    @Override
    public int hashCode() {
        return entry.hashCode();
    }

    @Override
    public String toString() {
        return "SelectCarrier(entry=" + entry + ")";
    }
}
