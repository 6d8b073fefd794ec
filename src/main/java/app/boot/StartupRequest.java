/*
 * An immutable launch request of token, LaunchHandler and source string; id and target repeat
 * token and intent, so equality and hashing use only the first three.
 */
package app.boot;

import za.j_2;

public final class StartupRequest {
    public final long token;
    public final LaunchHandler intent;
    public final String source;
    /** The request's token and launch intent under the names the float window's entry reads them by. */
    public final long id;
    public final LaunchHandler target;

    public StartupRequest(long token, LaunchHandler launchIntent, String source) {
        this.token = token;
        this.intent = launchIntent;
        this.source = source;
        this.id = token;
        this.target = launchIntent;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartupRequest)) {
            return false;
        }
        StartupRequest startupRequest = (StartupRequest) other;
        return this.token == startupRequest.token 
                && j_2.b(this.intent, startupRequest.intent) 
                && j_2.b(this.source, startupRequest.source);
    }

    public int hashCode() {
        // ((token hash * 31) + intent hash) * 31 + source hash: token 1, intent hash 2 and source
        // hash 3 give 1026; intent and source must be non-null.
        return this.source.hashCode() + ((this.intent.hashCode() + (Long.hashCode(this.token) * 31)) * 31);
    }

    public String toString() {
        return "StartupRequest(token=" + this.token + ", intent=" + this.intent + ", source=" + this.source + ")";
    }
}
