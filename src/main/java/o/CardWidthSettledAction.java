package o;

import app.vmlist.SetGridColumns;

/**
 * The home's card-width overlay settled (the release build's lambda under a name of animation-core's package, made by
 * app.vmlist.ScreenContent): the card width the slider stopped at (a boxed Dp) becomes the number of such cards that
 * fit the list's width, which goes to onEvent as SetGridColumns, the column count the list keeps.
 */
public final class CardWidthSettledAction implements ya.c_2 {
    public final float width;
    public final ya.c_2 onEvent;

    public CardWidthSettledAction(float width, ya.c_2 onEvent) {
        this.width = width;
        this.onEvent = onEvent;
    }

    @Override
    public Object g(Object cardWidth) {
        this.onEvent.g(new SetGridColumns(app.grid.GridMath.columnCount(this.width, i3.f_2.unbox(cardWidth))));
        return ka.r_2.a;
    }
}
