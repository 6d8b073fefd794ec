/*
 * Singleton composable body that lays out a skeleton list. The count comes from
 * NavigationUi.getOverrideInt for the key vmbackup.list, and the list is placed inside a modifier
 * built from Dimens2.value.
 */
package app.backup.event;

import app.style.Dimens;
import app.style.Dimens2;
import app.ui.feedback.SkeletonComponents;
import app.gallarel.NavigationUi;

public final class VmBackupListScreen implements ya.e_2 {
   public static final VmBackupListScreen INSTANCE = new VmBackupListScreen();

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      v0.f0_2 composer = (v0.f0_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Skip the content when the inputs are unchanged and the composer allows skipping
      if((changed & 3) != 2 || !composer.B()) {
         float spacing05 = Dimens2.value;
         // Builds the modifier from Modifier.Companion with Dimens2.value in the second float slot
         // and flag 13; the other float slots are 0.
         androidx.compose.ui.Modifier modifier = w.c_2.C(androidx.compose.ui.Modifier.Companion, 0.0F, spacing05, 0.0F, 0.0F, 13);
         int overrideInt = NavigationUi.getOverrideInt("vmbackup.list", null, composer, 6, 6);
         SkeletonComponents.SkeletonList(Dimens.Dimen015, overrideInt, 0, 0, modifier, composer);
      } else {
         composer.T();
      }

      return ka.r_2.a;
   }
}
