/*
 * A placement callback that puts a list of items onto a PlacementScope in the way kind selects.
 * Kind 0 treats each item as a DragState and places its placeables at their stored offsets
 * combined with the page's visual offset. Kinds 1 and 2 pass each Placeable at (0, 0) to h1_2.k or
 * h1_2.i, and any other kind calls place at (0, 0) with zIndex 0. Each kind returns Unit.
 */
package app.textfield;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.layout.Placeable;

import j2.h1_2;

import j2.j1_2;

import j2.k1_2;

import java.util.ArrayList;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import za.Intrinsics;

public final class LayoutActions implements ya.c_2 {
   public final int kind;
   public final ArrayList items;

   /** The placeables as a list (the VM list's tier grid hands its measured items so). */
   public LayoutActions(final java.util.List items, final int kind) {
      this(new ArrayList(items), kind);
   }

   /**
    * Keeps the given list itself, so changes the caller makes to it later show up in the next
    * placement.
    */
   public LayoutActions(final ArrayList items, final int kind) {
      super();
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object g(Object arg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ArrayList items = this.items;
      switch(kind) {
      case 0: {
         androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope)arg;
         int size = items.size();
         for(int i = 0; i < size; i++) {
            DragState page = (DragState)items.get(i);
            List placeables = page.placeables;
            boolean vertical = page.vertical;
            // Integer.MIN_VALUE in offset is the case the message names; the message is passed to
            // v.a_2.a.
            if (page.offset == Integer.MIN_VALUE) {
               v.a_2.a("position() should be called first");
            }

            int count = placeables.size();
            for(int index = 0; index < count; index++) {
               Placeable placeable = (Placeable)placeables.get(index);
               int[] offsets = page.placeableOffsets;
               int offsetIndex = index * 2;
               // placeableOffsets holds x and y pairs, so placeable index uses entries 2*index and
               // 2*index+1; x goes to the high 32 bits and y, masked against sign extension, to
               // the low ones: 5 and -3 give high word 5 and low word 0xFFFFFFFD.
               long position = i3.j_2.d((long)offsets[offsetIndex] << 32 | offsets[offsetIndex + 1] & 0xffffffffL, page.visualOffset);
               // Vertical pages pass the packed position to h1_2.r as it is; horizontal pages
               // unpack it below.
               if (vertical) {
                  h1_2.r(scope, placeable, position);
               } else {
                  int defaultValue = k1_2.b;
                  j1_2 layer = j1_2.c;
                  // The high word is read back as x and the low word cast to int as y, so the pair
                  // 5 and -3 is placed at (5, -3), with zIndex 0 and the layer j1_2.c.
                  scope.placeRelativeWithLayer(placeable, (int)(position >> 32), (int)position, 0.0F, layer);
               }
            }
         }

         return unit;
      }
      case 1: {
         androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope)arg;
         int size = items.size();
         for(int i = 0; i < size; i++) {
            h1_2.k(scope, (Placeable)items.get(i), 0, 0);
         }

         return unit;
      }
      case 2: {
         androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope)arg;
         int size = items.size();
         for(int i = 0; i < size; i++) {
            h1_2.i(scope, (Placeable)items.get(i), 0, 0);
         }

         return unit;
      }
      default: {
         androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope)arg;
         Intrinsics.g(scope, "$this$layout");
         int size = items.size();
         int i = 0;
         while(i < size) {
            Object item = items.get(i);
            i++;
            scope.place((Placeable)item, 0, 0, 0.0F);
         }

         return unit;
      }
      }
   }
}
