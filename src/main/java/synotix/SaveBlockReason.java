/*
 * Three reasons a save can be refused, each holding the Android string resource id for its message
 * in messageRes.
 */
package synotix;

import com.galtator.gcb.R;

public enum SaveBlockReason {
    PROXY_INCOMPLETE(R.string.feature_synotix_save_blocked_proxy),
    BUSY(R.string.feature_synotix_save_blocked_busy),
    PLUGINS_UNAVAILABLE(R.string.feature_synotix_save_blocked_plugins);

    public final int messageRes;

    SaveBlockReason(int messageRes) {
        this.messageRes = messageRes;
    }
}
