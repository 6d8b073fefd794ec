/*
 * Adapts an ItemSource and a slot container to the a0.t0_2 interface over a PagerState. b looks an
 * index up in slots and falls back to source.l when slots gives null, and e maps an object back
 * through slots. d composes one item through a0.t_2.b with the PagerState's pinned pages and a
 * DelegatingStep of kind 0 for that index.
 */
package app.textfield;

import app.core.c2_2;

import app.runtime2.Composer;

import za.Intrinsics;

public final class ItemProvider implements a0.t0_2 {
   public final androidx.compose.foundation.pager.PagerState owner;
   public final a0.t_2 source;
   public final c2_2 slots;

   public ItemProvider(final androidx.compose.foundation.pager.PagerState owner, final ItemSource source, final c2_2 slots) {
      super();
      this.owner = owner;
      this.source = source;
      this.slots = slots;
   }

   @Override
   public final int a() {
      // Reads the b field of the container that source.k() returns; for an ItemSource this is the
      // container built in its constructor.
      return this.source.k().b;
   }

   @Override
   public final Object b(int index) {
      Object item = this.slots.d(index);
      if (item == null) {
         item = this.source.l(index);
      }

      return item;
   }

   @Override
   public final void d(int index, Object item, Composer composer, int changed) {
      composer.b0(-1201380429);
      int indexFlag;
      // Each check sets one of two bits: 4 or 2 for index, 32 or 16 for item, 256 or 128 for this;
      // with changed 0 and the checks true, false, true, flags is 4|16|256 = 276.
      if (composer.d(index)) {
         indexFlag = 4;
      } else {
         indexFlag = 2;
      }

      int itemFlag;
      if (composer.h(item)) {
         itemFlag = 32;
      } else {
         itemFlag = 16;
      }

      int selfFlag;
      if (composer.f(this)) {
         selfFlag = 256;
      } else {
         selfFlag = 128;
      }

      int flags = indexFlag | changed | itemFlag | selfFlag;
      if (composer.Q(flags & 1, (flags & 147) != 146)) {
         a0.t_2.b(item, index, this.owner.getPinnedPages$foundation(), f1.m_2.d(1142237095, new DelegatingStep(this, index, 0), composer), composer, flags >> 3 & 14 | 3072 | flags << 3 & 112);
      } else {
         composer.T();
      }

      v0.o1_2 scope = composer.s();
      if (scope != null) {
         // Only when composer.s() returns a scope is an a0.r0_2 holding this, index, item and the
         // original changed stored in its d field.
         scope.d = new a0.r0_2(this, index, item, changed, 1);
      }

   }

   @Override
   public final int e(Object key) {
      return this.slots.c(key);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality and hashCode look only at source, so providers with equal sources but different
      // owners or slots count as equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemProvider)) {
         return false;
      } else {
         a0.t_2 otherSource = ((ItemProvider)other).source;
         return Intrinsics.b(this.source, otherSource);
      }
   }

   @Override
   public final int hashCode() {
      return this.source.hashCode();
   }
}
