package vmdetail

/** The VM detail screen's view model, as coroutines/CoroutineTask.kt kind 10 names it. */
typealias VmDetailViewModel = app.vmdetail.VmDetailViewModel
