package app.vmlist

/** The start screen's view model as app.textfield.ComposeLambda kind 3 reopens a VM through it (open = enter). */
typealias ListNavigator = app.boot.StartupViewModel

/** How a VM is reopened (app.boot.EnterMode: Enter, Start, Restart). */
typealias OpenMode = app.boot.EnterMode
