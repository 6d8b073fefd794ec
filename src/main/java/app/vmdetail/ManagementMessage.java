/*
 * Pairs a UI message, which may be null, with a required onShown callback. Equality and hashing
 * cover both fields, so two instances match only when both the message and the callback are equal.
 */
package app.vmdetail;

import app.ui3.UiMessage;

/**
 * A message for the management screen together with the callback to run once
 * it has been shown.
 */
public final class ManagementMessage {
    public final UiMessage message;
    public final ya.a_2 onShown;

    public ManagementMessage(UiMessage uiMessage, ya.a_2 onShown) {
        // A null callback is rejected up front. A null message is allowed and hashes as 0.
        za.j_2.g(onShown, "onShown");
        this.message = uiMessage;
        this.onShown = onShown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagementMessage)) {
            return false;
        }
        ManagementMessage managementMessage = (ManagementMessage) obj;
        if (!za.j_2.b(this.message, managementMessage.message)) {
            return false;
        }
        return za.j_2.b(this.onShown, managementMessage.onShown);
    }

    @Override
    public final int hashCode() {
        UiMessage uiMessage = this.message;
        // The hash is 31 times the message hash plus the callback hash, so a null message yields
        // just onShown.hashCode().
        return this.onShown.hashCode() + ((uiMessage == null ? 0 : uiMessage.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ManagementMessage(message=" + this.message + ", onShown=" + this.onShown + ")";
    }
}
