/*
 * Zero-argument callback bound to a view model and an update, with kind choosing the behaviour:
 * kind 0 records a non-forced update and starts CoroutineTask kind 15 for it, and any other kind
 * only calls recordUpdate; both return r_2.a.
 */
package app.update;

import androidx.lifecycle.q0_2;

import app.backup.event.CoroutineTask;

import ka.r_2;

import nb.c0_2;

public final class UpdateAction implements ya.a_2 {
    public final int kind;
    public final UpdateViewModel viewModel;
    public final AppUpdate update;

    public UpdateAction(UpdateViewModel updateViewModel, AppUpdate appUpdate, int i) {
        this.kind = i;
        this.viewModel = updateViewModel;
        this.update = appUpdate;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = r_2.a;
        switch (this.kind) {
            case 0:
                UpdateViewModel updateViewModel = this.viewModel;
                updateViewModel.getClass();
                AppUpdate update = this.update;
                za.j_2.g(update, "update");
                // A forced update gets neither the record nor the task.
                if (!update.force) {
                    updateViewModel.recordUpdate(update);
                    c0_2.v(q0_2.i(updateViewModel), null, null, new CoroutineTask(updateViewModel, update, null, 15), 3);
                    break;
                }
                break;
            default:
                // No force check here, because recordUpdate itself returns early for forced
                // updates.
                this.viewModel.recordUpdate(this.update);
                break;
        }
        return unit;
    }
}
