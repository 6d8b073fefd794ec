/*
 * Pairs a metric role with its already formatted text. renderMetrics leaves the text null when the
 * figure is missing, such as uptime without a start time. Equality and hashing cover both fields.
 */
package app.vmdetail;

public final class OverviewMetricCell {
    public final OverviewMetric metric;
    public final String value;

    public OverviewMetricCell(OverviewMetric overviewMetric, String str) {
        this.metric = overviewMetric;
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverviewMetricCell)) {
            return false;
        }
        OverviewMetricCell overviewMetricCell = (OverviewMetricCell) obj;
        if (this.metric != overviewMetricCell.metric) {
            return false;
        }
        return za.j_2.b(this.value, overviewMetricCell.value);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.metric.hashCode() * 31;
        String str = this.value;
        // The hash is 31 times the metric hash plus the value hash. A null value adds 0, so such a
        // cell hashes as metric.hashCode() * 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "OverviewMetricCell(metric=" + this.metric + ", value=" + this.value + ")";
    }
}
