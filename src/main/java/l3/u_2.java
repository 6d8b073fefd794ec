// In src/, not stubs/ (its pinned item is the app's own app.core.PinnableItem): stand-in for foundation's obfuscated focusable node as app.solvoza.SolvoZaCallback kind 2 reads it
// (w1 = attached, A1 = the item pinned while focused). Nothing in this program creates one or builds that kind.
package l3;

import app.core.PinnableItem;

@SuppressWarnings("ClassName")
public abstract class u_2 {
    public boolean w1;
    public PinnableItem A1;
}
