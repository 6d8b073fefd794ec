/*
 * A callback whose kind, fixed at construction, picks what follows activation: it calls onDone,
 * clears activationState, then either opens the "vm_activation" route or pops the back stack.
 */
package app.boot;

public final class ActivationAction implements ya.a_2 {
    /**
     * Read on every call to a(), so one instance always takes the same branch.
     */
    public final int kind;
    public final ya.a_2 onDone;
    public final androidx.navigation.NavHostController navController;
    public final androidx.compose.runtime.MutableState activationState;

    public ActivationAction(ya.a_2 onDone, androidx.navigation.NavHostController navController, androidx.compose.runtime.MutableState activationState, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.navController = navController;
        this.activationState = activationState;
    }

    @Override
    public final Object a() {
        // Both kinds run onDone and then clear activationState before navigating. kind 0 opens
        // "vm_activation", and any other kind calls navController.popBackStack().
        switch (this.kind) {
            case 0:
                this.onDone.a();
                this.activationState.setValue(null);
                androidx.navigation.NavHostController navController = this.navController;
                za.j_2.g(navController, "<this>");
                // This is the same call shape, with null and 6 after the route, that
                // VmCreateHandler's source branch uses.
                s4.g0_2.o(navController, "vm_activation", null, 6);
                return ka.r_2.a;
            default:
                this.onDone.a();
                this.activationState.setValue(null);
                this.navController.popBackStack();
                return ka.r_2.a;
        }
    }
}
