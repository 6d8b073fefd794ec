package galronix.ui;

/** An action of the VM apps screen, handled by {@link GalroNixViewModel#handleAction}. */
public interface AppsAction {
}
