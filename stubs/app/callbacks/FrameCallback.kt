// Stand-in for the after-frame step that app.cursor.VmSyncTask stage 3 hands its animation. Nothing in this
// program builds that stage, so nothing here is called.
package app.callbacks

import app.scroll.ScrollAnimation
import app.scroll.ScrollNode
import app.scroll.ScrollSpec

class FrameCallback(
    @JvmField val node: ScrollNode,
    @JvmField val animation: ScrollAnimation,
    @JvmField val spec: ScrollSpec,
    @JvmField val kind: Int,
)
