package app.vm.model;

/** The navigation keys setting's value as the settings row hands it to its selector (NavigationKeys is one). */
public interface NavigationKeysValue {
}
