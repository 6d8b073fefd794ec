/*
 * Pairs a Job slot, which is null until assigned, with a MutableSharedFlow fixed at construction.
 */
package app.vm;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class JobHolder {
    public Job job;
    public final MutableSharedFlow scope;

    public JobHolder(MutableSharedFlow scope) {
        this.scope = scope;
    }
}
