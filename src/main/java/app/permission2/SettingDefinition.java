package app.permission2;

/** A settings row's definition as its value's test tag reads it: the row's key (its test tag). */
public final class SettingDefinition {
    public final String key;

    public SettingDefinition(String key) {
        this.key = key;
    }
}
