package app.vm.model;

import za.Intrinsics;

/**
 * Image source for a catalog ROM. Equality and hashCode delegate entirely to the wrapped entry and
 * all its fields.
 */
public final class RemoteRom implements ImageSource {
    public final RomCatalogEntry rom;
    /** rom under the name the VM list's merge reads a provision's catalog entry by. */
    public final RomCatalogEntry catalogEntry;

    public RemoteRom(RomCatalogEntry rom) {
        Intrinsics.g(rom, "rom");
        this.rom = rom;
        this.catalogEntry = rom;
    }

    /** The catalog entry the pending VM is provisioned from, under the name the VM-metadata stage reads it by. */
    public final RomCatalogEntry getSource() {
        return rom;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RemoteRom) && Intrinsics.b(this.rom, ((RemoteRom) other).rom);
    }

    public int hashCode() {
        return this.rom.hashCode();
    }

    public String toString() {
        return "Remote(rom=" + this.rom + ")";
    }
}
