package app.vm2;

import app.vm.model.SavedScreenshot;
import java.io.IOException;
import java.io.OutputStream;

/** A file reserved for a screenshot: written through open, then committed or discarded. */
public interface FileReservation {
    OutputStream open() throws IOException;

    void commit();

    SavedScreenshot result();

    void discard();
}
