package app.update;

/**
 * The update check's phase as the update sheet shows it (background.AddressUtil.b): the sheet shows a progress line
 * while a check runs. UpdateStatus is it.
 */
public interface LoadState {
}
