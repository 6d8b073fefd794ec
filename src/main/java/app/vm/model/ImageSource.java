package app.vm.model;

/** Where a new VM's system image comes from: a catalog ROM (RemoteRom) or a file (LocalFile). */
public interface ImageSource extends RomFileEntry {
}
