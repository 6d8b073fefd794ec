package app.support;

/** Holds the service that a float's parts run in (MultiTask case 5 reads it for the screen density). */
public class ServiceHolder {
    public final Object target;

    public ServiceHolder(Object target) {
        this.target = target;
    }
}
