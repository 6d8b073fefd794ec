package app.vm2;

import app.vm.model.SavedScreenshot;
import java.io.IOException;
import java.io.OutputStream;

public interface PluginInstallTarget {
   void discard();

   void finish();

   SavedScreenshot getState();

   /**
    * Only open declares IOException; discard, finish and getState throw no checked exceptions.
    */
   OutputStream open() throws IOException;
}
