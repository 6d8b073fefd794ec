package app.gallarel;

import base.UnitValue;
import functions.Callback0;
import functions.Callback1;
import app.vm.model.FileItem;
import app.vm.model.VmFileEntry;

public final class TransferInfoAction implements Callback0 {

    public final Callback1 dispatcher;

    public final FileItem activePane;

    public final VmFileEntry transferInfo;

    public TransferInfoAction(Callback1 function1, FileItem fileItem, VmFileEntry vmFileEntry) {

        this.dispatcher = function1;

        this.activePane = fileItem;

        this.transferInfo = vmFileEntry;

    }

    @Override

    public final Object invoke() {

        String path = this.transferInfo.path;

        FileItem side = this.activePane;

        // Dispatches an EntryAction for every entry, whether it is a directory or not. The path is
        // read when invoked, not when constructed.
        EntryAction action = new EntryAction(side, path);

        this.dispatcher.invoke(action);

        return UnitValue.INSTANCE;

    }

}
