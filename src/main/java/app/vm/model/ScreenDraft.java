/*
 * Holds the raw inputs of a screen editor, a name, width text and height text plus a dpi, and
 * checks them against the names already in use. copy derives a new draft from an old one field by
 * field under a bit mask. validate gathers ScreenIssue values in the order found and returns them
 * in a ValidationResult, with a ScreenSpec only when no issue concerns a field other than NAME.
 */
package app.vm.model;

import hb.i_2;
import hb.p_2;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import org.bouncycastle.jcajce.provider.digest.a_2;
import za.j_2;

public final class ScreenDraft {
    public final int dpi;
    public final String heightText;
    public final String name;
    public final String widthText;
    /** widthText and heightText under the editor fields' names. */
    public final String width;
    public final String height;

    public ScreenDraft(String name, String widthText, String heightText, int dpi) {
        j_2.g(name, "name");
        j_2.g(widthText, "widthText");
        j_2.g(heightText, "heightText");
        this.name = name;
        this.widthText = widthText;
        this.heightText = heightText;
        this.dpi = dpi;
        this.width = widthText;
        this.height = heightText;
    }

    /**
     * Each set bit in mask keeps that field from screenDraft and ignores the argument: 1 name, 2
     * widthText, 4 heightText, 8 dpi. Example: mask 9 keeps name and dpi and takes both new texts.
     */
    public static ScreenDraft copy(ScreenDraft screenDraft, String name, String widthText, String heightText, int dpi, int mask) {
        if ((mask & 1) != 0) {
            name = screenDraft.name;
        }
        if ((mask & 2) != 0) {
            widthText = screenDraft.widthText;
        }
        if ((mask & 4) != 0) {
            heightText = screenDraft.heightText;
        }
        if ((mask & 8) != 0) {
            dpi = screenDraft.dpi;
        }
        screenDraft.getClass();
        j_2.g(name, "name");
        j_2.g(widthText, "widthText");
        j_2.g(heightText, "heightText");
        return new ScreenDraft(name, widthText, heightText, dpi);
    }

    public static ValidationResult validate(ScreenDraft screenDraft, Set<String> takenNames) {
        boolean hasBlockingIssue = false;
        screenDraft.getClass();
        j_2.g(takenNames, "takenNames");
        int dpi = screenDraft.dpi;
        LinkedHashSet issues = new LinkedHashSet();
        String trimmedName = i_2.C0(screenDraft.name).toString();
        int length = trimmedName.length();
        ScreenSpec screenSpec = null;
        // The name rules exclude each other: empty, else more than 12 code points, else already in
        // takenNames. Counting code points makes a character outside the Basic Multilingual Plane
        // count as one, and the equals(null) test is always true for a String.
        if (length == 0) {
            issues.add(ScreenIssue.NAME_EMPTY);
        } else if (trimmedName.codePointCount(0, trimmedName.length()) > 12) {
            issues.add(ScreenIssue.NAME_TOO_LONG);
        } else if (!trimmedName.equals(null)) {
            if (takenNames.contains(trimmedName)) {
                issues.add(ScreenIssue.NAME_DUPLICATE);
            }
        }
        Integer width = p_2.U(i_2.C0(screenDraft.widthText).toString());
        Integer height = p_2.U(i_2.C0(screenDraft.heightText).toString());
        // A null result from p_2.U and a value of zero or below both give NOT_A_NUMBER, so "0" is
        // reported like "abc"; only a positive odd number gives WIDTH_ODD, e.g. 1081.
        if (width == null || width.intValue() <= 0) {
            issues.add(ScreenIssue.WIDTH_NOT_A_NUMBER);
        } else if (width.intValue() % 2 != 0) {
            issues.add(ScreenIssue.WIDTH_ODD);
        }
        if (height == null || height.intValue() <= 0) {
            issues.add(ScreenIssue.HEIGHT_NOT_A_NUMBER);
        } else if (height.intValue() % 2 != 0) {
            issues.add(ScreenIssue.HEIGHT_ODD);
        }
        if (!ScreenSpec.dpiBuckets.contains(dpi)) {
            issues.add(ScreenIssue.DPI_NOT_ALLOWED);
        }
        // Size rules run only when both numbers are positive, odd ones included. Height must be at
        // least width and at most 3840: 1080 by 1920 passes, 1920 by 1080 gives
        // HEIGHT_LESS_THAN_WIDTH.
        if (width != null && height != null && width.intValue() > 0) {
            if (height.intValue() > 0) {
                if (height.intValue() < width.intValue()) {
                    issues.add(ScreenIssue.HEIGHT_LESS_THAN_WIDTH);
                } else if (height.intValue() > 3840) {
                    issues.add(ScreenIssue.HEIGHT_TOO_LARGE);
                }
                // Checks that width*160/dpi is at least 320 without dividing, in long arithmetic.
                // Example: width 720 at dpi 480 gives 115200 < 153600, an issue; width 1080 gives
                // 172800 and passes. Skipped for a dpi outside dpiBuckets.
                if (ScreenSpec.dpiBuckets.contains(dpi) && ((long) width.intValue()) * 160 < ((long) dpi) * 320) {
                    issues.add(ScreenIssue.SMALLEST_WIDTH_TOO_SMALL);
                }
            }
        }
        // Issues that only concern the name still allow a screen spec to be built.
        if (!issues.isEmpty()) {
            // One issue outside the NAME field is enough to block the spec, so the scan stops at
            // the first.
            Iterator it = issues.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((ScreenIssue) it.next()).category != ScreenField.NAME) {
                    hasBlockingIssue = true;
                    break;
                }
            }
        }
        // Example: an empty name with 1080 by 1920 at an allowed dpi yields issues {NAME_EMPTY}
        // and still a spec; any width, height or dpi issue leaves spec null.
        if (!hasBlockingIssue && width != null && height != null) {
            screenSpec = new ScreenSpec(width.intValue(), height.intValue(), dpi);
        }
        return new ValidationResult(issues, screenSpec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenDraft)) {
            return false;
        }
        ScreenDraft screenDraft = (ScreenDraft) obj;
        if (!j_2.b(this.name, screenDraft.name)) {
            return false;
        }
        if (!j_2.b(this.widthText, screenDraft.widthText)) {
            return false;
        }
        if (!j_2.b(this.heightText, screenDraft.heightText)) {
            return false;
        }
        if (this.dpi == screenDraft.dpi) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.dpi) + a_2.b(a_2.b(this.name.hashCode() * 31, 31, this.widthText), 31, this.heightText);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenDraft(name=");
        sb.append(this.name);
        sb.append(", widthText=");
        sb.append(this.widthText);
        sb.append(", heightText=");
        sb.append(this.heightText);
        sb.append(", dpi=");
        sb.append(this.dpi);
        sb.append(")");
        return sb.toString();
    }
}
