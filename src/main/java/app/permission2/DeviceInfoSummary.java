/*
 * Value holder for a model name and an IMEI, either of which may be null, with equality and
 * hashing over both fields.
 */
package app.permission2;

public final class DeviceInfoSummary {
    public final String imei;
    public final String modelName;

    /**
     * Arguments come model name first and imei second, the reverse of the field order.
     */
    public DeviceInfoSummary(String modelName, String imei) {
        this.modelName = modelName;
        this.imei = imei;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeviceInfoSummary)) {
            return false;
        }
        DeviceInfoSummary dataSource = (DeviceInfoSummary) object;
        // Fields are compared pairwise through za.j_2.b, modelName first, and the method stops at
        // the first mismatch.
        if (!za.j_2.b(this.modelName, dataSource.modelName)) {
            return false;
        }
        return za.j_2.b(this.imei, dataSource.imei);
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0 and the result is 31 × modelName hash + imei hash, so two null
        // fields give 0.
        int n;
        String string = this.modelName;
        int n2 = 0;
        if (string == null) {
            n = 0;
        } else {
            n = string.hashCode();
        }
        n *= 31;
        string = this.imei;
        if (string != null) {
            n2 = string.hashCode();
        }
        return n + n2;
    }

    @Override
    public final String toString() {
        return "DeviceInfoSummary(modelName=" + this.modelName + ", imei=" + this.imei + ")";
    }
}
