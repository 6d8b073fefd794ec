package c9

/**
 * The release build's merged dialog bodies (under this package's name), chosen by kind: the first commit's
 * app.floatwindow.DialogContent, a body on the dialog card's column (1: the permission prompt, its cancel running
 * [onDismiss] and its settings button [onOpenSettings]).
 */
fun m0_2(onDismiss: () -> Unit, onOpenSettings: () -> Unit, kind: Int) =
    app.floatwindow.DialogContent(ya.a_2.of(onDismiss), ya.a_2.of(onOpenSettings), kind)
