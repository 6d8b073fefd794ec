package app.gallarel

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The files sheet's document-picker result callback (NavComposablesKt.FilesSheet, kind 1), rebuilt
 * with the sheet's coroutine scope, context and model. No file shows what it does with the result
 * nor any other kind: it throws.
 */
class FilePickCallback(
    val scope: CoroutineScope,
    val context: Context,
    val model: FilesSheetModel,
    val kind: Int,
) : ya.c_2 {
    override fun g(p1: Any?): Any? =
        throw UnsupportedOperationException("FilePickCallback kind $kind: no caller shows its body")
}
