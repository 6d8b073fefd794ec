/*
 * Keeps both values in a single SharedPreferences, under the keys "token_" plus the vmId and
 * "session_" plus the vmId. All three methods are synchronized on the store, and writes use commit
 * so that they finish before the method returns.
 */
package com.galtator.server;

import android.content.SharedPreferences;

// 按 vmId 保存绑定令牌与会话 id；仅在令牌匹配时读取或清除会话。
final class VmEventSessionStore {
    private final SharedPreferences prefs;

    public VmEventSessionStore(SharedPreferences activityTaskTracker) {
        this.prefs = activityTaskTracker;
    }

    public synchronized String getSession(int vmId, String seedKey) {
        // A null seedKey gives null, as does a mismatch: a stored token_7 of "abc" with seedKey
        // "abd" returns null.
        if (seedKey != null && seedKey.equals(this.prefs.getString("token_" + vmId, null))) {
            return this.prefs.getString("session_" + vmId, null);
        } else {
            return null;
        }
    }

    public synchronized void clearSession(int vmId, String seedKey) {
        String token = "token_" + vmId;
        // A null or mismatched token returns silently and leaves both keys in place.
        if (seedKey != null) {
            if (!seedKey.equals(this.prefs.getString(token, null))) {
                return;
            }
        } else {
            return;
        }
        // Both keys are removed in one commit; if the commit fails, this throws.
        if (!this.prefs.edit().remove(token).remove("session_" + vmId).commit()) {
            throw new IllegalStateException("Cannot clear VM event session");
        }
    }

    public synchronized void saveSession(int vmId, String seedKey, String binderTag) {
        // The empty string is rejected only here; the read and clear methods compare any non-null
        // key.
        if (seedKey == null || seedKey.isEmpty()) {
            throw new IllegalArgumentException("Missing VM binding token");
        }
        String token = "token_" + vmId;
        String session = "session_" + vmId;
        SharedPreferences.Editor editor = this.prefs.edit().putString(token, seedKey);
        // A null binderTag drops the old session but keeps the token, so getSession then returns
        // null.
        if (binderTag == null) {
            editor.remove(session);
        } else {
            editor.putString(session, binderTag);
        }
        if (!editor.commit()) {
            throw new IllegalStateException("Cannot persist VM event session");
        }
    }
}
