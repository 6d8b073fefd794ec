/*
 * Lists the twelve actions a control sheet can offer. Each action pairs a string resource for its
 * label with a key string. getCode maps only the first three constants to key codes, so its result
 * depends on declaration order.
 */
package app.ui.components;

import com.galtator.gcb.R;

public enum SolvoZaAction {
    BACK(R.string.feature_solvoza_action_back, "solvoza.action.back"),
    HOME(R.string.feature_solvoza_action_home, "solvoza.action.home"),
    RECENT(R.string.feature_solvoza_action_recent, "solvoza.action.recent"),
    SCREENSHOT(R.string.feature_solvoza_action_screenshot, "solvoza.action.screenshot"),
    PIP(R.string.feature_solvoza_action_pip, "solvoza.action.pip"),
    FLOAT(R.string.feature_solvoza_action_float, "solvoza.action.float"),
    APPS(R.string.feature_solvoza_action_install, "solvoza.action.install"),
    FILES(R.string.feature_solvoza_action_files, "solvoza.action.files"),
    TASKS(R.string.feature_solvoza_action_tasks, "solvoza.action.tasks"),
    ROTATE(R.string.feature_solvoza_action_rotate, "solvoza.action.rotate"),
    VOLUME_DOWN(R.string.feature_solvoza_action_volume_down, "solvoza.action.volume-down"),
    VOLUME_UP(R.string.feature_solvoza_action_volume_up, "solvoza.action.volume-up");

    public final int stringRes;

    public final String key;

    SolvoZaAction(int stringRes, String key) {
        this.stringRes = stringRes;
        this.key = key;
    }

    // Android key code sent for the action, or null when it has none
    public final Integer getCode() {
        // Works by ordinal: 0 (BACK) gives 4, 1 (HOME) gives 3 and 2 (RECENT) gives 187. Every
        // later constant gets null, so moving a constant changes which action sends a key.
        int index = ordinal();
        if (index == 0) {
            return 4;
        }
        if (index != 1) {
            return index != 2 ? null : 187;
        }
        return 3;
    }
}
