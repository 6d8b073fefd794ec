package app.vmlist2;

import app.hashing.HashCodes;
import app.strings.StringBuilders;

/**
 * Immutable description of a card's primary action. All eight fields, onClick included, take part
 * in equals and hashCode.
 */
public final class VmCardAction {
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final int labelRes;
    public final long accent;
    public final long border;
    public final boolean enabled;
    public final Integer disabledReasonRes;
    public final ya.a_2 onClick;
    /** The click, under the name the card's pointer handling runs it by. */
    public final ya.a_2 callback;
    public final boolean faded;
    // The names the card code reads the action by.
    /** The action can't run now: not enabled. */
    public final boolean disabled;
    /** Drawn translucent: faded. */
    public final boolean dimmed;
    /** The border colour: border. */
    public final long borderColor;
    /** The icon's description: the label. */
    public final int contentDescriptionRes;
    /** The icon: icon. */
    public final androidx.compose.ui.graphics.painter.Painter painter;
    /** Whether the accent tints the icon: an enabled action that is not faded. */
    public final boolean active;
    /** Whether the action shows pressed: the action holds no press state, so never. */
    public final boolean pressed;
    /** The status line's text while the action can't run: the reason it can't. */
    public final Integer statusRes;
    /** The label, as the card's action button names it: labelRes. */
    public final int label;

    public VmCardAction(androidx.compose.ui.graphics.painter.Painter icon, int labelRes, long accent, long border, boolean enabled, Integer disabledReasonRes, ya.a_2 onClick, boolean faded) {
        // icon and onClick must be non-null; disabledReasonRes may be null.
        za.j_2.g(icon, "icon");
        za.j_2.g(onClick, "onClick");
        this.icon = icon;
        this.labelRes = labelRes;
        this.accent = accent;
        this.border = border;
        this.enabled = enabled;
        this.disabledReasonRes = disabledReasonRes;
        this.onClick = onClick;
        this.callback = onClick;
        this.faded = faded;
        this.disabled = !enabled;
        this.dimmed = faded;
        this.borderColor = border;
        this.contentDescriptionRes = labelRes;
        this.painter = icon;
        this.active = enabled && !faded;
        this.pressed = false;
        this.statusRes = disabledReasonRes;
        this.label = labelRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmCardAction)) {
            return false;
        }
        VmCardAction vmCardAction = (VmCardAction) other;
        if (!za.j_2.b(this.icon, vmCardAction.icon) || this.labelRes != vmCardAction.labelRes) {
            return false;
        }
        // Colors are packed longs compared through s1.u_2.c, not with ==.
        if (!s1.u_2.c(this.accent, vmCardAction.accent)) {
            return false;
        }
        if (!s1.u_2.c(this.border, vmCardAction.border) || this.enabled != vmCardAction.enabled) {
            return false;
        }
        if (!za.j_2.b(this.disabledReasonRes, vmCardAction.disabledReasonRes)) {
            return false;
        }
        if (!za.j_2.b(this.onClick, vmCardAction.onClick)) {
            return false;
        }
        return this.faded == vmCardAction.faded;
    }

    @Override
    public final int hashCode() {
        // Hash folds fields in the same order as equals with multiplier 31; a null
        // disabledReasonRes contributes 0.
        int result = HashCodes.combineInt(this.labelRes, icon.hashCode() * 31, 31);
        int hashCode = s1.u_2.h;
        int combined = HashCodes.combineBoolean(HashCodes.combineLong(HashCodes.combineLong(result, 31, this.accent), 31, this.border), 31, this.enabled);
        Integer num = this.disabledReasonRes;
        return Boolean.hashCode(this.faded) + ((this.onClick.hashCode() + ((combined + (num == null ? 0 : num.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Colors print via s1.u_2.i rather than as raw longs.
        String accentText = s1.u_2.i(this.accent);
        String borderText = s1.u_2.i(this.border);
        StringBuilder sb = new StringBuilder("VmCardAction(icon=");
        sb.append(this.icon);
        sb.append(", labelRes=");
        sb.append(this.labelRes);
        sb.append(", accent=");
        StringBuilders.appendAll(sb, accentText, ", border=", borderText, ", enabled=");
        sb.append(this.enabled);
        sb.append(", disabledReasonRes=");
        sb.append(this.disabledReasonRes);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(", faded=");
        sb.append(this.faded);
        sb.append(")");
        return sb.toString();
    }
}
