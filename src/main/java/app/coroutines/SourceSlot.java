package app.coroutines;

import nb.q1_2;

import qb.g1_2;
import qb.i_2;

import ya.c_2;

import za.j_2;

public final class SourceSlot {
    public final i_2 source;
    public final c_2 collector;
    public final g1_2 transform;
    public final c_2 sink;
    public volatile q1_2 job;
    public int index;

    public SourceSlot(i_2 flow, c_2 collector, g1_2 stateFlow, c_2 sink) {
        j_2.g(flow, "source");
        this.source = flow;
        this.collector = collector;
        this.transform = stateFlow;
        this.sink = sink;
        // Only source is null-checked; index stays -1 until something assigns it.
        this.index = -1;
    }
}
