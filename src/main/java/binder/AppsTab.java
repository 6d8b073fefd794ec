package binder;

import android.os.Binder;
import android.os.IBinder;

/**
 * The binder side of {@link OutputAppender} (the hidden IPackageDeleteObserver.Stub), which the
 * ROM companion's delete observer extends.
 */
public abstract class AppsTab extends Binder implements OutputAppender {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
