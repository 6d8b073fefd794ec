package app.xlog

/** A listed log file (its path under the log root and its size), as app/core/DispatchFunction2.kt kind 16 names it. */
typealias XlogFileInfo = xlog.logs.LogFileInfo
