package app.vm.model

/** The screen source as the metadata store names it: the same type as [ItemContent]. */
typealias SolvoZaSourceRole = ItemContent
