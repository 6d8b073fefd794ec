package app.keys

/** The navigation keys sheet's body (kind 20: the options list), the merged content SolvoZaContent2 draws. */
typealias KeysSheetContent = app.activation2.SolvoZaContent2
