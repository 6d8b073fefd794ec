package galronix.ui;

/** The apps screen's loading content, under the name GalroNixContent builds it by (LoadingOverlayRenderer draws it). */
public final class FileInstaller implements ya.e_2 {
    private final LoadingOverlayRenderer content;

    public FileInstaller(int itemCount, Object state, int kind) {
        this.content = new LoadingOverlayRenderer(itemCount, state, kind);
    }

    @Override
    public Object n(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
