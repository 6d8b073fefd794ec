// Stand-in for the controller ActionRunner kind 2 hands its editor panel. Nothing in this program builds
// that kind or an EditorController (the text fields' controller is selection.EditorController).
package editor;

public final class EditorController {
    private EditorController() {
    }
}
