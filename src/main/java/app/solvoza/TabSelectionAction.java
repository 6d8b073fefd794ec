/*
 * Runs one of two tab actions, chosen by kind. Kind 0 runs fallback when it is set and otherwise
 * passes VersionValidator.INSTANCE to onHome. Any other kind runs fallback and then passes
 * "tab_mine" to onHome.
 */
package app.solvoza;

public final class TabSelectionAction implements ya.a_2 {
    public final int kind;
    public final ya.a_2 fallback;
    public final ya.c_2 onHome;

    public TabSelectionAction(ya.a_2 fallback, ya.c_2 onHome, int kind) {
        this.kind = kind;
        this.fallback = fallback;
        this.onHome = onHome;
    }
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ya.a_2 action = this.fallback;
                if (action != null) {
                    action.a();
                } else {
                    VersionValidator versionValidator = VersionValidator.INSTANCE;
                    this.onHome.g(versionValidator);
                }
                return ka.r_2.a;
            default:
                // Here fallback must be non-null: a null fallback throws NullPointerException
                // before onHome is reached.
                this.fallback.a();
                this.onHome.g("tab_mine");
                return ka.r_2.a;
        }
    }
}
