/*
 * Each call builds a VmEventC from the captured values, casting view to a Compose Owner (which
 * throws if it is not one), and returns its layout node.
 */
package app.vm.overlay

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import app.state.ControllerState
import app.telsaro.ViewParams

class ComposeNodeFactory(val context: Context, val callback: (Any?) -> Any?, val state: ControllerState, val params: ViewParams, val index: Int, val view: View) : () -> Any? {
    override fun invoke(): Any? = VmEventC(context, callback, state, params, index, view as Owner).getLayoutNode()
}
