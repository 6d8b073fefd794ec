package app.imagesource

import app.floatwindow.ComposeLambda

/**
 * What the create page's image source sheet (VmSupportUtils.ImageSourceSheet) acts through besides its
 * own callbacks: the form's event sink [onEvent] (tab and catalogue picks) and the backup page's pick
 * button [onRestorePick], which opens the document picker for a backup file.
 */
class ImageSourceOptions(@JvmField val onEvent: ComposeLambda, @JvmField val onRestorePick: () -> Unit)
