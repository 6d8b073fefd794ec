/*
 * Promotes a service to the foreground with a notification, passing the same type value 1073741824
 * in both methods; the first always uses notification id 20001.
 */
package vm.nativeprocess;

import android.app.Notification;
import android.app.Service;

import com.galtator.plus.core.vmhost.VmProviderService;

public abstract class ServiceNotifications {
    public static void startForegroundService(VmProviderService service, Notification notification) {
        service.startForeground(20001, notification, 1073741824);
    }

    public static void startForeground(Service service, int id, Notification notification) {
        service.startForeground(id, notification, 1073741824);
    }
}
