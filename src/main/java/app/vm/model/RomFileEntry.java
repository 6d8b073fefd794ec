package app.vm.model;

/**
 * What a ROM file is resolved from (RomFileResolver.resolve): a catalog ROM or a local file, the
 * image sources ({@link ImageSource}) a new VM's system image comes from.
 */
public interface RomFileEntry {
}
