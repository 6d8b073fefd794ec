/*
 * Three-argument composable slot with four shared instances chosen by index. Indexes 0, 2 and 3
 * take a lazy-list item scope as receiver, and index 1 takes a CardSize. Each case first tests the
 * change word together with composer.B() and calls composer.T() instead of drawing when both tests
 * pass. Index 0 calls io.sentry.config.a_2.p, index 1 draws a SkeletonItem, and indexes 2 and 3
 * draw VmListHomeKt.Background.
 */
package app.vmlist;

import app.ui.feedback.SkeletonComponents;
import app.vmlist2.CardSize;

public final class SlotLambda implements ya.f_2 {
   public static final SlotLambda SLOT_0 = new SlotLambda(0);
   public static final SlotLambda SLOT_1 = new SlotLambda(1);
   public static final SlotLambda SLOT_2 = new SlotLambda(2);
   public static final SlotLambda SLOT_3 = new SlotLambda(3);
   public final int index;

   public SlotLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object e(Object receiver, Object composerArg, Object changedArg) {
      switch(this.index) {
      case 0: {
         androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)receiver;
         v0.f0_2 composer = (v0.f0_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         za.j_2.g(itemScope, "$this$item");
         // The mask 17 keeps bits 0 and 4 (1 + 16), and a result of 16 means bit 4 is set and bit
         // 0 is clear. For example, 16 and 18 pass the test, while 17 and 0 do not.
         if ((changed & 17) == 16 && composer.B()) {
            composer.T();
         } else {
            io.sentry.config.a_2.p(0, composer);
         }
         return ka.r_2.a;
      }
      case 1: {
         CardSize cardSize = (CardSize)receiver;
         v0.f0_2 composer = (v0.f0_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         za.j_2.g(cardSize, "it");
         if ((changed & 17) == 16 && composer.B()) {
            composer.T();
         } else {
            // The CardSize argument is not passed on, so the skeleton drawn is the same for every
            // card size.
            SkeletonComponents.SkeletonItem(null, 0.0F, composer, 0, 3);
         }
         return ka.r_2.a;
      }
      case 2: {
         androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)receiver;
         v0.f0_2 composer = (v0.f0_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         za.j_2.g(itemScope, "$this$item");
         if ((changed & 17) == 16 && composer.B()) {
            composer.T();
         } else {
            VmListHomeKt.Background(0, composer);
         }
         return ka.r_2.a;
      }
      // Index 3, and any index above it, draws the same Background(0) as index 2.
      default: {
         androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)receiver;
         v0.f0_2 composer = (v0.f0_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         za.j_2.g(itemScope, "$this$item");
         if ((changed & 17) == 16 && composer.B()) {
            composer.T();
         } else {
            VmListHomeKt.Background(0, composer);
         }
         return ka.r_2.a;
      }
      }
   }
}
