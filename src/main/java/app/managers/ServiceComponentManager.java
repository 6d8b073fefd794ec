package app.managers;

import android.app.Application;
import android.app.Service;

import app.components.GeneratedComponentProvider;
import app.di.AppComponent;
import app.di.DeviceHolder;

/**
 * Builds the component of one injected service (the part Hilt's ServiceComponentManager plays): a
 * {@link DeviceHolder} over the application's {@link AppComponent}, made on the first call.
 */
public final class ServiceComponentManager implements GeneratedComponentProvider {
    public final Service service;
    public Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            Application application = service.getApplication();
            if (!(application instanceof GeneratedComponentProvider)) {
                throw new IllegalStateException("Injected services need an application that provides the component: "
                        + application.getClass());
            }
            component = new DeviceHolder((AppComponent) ((GeneratedComponentProvider) application).generatedComponent());
        }
        return component;
    }
}
