package app.floatwindow;

import app.vm.model.BackupState;
import app.vm.model.MessageText;

/**
 * A failed step with its text, as FloatFlowCollector kind 8 reads it (the release build's name, which app.vm.model's
 * ReasonFailure, an operation's result by reason, also bears). Nothing in this program builds that kind or this class.
 */
public final class ReasonFailure implements BackupState {
    public final MessageText text;

    public ReasonFailure(MessageText text) {
        this.text = text;
    }
}
