/*
 * Turns two-argument calls into events for a single one-argument callback, or renders
 * AddressUtil.Content with that callback. The variant picks the outcome: TaskKindSelected, the
 * composable, TaskActionSelected, p1 forwarded unchanged, or a Toggle.
 */
package galronix.ui;

import app.plugin.Toggle;
import app.tasks.TaskActionSelected;
import app.vm.model.PluginKind;
import app.vm.model.TaskAction;
import app.vm.model.VmTask;
import background.AddressUtil;

public final class TaskDispatcher implements ya.e_2 {

    // Selects which callback event this lambda produces.
    public final int variant;

    public final ya.c_2 callback;

    /**
     * This constructor always produces variant 1, the composable case.
     */
    public TaskDispatcher(int marker, ya.c_2 callback) {
        this.variant = 1;
        this.callback = callback;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                VmTask vmTask = (VmTask) p1;
                TaskAction kind = (TaskAction) p2;
                za.j_2.g(vmTask, "task");
                za.j_2.g(kind, "kind");
                TaskKindSelected event = new TaskKindSelected(vmTask, kind);
                this.callback.g(event);
                break;
            }
            case 1: {
                v0.f0_2 composer = (v0.f0_2) p1;
                ((Number) p2).intValue();
                AddressUtil.Content(this.callback, composer, v0.p_2.L(1));
                break;
            }
            case 2: {
                VmTask vmTask = (VmTask) p1;
                TaskAction action = (TaskAction) p2;
                za.j_2.g(vmTask, "task");
                za.j_2.g(action, "action");
                TaskActionSelected event = new TaskActionSelected(vmTask, action);
                this.callback.g(event);
                break;
            }
            // Forwards p1 as the event, with no cast or check.
            case 3:
                this.callback.g(p1);
                break;
            default: {
                PluginKind pluginKind = (PluginKind) p1;
                // Unboxing p2 throws NullPointerException if p2 is null.
                boolean booleanValue = (Boolean) p2;
                za.j_2.g(pluginKind, "kind");
                Toggle toggle = new Toggle(pluginKind, booleanValue);
                this.callback.g(toggle);
                break;
            }
        }
        return ka.r_2.a;
    }

    /**
     * Any variant above 3 or below 0 takes the default Toggle branch.
     */
    public TaskDispatcher(ya.c_2 callback, int variant, byte marker) {
        this.variant = variant;
        this.callback = callback;
    }
}
