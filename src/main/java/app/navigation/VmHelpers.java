package app.navigation;

/** The VM screens' navigation helpers under the names the home's handlers call. */
public final class VmHelpers {
    private VmHelpers() {
    }

    /** Opens the create screen with source as the create route's query argument ("vm_create?source=" + source). */
    public static void navigateToVmCreate(androidx.navigation.NavHostController navController, int source) {
        s4.g0_2.o(navController, "vm_create?source=" + source, null, 6);
    }
}
