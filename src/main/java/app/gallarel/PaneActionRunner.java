/*
 * Binds a dispatcher to one pane and, when invoked, sends a single event for that pane through the
 * dispatcher, then returns Unit. The variant fixed at construction picks the event: 0 and 1 both
 * send ActivatePaneEvent, and any other value sends TransferSelected.
 */
package app.gallarel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.vm.model.FileItem;

public final class PaneActionRunner implements ya.a_2 {

    // Variants 0 and 1 dispatch a PaneAction, any other a PaneSecondaryAction.
    public final int variant;

    public final Function1 dispatcher;

    public final FileItem activePane;

    public PaneActionRunner(Function1 dispatcher, FileItem activePane, int i10) {

        this.variant = i10;

        this.dispatcher = dispatcher;

        this.activePane = activePane;

    }

    /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override

    public final Object invoke() {

        // Each invoke builds a fresh event from the stored activePane. Nothing is cached between
        // calls, so repeated invokes dispatch repeated events.
        switch (this.variant) {

            case 0:

                {

                    ActivatePaneEvent action = new ActivatePaneEvent(this.activePane);

                    this.dispatcher.invoke(action);

                    break;

                }

            case 1:

                {

                    ActivatePaneEvent action = new ActivatePaneEvent(this.activePane);

                    this.dispatcher.invoke(action);

                    break;

                }

            default:

                {

                    TransferSelected action = new TransferSelected(this.activePane);

                    this.dispatcher.invoke(action);

                    break;

                }

        }

        return Unit.INSTANCE;

    }

}
