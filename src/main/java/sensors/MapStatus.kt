package sensors

/** The location picker's map load state (Loading, Ready, Error) under the name the picker's map section reads. */
typealias MapStatus = app.evnoto.LoadState
