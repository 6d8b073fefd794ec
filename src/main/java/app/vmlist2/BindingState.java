/*
 * Four states a preview binding can be in: binding, bound, released, failed.
 */
package app.vmlist2;

public enum BindingState {
    Binding,
    Bound,
    Released,
    Failed;

    BindingState() {
    }
}
