/*
 * Two-argument callback that re-invokes one of two composable functions with the arguments it
 * captured: kind 0 or 1 calls SupportUtils.deviceInfoSection with a DeviceInfoSummary and a
 * String, and kind 2 calls SelectableRowKt.SelectableRow with a Modifier and an f1.g_2 lambda.
 * Both constructors fill the same untyped fields, and n casts subject and content back to the
 * types its branch expects, so the constructor used decides which branch is valid.
 */
package app.permission2;

import app.internal.SupportUtils;
import app.widgets.SelectableRowKt;

public final class ContentWrapper implements ya.e_2 {
    public final boolean enabled;
    public final Object content;
    public final int flags;
    public final int extraFlags;
    /**
     * Holds the DeviceInfoSummary or the Modifier, depending on the constructor; content likewise
     * holds the String or the f1.g_2 lambda.
     */
    public final Object subject;
    public final ya.a_2 onAction;
    public final boolean visible;
    public final int kind;

    /**
     * Kind must be 0 or 1 here. Any other value sends a DeviceInfoSummary into the SelectableRow
     * branch, whose cast to androidx.compose.ui.Modifier throws ClassCastException.
     */
    public ContentWrapper(DeviceInfoSummary summary, ya.a_2 function0, boolean bl, boolean bl2, String string, int n, int n2, int kind) {
        this.kind = kind;
        this.subject = summary;
        this.onAction = function0;
        this.enabled = bl;
        this.visible = bl2;
        this.content = string;
        this.flags = n;
        this.extraFlags = n2;
    }

    /**
     * Always sets kind 2, so n takes the SelectableRow branch.
     */
    public ContentWrapper(boolean bl, ya.a_2 function0, androidx.compose.ui.Modifier modifier, boolean bl2, f1.g_2 lambda, int n, int n2) {
        this.kind = 2;
        this.enabled = bl;
        this.onAction = function0;
        this.subject = modifier;
        this.visible = bl2;
        this.content = lambda;
        this.flags = n;
        this.extraFlags = n2;
    }

    @Override
    public final Object n(Object object, Object object2) {
        Object object3 = object;
        // object2 must be an Integer, because the cast and getClass call throw on anything else,
        // null included. In every branch object is passed on as the v0.f0_2 argument, and flags go
        // through v0.p_2.L with bit 0 set, so 6 becomes 7.
        switch (this.kind) {
            case 0: {
                ((Integer) object2).getClass();
                SupportUtils.deviceInfoSection((DeviceInfoSummary) this.subject, this.onAction, this.enabled, this.visible, (String) this.content, (v0.f0_2) object3, v0.p_2.L(this.flags | 1), this.extraFlags);
                break;
            }
            case 1: {
                ((Integer) object2).getClass();
                SupportUtils.deviceInfoSection((DeviceInfoSummary) this.subject, this.onAction, this.enabled, this.visible, (String) this.content, (v0.f0_2) object3, v0.p_2.L(this.flags | 1), this.extraFlags);
                break;
            }
            default: {
                ((Integer) object2).getClass();
                SelectableRowKt.SelectableRow(this.enabled, this.onAction, (androidx.compose.ui.Modifier) this.subject, this.visible, (f1.g_2) this.content, (v0.f0_2) object3, v0.p_2.L(this.flags | 1), this.extraFlags);
                break;
            }
        }
        return ka.r_2.a;
    }
}
