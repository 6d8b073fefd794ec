package app.vm.model;

/** The storage totals the mine screen's storage row reads (its state's storage: a StorageUsageSnapshot). */
public interface StorageStats {
}
