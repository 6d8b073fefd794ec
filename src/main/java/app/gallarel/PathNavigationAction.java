package app.gallarel;

import base.UnitValue;
import functions.Callback0;
import functions.Callback1;
import app.vm.model.FileItem;
import text.TextOps;

public final class PathNavigationAction implements Callback0 {

    // Variant 0 reopens the pane's current path, any other goes to its parent.
    public final int variant;

    public final Callback1 dispatcher;

    public final FileItem activePane;

    public final FilePaneState pane;

    public PathNavigationAction(Callback1 dispatcher, FileItem activePane, FilePaneState pane, int i10) {

        this.variant = i10;

        this.dispatcher = dispatcher;

        this.activePane = activePane;

        this.pane = pane;

    }

    @Override

    public final Object invoke() {

        switch (this.variant) {

            case 0:

                {

                    String path = this.pane.path;

                    FileItem side = this.activePane;

                    // Dispatches the path the pane already shows, which reloads that directory.
                    NavigateToPath navigate = new NavigateToPath(side, path);

                    this.dispatcher.invoke(navigate);

                    break;

                }

            default:

                {

                    // Cuts at the last '/', for example "/sdcard/Download" becomes "/sdcard".
                    String parent = TextOps.substringBeforeLast(this.pane.path, '/');

                    // A parent that comes out blank, as for a top-level path, falls back to
                    // "/sdcard".
                    String target = TextOps.isBlank(parent) ? "/sdcard" : parent;

                    FileItem side = this.activePane;

                    NavigateToPath navigate = new NavigateToPath(side, target);

                    this.dispatcher.invoke(navigate);

                    break;

                }

        }

        return UnitValue.INSTANCE;

    }

}
