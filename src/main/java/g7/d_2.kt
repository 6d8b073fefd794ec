package g7

/** The release build's name of the status colours a labelled cell shows (app.style.StatusPalette; app.core.TaggedValue kind 5). */
typealias d_2 = app.style.StatusPalette
