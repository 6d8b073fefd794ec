package app.files

import app.gallarel.FilesSheetModel

/**
 * The files sheet's content (NavComposablesKt.FilesSheet, kind 3): the sheet's column content with
 * its close flag, model, listed files, picker launcher and token. No file shows its body nor any
 * other kind: it throws.
 */
class FilesSheetContent(
    val closeVm: Boolean,
    val model: FilesSheetModel,
    val files: Any?,
    val launcher: Any?,
    val gcbToken: String,
    val kind: Int,
) : ya.f_2 {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? =
        throw UnsupportedOperationException("FilesSheetContent kind $kind: no caller shows its body")
}
