package app.vm.model;

/** Where a new VM's system image comes from, as the create route takes it ("vm_create?source=" + source). */
public final class SourceEntry {
    public final String source;

    public SourceEntry(String source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SourceEntry && this.source.equals(((SourceEntry) other).source));
    }

    @Override
    public int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public String toString() {
        return "SourceEntry(source=" + this.source + ")";
    }
}
