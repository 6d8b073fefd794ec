package app.semantics;

/** An editor change a screen keeps in its state (app.ui2.StateSetterFunction variant 0 stores it; nothing reads a member). */
public final class EditorChangeEvent {
}
