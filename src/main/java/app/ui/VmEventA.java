package app.ui;

/** The page bar's width-limited item (PageBarDefaults.PageBarItem) under the name the page screen's content lambda (ScaffoldContentLambda) calls it by. */
public final class VmEventA {
    private VmEventA() {
    }

    /** PageBarItem: content at most width dp wide, placed by align, filling the width while expand. */
    public static void Container(float width, int align, boolean expand, f1.g_2 content, v0.f0_2 composer, int changed, int defaults) {
        PageBarDefaults.PageBarItem(width, align, expand, content, composer, changed, defaults);
    }
}
