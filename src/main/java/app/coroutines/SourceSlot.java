/*
 * Groups a source flow with its collector, state flow and sink, plus a volatile job and an index
 * that starts at -1. KeyComparator kinds 0 and 1 read transform's value as a TaskState.
 */
package app.coroutines;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

import ya.c_2;

import za.j_2;

public final class SourceSlot {
    public final Flow source;
    public final c_2 collector;
    public final MutableStateFlow transform;
    public final Object sink;
    public volatile Job job;
    public int index;

    public SourceSlot(Flow flow, c_2 collector, MutableStateFlow stateFlow, Object sink) {
        j_2.g(flow, "source");
        this.source = flow;
        this.collector = collector;
        this.transform = stateFlow;
        this.sink = sink;
        this.index = -1;
    }
}
