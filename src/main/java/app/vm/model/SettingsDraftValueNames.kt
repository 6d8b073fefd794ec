package app.vm.model

/** The screen value a settings draft holds, as app/core/DispatchFunction2.kt kind 25 clears it. */
typealias VmValue = SolvoZaSetting
