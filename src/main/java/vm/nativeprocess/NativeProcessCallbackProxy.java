/*
 * Wraps the remote IBinder to which CallbackCall sends its oneway transactions; asBinder returns
 * it.
 */
package vm.nativeprocess;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeProcessCallbackProxy implements IInterface {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return remote;
   }
}
