/*
 * One field of a state object, which read extracts and merge combines with a value.
 */
package vm.settings;

public interface FieldAccessor {
    Object merge(Object state, Object value);

    Object read(Object state);
}
