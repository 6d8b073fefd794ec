package app.plugin;

import app.core.IconFactory;
import java.util.List;

/** UI state of the plugin section: its rows, the open dialog and whether it is editable. */
public final class PluginSectionUiState {
    public final List rows;
    public final DialogState dialog;
    public final boolean editable;
    /** The rows, as the plugin list reads them. */
    public final List plugins;
    /** The toggles are locked: the section is not editable. */
    public final boolean busy;

    public PluginSectionUiState(List<Object> rows, DialogState dialog, boolean editable) {
        za.j_2.g(rows, "rows");
        this.rows = rows;
        // dialog may be null, and hashCode adds 0 for it.
        this.dialog = dialog;
        this.editable = editable;
        this.plugins = rows;
        this.busy = !editable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PluginSectionUiState)) return false;
        PluginSectionUiState pluginSectionUiState = (PluginSectionUiState) obj;
        if (!za.j_2.b(this.rows, pluginSectionUiState.rows)) return false;
        if (!za.j_2.b(this.dialog, pluginSectionUiState.dialog)) return false;
        return this.editable == pluginSectionUiState.editable;
    }

    public final int hashCode() {
        // rows.hashCode() * 31, then the dialog's hash (0 when null), times 31, plus editable.
        int hashCode = this.rows.hashCode() * 31;
        DialogState dialogState = this.dialog;
        return Boolean.hashCode(this.editable) + ((hashCode + (dialogState == null ? 0 : dialogState.hashCode())) * 31);
    }

    public final String toString() {
        // The printed label is VmPluginSectionUiState, not the class name, so log searches should
        // use that string.
        return IconFactory.appendEnd(new StringBuilder("VmPluginSectionUiState(rows=").append(this.rows).append(", dialog=").append(this.dialog).append(", editable="), this.editable, ")");
    }
}
