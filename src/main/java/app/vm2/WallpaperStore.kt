package app.vm2

import kotlin.coroutines.Continuation

/**
 * The store of a VM's host-wallpaper setting ([SolvoZaRepository] is it), in the form the save's
 * frame re-enters: the completion comes before the flag; the result is the save's
 * OperationResult, or the suspension marker.
 */
interface WallpaperStore {
    fun saveWallpaper(vmId: Int, completion: Continuation<Any?>, enabled: Boolean): Any?
}
