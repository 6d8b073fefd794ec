package files;

import app.gallarel.FilePaneState;
import app.gallarel.PathNavigationAction;
import app.vm.model.FileItem;
import app.vm.model.FilesTab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The "up" row's click under the name app.ui.SolvoZaContent calls it by: app.gallarel.PathNavigationAction (kind 1 goes to the parent). */
public final class NavigateUpAction implements Function0 {
    public final PathNavigationAction action;

    public NavigateUpAction(Function1 dispatcher, FilesTab activePane, FilePaneState pane, int kind) {
        this.action = new PathNavigationAction(dispatcher, (FileItem) activePane, pane, kind);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
