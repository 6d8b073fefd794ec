/*
 * Holds a dispatcher, a pane side and the FilePaneState given at construction. Each invoke
 * dispatches exactly one NavigateToPath for that side, then returns Unit.
 */
package app.gallarel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.vm.model.FileItem;
import kotlin.text.StringsKt;

public final class PathNavigationAction implements ya.a_2 {

    // Variant 0 reopens the pane's current path, any other goes to its parent.
    public final int variant;

    public final Function1 dispatcher;

    public final FileItem activePane;

    public final FilePaneState pane;

    public PathNavigationAction(Function1 dispatcher, FileItem activePane, FilePaneState pane, int i10) {

        this.variant = i10;

        this.dispatcher = dispatcher;

        this.activePane = activePane;

        this.pane = pane;

    }

    /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override

    public final Object invoke() {

        switch (this.variant) {

            case 0:

                {

                    String path = this.pane.path;

                    FileItem side = this.activePane;

                    NavigateToPath navigate = new NavigateToPath(side, path);

                    this.dispatcher.invoke(navigate);

                    break;

                }

            default:

                {

                    // substringBeforeLast drops the last slash and everything after it; if there
                    // is no slash, it returns the whole path. Examples: "/sdcard/Download" gives
                    // "/sdcard", "/sdcard" gives "", and "notes" stays "notes".
                    String parent = StringsKt.substringBeforeLast(this.pane.path, '/', this.pane.path);

                    // A blank parent, as from "/sdcard" or "/", falls back to "/sdcard", so going
                    // up from the top never yields an empty path.
                    String target = StringsKt.isBlank(parent) ? "/sdcard" : parent;

                    FileItem side = this.activePane;

                    NavigateToPath navigate = new NavigateToPath(side, target);

                    this.dispatcher.invoke(navigate);

                    break;

                }

        }

        return Unit.INSTANCE;

    }

}
