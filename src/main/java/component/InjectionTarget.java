package component;

/** Injector of the application class, served by the application component. */
public interface InjectionTarget {
}
