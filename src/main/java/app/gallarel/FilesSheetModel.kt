package app.gallarel

/** The files sheet's model (NavComposablesKt.FilesSheet) is the one backup ActionDispatcher kind 3 casts to DigestResult. */
typealias FilesSheetModel = DigestResult
