package app.vm.model;

/** A file screen's pane as app.ui.SolvoZaContent's "up" row names it; FileItem is the one. */
public interface FilesTab {
    String name();
}
