/*
 * A zero-argument callback bound to one VmFileEntry, a pane, a dispatcher and a fallback. Each
 * invoke checks the entry and performs exactly one of two actions; the dispatched NavigateToPath
 * event is built from the stored pane and the entry's path. It then returns Unit.
 */
package app.gallarel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.vm.model.FileItem;
import app.vm.model.VmFileEntry;

public final class TransferCompletionAction implements Function0 {

    public final VmFileEntry state;

    public final Function1 dispatcher;

    public final FileItem activePane;

    public final Function0 fallback;

    public TransferCompletionAction(VmFileEntry vmFileEntry, Function1 function1, FileItem fileItem, Function0 aVar) {

        this.state = vmFileEntry;

        this.dispatcher = function1;

        this.activePane = fileItem;

        this.fallback = aVar;

    }

    @Override

    public final Object invoke() {

        VmFileEntry entry = this.state;

        // Directories are opened in the pane; anything else goes to the fallback.
        if (entry.isDirectory) {

            NavigateToPath navigate = new NavigateToPath(this.activePane, entry.path);

            this.dispatcher.invoke(navigate);

        } else {

            // The fallback receives no argument, so any entry it needs must already be captured in
            // it.
            this.fallback.invoke();

        }

        return Unit.INSTANCE;

    }

}
