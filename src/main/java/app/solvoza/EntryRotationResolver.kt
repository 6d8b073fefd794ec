package app.solvoza

import app.vm.model.ScreenRotation

/** Turns the guest's rotation on entry into the display's rotation in degrees. */
class EntryRotationResolver {
    /** The degrees of [rotation] (0, 90, 180 or 270), whether the guest display is [landscape] or not. */
    @Suppress("UNUSED_PARAMETER")
    fun resolve(landscape: Boolean, rotation: ScreenRotation): Int = rotation.ordinal * 90

    /** The degrees the screen takes for the guest's entry rotation (SolvoZaCollector kind 2). */
    fun consumeRotation(landscape: Boolean, rotation: ScreenRotation): Int? = resolve(landscape, rotation)
}
