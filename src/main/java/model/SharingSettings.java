package model;

/** A VM's host-device sharing settings, as the settings editor's sharing section reads them (DeviceSharing). */
public interface SharingSettings {
}
