package app.vm2;

import app.vm.model.SavedScreenshot;
import java.io.IOException;
import java.io.OutputStream;

public interface PluginInstallTarget {
   void publish();

   void delete();

   SavedScreenshot getState();

   /**
    * Only open declares IOException; publish, delete and getState throw no checked exceptions.
    */
   OutputStream open() throws IOException;
}
