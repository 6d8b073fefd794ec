package app.events;

import android.app.Service;
import android.widget.Toast;

import app.support.ServiceHolder;

/**
 * The float service (VmFloatService) as the window's controller sees it: the service itself (for its context and
 * scope) and short messages shown over the float.
 */
public class FloatServiceHost extends ServiceHolder {
    public final Service service;
    /** The same service; callers that start its sheets and coroutines read it under this name. */
    public final Service state;

    public FloatServiceHost(Service service) {
        super(service);
        this.service = service;
        this.state = service;
    }

    public final void showToast(int textResId) {
        Toast.makeText(service, textResId, Toast.LENGTH_SHORT).show();
    }
}
