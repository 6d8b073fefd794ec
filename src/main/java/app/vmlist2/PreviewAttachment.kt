package app.vmlist2

import android.view.Surface
import java.util.concurrent.ExecutorService

/** A VM preview attached to a surface: the executor that renders into it, and the surface while attached. */
class PreviewAttachment(@JvmField val task: ExecutorService) {
    @JvmField
    var surface: Surface? = null
}
