package app.vmdetail;

/**
 * The figure an overview metric cell shows, identified by its role rather than
 * by the label it renders.
 */
public enum OverviewMetric {
    /**
     * Declaration order is not display order. renderMetrics builds each cell list explicitly.
     */
    UPTIME,
    LAST_RUN,
    MEMORY,
    STORAGE
}
