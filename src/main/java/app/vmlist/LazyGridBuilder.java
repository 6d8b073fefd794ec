/*
 * Fills a LazyVerticalGrid with one entry for each element of the list held in the items state.
 * Each call reads that list once and builds key and content-type lookups over it. It then hands
 * the list, the items state cell itself, and all the drag, animation, haptic and selection state
 * to SortItemContent, which renders each entry. Nothing is kept between calls; every builder field
 * is forwarded as captured.
 */
package app.vmlist;

import app.backup.SaverDispatcher;
import java.util.List;
import galronix.ui.IndexedListGetter;

public final class LazyGridBuilder implements ya.c_2 {
   public final androidx.compose.runtime.MutableState items;
   public final boolean isSortEnabled;
   public final androidx.compose.animation.core.Animatable animatable;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.ui.hapticfeedback.HapticFeedback dragState;
   public final androidx.compose.runtime.MutableState dragOffset;
   public final ya.a_2 onDragEnd;
   public final androidx.compose.runtime.MutableState selectedIndex;
   public final androidx.compose.runtime.MutableState hoverState;
   public final ya.c_2 dropTarget;
   public final androidx.compose.runtime.MutableState onItemSelected;
   public final androidx.compose.runtime.MutableState activeIndex;
   public final androidx.compose.runtime.MutableState pendingIndex;

   public LazyGridBuilder(androidx.compose.runtime.MutableState items, boolean isSortEnabled, androidx.compose.animation.core.Animatable animatable, kotlinx.coroutines.CoroutineScope scope, androidx.compose.ui.hapticfeedback.HapticFeedback dragState, androidx.compose.runtime.MutableState dragOffset, ya.a_2 onDragEnd, androidx.compose.runtime.MutableState selectedIndex, androidx.compose.runtime.MutableState hoverState, ya.c_2 dropTarget, androidx.compose.runtime.MutableState onItemSelected, androidx.compose.runtime.MutableState activeIndex, androidx.compose.runtime.MutableState pendingIndex) {
      this.items = items;
      this.isSortEnabled = isSortEnabled;
      this.animatable = animatable;
      this.scope = scope;
      this.dragState = dragState;
      this.dragOffset = dragOffset;
      this.onDragEnd = onDragEnd;
      this.selectedIndex = selectedIndex;
      this.hoverState = hoverState;
      this.dropTarget = dropTarget;
      this.onItemSelected = onItemSelected;
      this.activeIndex = activeIndex;
      this.pendingIndex = pendingIndex;
   }

   @Override
   public final Object g(Object scopeArg) {
      androidx.compose.foundation.lazy.grid.LazyGridIntervalContent gridScope = (androidx.compose.foundation.lazy.grid.LazyGridIntervalContent)scopeArg;
      za.j_2.g(gridScope, "$this$LazyVerticalGrid");
      androidx.compose.runtime.MutableState items = this.items;
      // The list is read from the state only once. The count, keys, content types and item content
      // all share this one snapshot, so they agree with each other within a single pass even if
      // the state changes later.
      List list = (List)items.getValue();
      SaverDispatcher keySelector = new SaverDispatcher(19);
      int count = list.size();
      // Keys come from SaverDispatcher kind 19 applied over the same list through LazyItemKeys
      // kind 14. A lazy grid rejects duplicate keys at runtime, so this selector must give each
      // element a distinct key.
      f0.LazyItemKeys itemKey = new f0.LazyItemKeys(keySelector, 14, list);
      IndexedListGetter contentType = new IndexedListGetter(8, list);
      SortItemContent itemContent = new SortItemContent(list, this.isSortEnabled, this.animatable, this.scope, this.dragState, this.dragOffset, this.onDragEnd, this.selectedIndex, items, this.hoverState, this.dropTarget, this.onItemSelected, this.activeIndex, this.pendingIndex);
      // The span argument is null, so each entry takes the grid's default span of one cell.
      gridScope.items(count, itemKey, null, contentType, (kotlin.jvm.functions.Function4) new f1.g_2(-1942245546, itemContent, true));
      return ka.r_2.a;
   }
}
