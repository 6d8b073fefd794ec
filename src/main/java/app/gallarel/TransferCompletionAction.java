package app.gallarel;

import base.UnitValue;
import functions.Callback0;
import functions.Callback1;
import app.vm.model.FileItem;
import app.vm.model.VmFileEntry;

public final class TransferCompletionAction implements Callback0 {

    public final VmFileEntry state;

    public final Callback1 dispatcher;

    public final FileItem activePane;

    public final Callback0 fallback;

    public TransferCompletionAction(VmFileEntry vmFileEntry, Callback1 function1, FileItem fileItem, Callback0 aVar) {

        this.state = vmFileEntry;

        this.dispatcher = function1;

        this.activePane = fileItem;

        this.fallback = aVar;

    }

    @Override

    public final Object invoke() {

        VmFileEntry entry = this.state;

        // Directories are opened in the pane; anything else goes to the fallback.
        if (entry.directory) {

            // Opens the entry's own path on the pane side captured at construction.
            NavigateToPath navigate = new NavigateToPath(this.activePane, entry.path);

            this.dispatcher.invoke(navigate);

        } else {

            // Non-directories get no navigation, only the fallback, which is called with no
            // arguments.
            this.fallback.invoke();

        }

        return UnitValue.INSTANCE;

    }

}
