package app.solvoza

/**
 * The VM list tab as the value TabSelectionAction kind 0 hands the home's tab selector (kind 1 hands "tab_mine"):
 * its text is that tab's route.
 */
object VersionValidator {
    const val route = "tab_vm"

    override fun toString() = route
}
