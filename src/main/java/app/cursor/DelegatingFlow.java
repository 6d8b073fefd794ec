/*
 * A Flow adapter in which each collect call collects the upstream flow through a new wrapping
 * collector chosen by type. The wrapper receives the downstream collector, the VmMetadataStore
 * source and the limit, and this class only routes to it and reports completion. Because a new
 * wrapper is built on every collection, separate collections share no wrapper state.
 */
package app.cursor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingFlow implements Flow {

    public final int type;
    public final Flow upstream;
    public final int limit;
    public final VmMetadataStore source;

    /**
     * The two constructors order their parameters differently. This one takes upstream, source,
     * limit, type; the one below takes limit, source, upstream, with type fixed at 0.
     */
    public DelegatingFlow(Flow upstream, VmMetadataStore source, int limit, int type) {

        this.type = type;
        this.upstream = upstream;
        this.source = source;
        this.limit = limit;
    }

    /**
     * Equivalent to calling the four-argument constructor with type 0.
     */
    public DelegatingFlow(int limit, VmMetadataStore source, Flow upstream) {

        this.type = 0;
        this.upstream = upstream;
        this.limit = limit;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object obj;
        // Mapping: 0..4 go to SettingsLoader 0..4; 5, 11 and 13 go to SynoTixReader 0, 1
        // and 2; 6..10 go to SettingsLoader 5..9; 12, 14 and 15 go to 10, 11 and 12. Any other
        // value, negative included, goes to SettingsLoader 13.
        switch (type) {
            case 0:
                // Only type 0 uses the three-argument SettingsLoader constructor, which takes
                // limit, source and collector with no kind argument.
                obj = upstream.collect(new SettingsLoader(this.limit, this.source, collector), $completion);
                break;
            case 1:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 1), $completion);
                break;
            case 2:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 2), $completion);
                break;
            case 3:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 3), $completion);
                break;
            case 4:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 4), $completion);
                break;
            case 5:
                obj = upstream.collect(new SynoTixReader(collector, this.source, this.limit, 0), $completion);
                break;
            case 6:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 5), $completion);
                break;
            case 7:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 6), $completion);
                break;
            case 8:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 7), $completion);
                break;
            case 9:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 8), $completion);
                break;
            case 10:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 9), $completion);
                break;
            case 11:
                obj = upstream.collect(new SynoTixReader(collector, this.source, this.limit, 1), $completion);
                break;
            case 12:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 10), $completion);
                break;
            case 13:
                obj = upstream.collect(new SynoTixReader(collector, this.source, this.limit, 2), $completion);
                break;
            case 14:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 11), $completion);
                break;
            case 15:
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 12), $completion);
                break;
            default:
                // Falling back here instead of throwing means an unexpected type value is not
                // reported; it simply gets a SettingsLoader.
                obj = upstream.collect(new SettingsLoader(collector, this.source, this.limit, 13), $completion);
                break;
        }
        // If upstream suspended, the COROUTINE_SUSPENDED marker is passed back so the caller
        // suspends and is resumed later through $completion. Any other result is reported as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
