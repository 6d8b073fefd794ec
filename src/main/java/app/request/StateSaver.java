package app.request;

import android.os.Bundle;

/** Writes a holder's state into a bundle (MultiTask kind 21 keeps the bundle only if anything was written). */
public interface StateSaver {
    void saveInto(Bundle bundle);
}
