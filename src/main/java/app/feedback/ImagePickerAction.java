/*
 * A no-argument callback with two behaviors, chosen by kind, which the constructor sets. Kind 0
 * opens an image picker through one of three launchers. Kind 1 sets a busy flag and hands mode and
 * two FlagResetAction wrappers to a PluginStateHolder. The four Object fields change meaning with
 * kind, so a and the constructors must agree on which type sits in each.
 */
package app.feedback;

import android.content.Context;

import app.gallarel.FlagResetAction;

import device.PluginStateHolder;

import androidx.compose.runtime.MutableState;

public final class ImagePickerAction implements ya.a_2 {
   public final int kind;
   public final Object owner;
   public final int mode;
   public final Object primary;
   public final Object secondary;
   public final Object fallback;

   public ImagePickerAction(Context context, int mode, androidx.activity.compose.ManagedActivityResultLauncher primaryLauncher, androidx.activity.compose.ManagedActivityResultLauncher secondaryLauncher, androidx.activity.compose.ManagedActivityResultLauncher fallbackLauncher) {
      this.kind = 0;
      this.owner = context;
      this.mode = mode;
      this.primary = primaryLauncher;
      this.secondary = secondaryLauncher;
      this.fallback = fallbackLauncher;
   }

   public ImagePickerAction(PluginStateHolder holder, ya.a_2 onFirst, int mode, MutableState busy, ya.a_2 onSecond) {
      this.kind = 1;
      this.owner = holder;
      this.primary = onFirst;
      this.mode = mode;
      this.secondary = busy;
      this.fallback = onSecond;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            Context context = (Context)this.owner;
            androidx.activity.compose.ManagedActivityResultLauncher primaryLauncher = (androidx.activity.compose.ManagedActivityResultLauncher)this.primary;
            androidx.activity.compose.ManagedActivityResultLauncher secondaryLauncher = (androidx.activity.compose.ManagedActivityResultLauncher)this.secondary;
            androidx.activity.compose.ManagedActivityResultLauncher fallbackLauncher = (androidx.activity.compose.ManagedActivityResultLauncher)this.fallback;
            if (!la.c0_2.L() && la.c0_2.H(context) == null && la.c0_2.G(context) == null) {
               fallbackLauncher.launch(new String[]{"image/*"});
            } else {
               androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
               request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
               if (this.mode == 1) {
                  primaryLauncher.launch(request);
               } else {
                  secondaryLauncher.launch(request);
               }
            }

            return ka.r_2.a;
         }
         default: {
            PluginStateHolder holder = (PluginStateHolder)this.owner;
            ya.a_2 onFirst = (ya.a_2)this.primary;
            MutableState busy = (MutableState)this.secondary;
            ya.a_2 onSecond = (ya.a_2)this.fallback;
            // The flag is set before execute is called, and both FlagResetAction wrappers get the
            // same busy state, tagged 1 and 2.
            busy.setValue(Boolean.TRUE);
            holder.execute(this.mode, new FlagResetAction(onFirst, busy, 1), new FlagResetAction(onSecond, busy, 2));
            return ka.r_2.a;
         }
      }
   }
}
