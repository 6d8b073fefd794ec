package app.vm;

import nb.q1_2;

import qb.v0_2;

public final class JobHolder {
    /**
     * This starts null and stays null until a job is assigned.
     */
    public q1_2 job;
    public final v0_2 scope;

    public JobHolder(v0_2 scope) {
        this.scope = scope;
    }
}
