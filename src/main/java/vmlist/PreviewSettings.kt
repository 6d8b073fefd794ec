package vmlist

import app.vm.setup.ScaleMode
import app.vm.setup.ViewMode

/** The VM list's preview layout: its view mode, scale mode, grid columns and the VMs it shows. */
data class PreviewSettings(val viewMode: ViewMode, val scaleMode: ScaleMode, val columns: Int, val items: List<Any?>)
