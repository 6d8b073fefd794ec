package data

/** The files screen's import (TransferContinuation kind 0): the app's import/export transfer block. */
typealias ImportFilesFlow = app.vm2.ImportExportTask
