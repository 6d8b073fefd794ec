package app.vmlist2;

/**
 * The focused VM's actions that the home screen hands to its action sheet
 * (app.vmlist.vmsheet.VmActionSheet.Sheet), one callback each; delete asks for the VM's deletion (its dialog).
 */
public final class VmSheetActions {
    public final ya.a_2 cardAction;
    public final ya.a_2 select;
    public final ya.a_2 event;
    public final ya.a_2 vmAction;
    public final ya.a_2 launch;
    public final ya.a_2 delete;

    public VmSheetActions(ya.a_2 cardAction, ya.a_2 select, ya.a_2 event, ya.a_2 vmAction, ya.a_2 launch, ya.a_2 delete) {
        this.cardAction = cardAction;
        this.select = select;
        this.event = event;
        this.vmAction = vmAction;
        this.launch = launch;
        this.delete = delete;
    }
}
