package app.vm.model

/** Resolves a requested refresh rate against the host's highest one (app/coroutines/DispatchCoroutine.kt's last kind). */
object ValueResolver {
    @JvmStatic
    fun resolve(hostMaxHz: Int, requested: Int?): Int = RefreshRateHelper.pickRefreshRate(hostMaxHz, requested)
}
