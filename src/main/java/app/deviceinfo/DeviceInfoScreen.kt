package app.deviceinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.device.ui.DeviceInfoUiState
import com.galtator.gcb.R

/** The device-info page as the VM detail screen shows it (VmDetailContent2, page ordinal 1). */
object DeviceInfoScreen {
    /** The page: a spinner while the identity loads, the form once it is there. */
    @JvmStatic
    @Composable
    fun showDeviceInfoWithScroll(info: DeviceInfoUiState, onEvent: (Any?) -> Unit) {
        val identity = info.info
        Column(Modifier.fillMaxSize().testTag("deviceinfo.page")) {
            if (identity == null) {
                if (info.loading) CircularProgressIndicator() else Text(stringResource(R.string.feature_vmdeviceinfo_read_failed))
            } else {
                app.device.ui.DeviceInfoScreen.content(identity, info, onEvent, rememberScrollState())
            }
        }
    }

    /** The page's status slot in a top bar row; its callers hand it no state, so it shows nothing. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showStatus(row: RowScope) {
    }
}
