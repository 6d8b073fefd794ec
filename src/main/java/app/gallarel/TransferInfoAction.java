package app.gallarel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.vm.model.FileItem;
import app.vm.model.VmFileEntry;

public final class TransferInfoAction implements Function0 {

    public final Function1 dispatcher;

    public final FileItem activePane;

    public final VmFileEntry transferInfo;

    public TransferInfoAction(Function1 function1, FileItem fileItem, VmFileEntry vmFileEntry) {

        this.dispatcher = function1;

        this.activePane = fileItem;

        this.transferInfo = vmFileEntry;

    }

    @Override

    public final Object invoke() {

        String path = this.transferInfo.path;

        FileItem side = this.activePane;

        // Dispatches a Select for every entry, whether it is a directory or not. The path is
        // read when invoked, not when constructed.
        Select action = new Select(side, path);

        this.dispatcher.invoke(action);

        return Unit.INSTANCE;

    }

}
