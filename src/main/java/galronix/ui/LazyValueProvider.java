/*
 * Reads one value from a LazyGridState on each call, so the result follows the current scroll and
 * layout. Kind 0 yields a ScrollPosition from the first visible item's index and scroll offset.
 * Any other kind yields an i3.l_2 of packedSize for the item la.n_2.A0 picks from the visible
 * items, or null when that pick is null.
 */
package galronix.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.scroll.ScrollPosition;

public final class LazyValueProvider implements ya.a_2 {
  public final int kind;
  public final androidx.compose.foundation.lazy.grid.LazyGridState source;

  public LazyValueProvider(androidx.compose.foundation.lazy.grid.LazyGridState source, int index) {
    this.kind = index;
    this.source = source;
  }

  /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
  @Override
  public final Object a() {
    return invoke();
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          androidx.compose.foundation.lazy.grid.LazyGridState state = this.source;
          return new ScrollPosition(state.getFirstVisibleItemIndex(), state.getFirstVisibleItemScrollOffset());
        }
      default:
        {
          androidx.compose.foundation.lazy.grid.LazyGridItemInfo lastItem = (androidx.compose.foundation.lazy.grid.LazyGridItemInfo) la.n_2.A0(this.source.getLayoutInfo().getVisibleItemsInfo());
          i3.l_2 size;
          if (lastItem != null) {
            size = new i3.l_2(GridItemSizesKt.packedSize(lastItem));
          } else {
            size = null;
          }
          return size;
        }
    }
  }
}
