/*
 * Two install sources, ROM and CLIENT, as plain enum constants.
 */
package app.vm.model;

public enum InstallSource {
    ROM,
    CLIENT;
}
