package app.placement;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A layout's placement block that puts its one measured child at the layout's origin (start-top, mirrored in
 * right-to-left layouts). Kind 9: the VM card's measure policy; 10 and 11: the aspect-ratio modifier.
 */
public class PlacementLambda implements Function1<Placeable.PlacementScope, Unit> {
    public final Placeable placeable;
    public final int kind;

    public PlacementLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        scope.placeRelative(this.placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
