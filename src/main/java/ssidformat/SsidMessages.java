package ssidformat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.galtator.gcb.R;

import device.profile.DeviceInfo;

import deviceinfo.SsidError;

/** The helper line under the Wi-Fi name field when the typed name is refused. */
public final class SsidMessages {
    private SsidMessages() {
    }

    /** Every refusal reads the Wi-Fi name issue text; the empty name reads the field's format hint. */
    public static String describe(SsidError error, DeviceInfo wifi, Composer composer) {
        int id = error == SsidError.BLANK ? R.string.core_ui_deviceinfo_format_wifi_ssid : R.string.core_ui_deviceinfo_issue_wifi_ssid;
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
