package component;

/** Entry point of the activity-retained scope. */
public interface ComponentTarget {
}
