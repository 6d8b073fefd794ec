/*
 * Three states a load can be in: Loading, Ready or Error, with no attached data.
 */
package app.evnoto;

public enum LoadState {
    Loading,
    Ready,
    Error;

    LoadState() {}
}
