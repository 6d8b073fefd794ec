package viewmodel;

/** Activity-component part that builds view-model scopes. */
public interface ServiceBinder {
}
