package app.vm.model;

/**
 * Stand-in: the pending action app.solvoza.ComposeContentLambda kind 0 (a snackbar) tests for presence; nothing
 * creates that kind.
 */
public final class PendingAction {
    private PendingAction() {
    }
}
