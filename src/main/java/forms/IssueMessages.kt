package forms

import app.home.screen.getIssueRes
import device.profile.DeviceFormatRule

object IssueMessages {
    /** The message resource of a broken format rule. */
    @JvmStatic
    fun messageRes(issue: DeviceFormatRule): Int = getIssueRes(issue)
}
