package app.deviceinfo

import app.device.ui.DeviceFieldEdit
import app.device.ui.DeviceInfoKey
import app.ui3.UiMessage
import device.profile.DeviceInfo

/**
 * The device-info editor's local state: the edited identity, its save result, the open text edit,
 * the open sheet ([key], [flag] for its custom input) with the sheet's format issue, and the host
 * Wi-Fi address read for the Wi-Fi IP sheet.
 */
data class LocalState(
    @JvmField val draft: DeviceInfo?,
    @JvmField val saveError: Throwable?,
    @JvmField val message: UiMessage?,
    @JvmField val flag: Boolean,
    @JvmField val edit: DeviceFieldEdit?,
    @JvmField val key: DeviceInfoKey?,
    /** The open sheet's format issue (a DeviceFormatRule), compared with the sheet's key by the Wi-Fi IP read. */
    @JvmField val sheetIssue: Any?,
    @JvmField val wifiIp: String?,
) {
    companion object {
        @JvmField
        val EMPTY = LocalState(null, null, null, false, null, null, null, null)

        /** The release build's copy: a set bit of [mask] (1 for [draft] .. 128 for [wifiIp]) keeps the current value. */
        @JvmStatic
        fun copy(
            state: LocalState, draft: DeviceInfo?, saveError: Throwable?, message: UiMessage?, flag: Boolean,
            edit: DeviceFieldEdit?, key: DeviceInfoKey?, sheetIssue: Any?, wifiIp: String?, mask: Int,
        ): LocalState = LocalState(
            if (mask and 1 != 0) state.draft else draft,
            if (mask and 2 != 0) state.saveError else saveError,
            if (mask and 4 != 0) state.message else message,
            if (mask and 8 != 0) state.flag else flag,
            if (mask and 16 != 0) state.edit else edit,
            if (mask and 32 != 0) state.key else key,
            if (mask and 64 != 0) state.sheetIssue else sheetIssue,
            if (mask and 128 != 0) state.wifiIp else wifiIp,
        )
    }
}
