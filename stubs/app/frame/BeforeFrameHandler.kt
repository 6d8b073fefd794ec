// Stand-in for the before-frame step that app.cursor.VmSyncTask stage 3 hands its animation. Nothing in
// this program builds that stage, so nothing here is called.
package app.frame

import app.scroll.ScrollAnimation
import app.scroll.ScrollNode
import app.scroll.ScrollReceiver
import kotlinx.coroutines.Job

class BeforeFrameHandler(
    @JvmField val node: ScrollNode,
    @JvmField val animation: ScrollAnimation,
    @JvmField val job: Job,
    @JvmField val receiver: ScrollReceiver,
)
