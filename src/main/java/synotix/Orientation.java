package synotix;

/** An event of the VM settings editor that its plugin and refresh-rate rows send. */
public interface Orientation extends SettingsEvent {
}
