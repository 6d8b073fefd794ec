package synotix;

/** An event of the VM settings editor, handed to SettingsViewModel. */
public interface SettingsEvent {
}
