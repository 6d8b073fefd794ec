package app.vm.model;

/** What reading a backup archive gives: its manifest (ValidResult), or an empty or unreadable file. */
public interface DeviceResult {
}
