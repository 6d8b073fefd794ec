package app.floatdisplay

/** A float window's session on a VM (vmId, window, scope, display, repository), as the float service's session factory (app/core/DispatchFunction2.kt kind 11) makes it. */
typealias DeviceStateHolder = app.dortario.SolvoZaSession
