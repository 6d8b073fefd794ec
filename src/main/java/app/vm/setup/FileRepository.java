package app.vm.setup;

/**
 * The file side of a VM that the component hands out (binding 44, VmFileRepository) to the file
 * screens and the initial settings; they reach its transfers through that class.
 */
public interface FileRepository {
}
