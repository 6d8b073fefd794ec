/*
 * Builds the next LocationEditorState from the current one for a single map event through
 * copy$default, returning a new instance and leaving the input unchanged.
 */
package app.evnoto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Reducer applied to LocationEditorState. kind chooses the event type, and the cast throws if event does
 * not match that kind.
 */
public final class StateUpdater implements Function1<LocationEditorState, LocationEditorState> {
    public final int kind;
    public final MapSelection event;

    public StateUpdater(MapSelection event, int kind) {
        super();
        this.kind = kind;
        this.event = event;
    }

    public final LocationEditorState invoke(@NotNull LocationEditorState it) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 507 leaves only bit 4 clear, so only selection takes the event's value.
                // Every other field, including those given placeholder false or null arguments, is
                // kept from it.
                return LocationEditorState.copy$default(it, false, null, ((app.evnoto.SelectMapPoint)this.event).selection, false, null, 0, null, null, null, 507);
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 489 clears bits 2, 4 and 16. Provider takes the event's value, selection
                // becomes null and mapState becomes Loading, so switching provider drops the old
                // pick and reloads the map; all other fields are kept.
                return LocationEditorState.copy$default(it, false, ((app.evnoto.SelectMapProvider)this.event).provider, null, false, app.evnoto.LoadState.Loading, 0, null, null, null, 489);
            }
        }
    }
}
