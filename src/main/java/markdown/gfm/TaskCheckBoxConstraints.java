/*
 * Constraints variant that recognises a task-list check box after a list marker. parseTaskMarker
 * runs the base parse and then skips spaces and tabs. On finding [x], [X] or [ ], it returns the
 * marker character raised by 100, with a length reaching past the closing bracket.
 * updateCheckState reverses that shift on the last marker character and records in checked whether
 * it had been raised.
 */
package markdown.gfm;

import markdown.constraints.ConstraintResult;
import markdown.constraints.ConstraintsBase;

import markdown.scan.ScanState;

public final class TaskCheckBoxConstraints extends ConstraintsBase {
    /**
     * Shared instance with no markers, returned by getEmpty.
     */
    public static final TaskCheckBoxConstraints EMPTY = new TaskCheckBoxConstraints(new int[0], new char[0], new boolean[0], 0, false);
    public final boolean checked;

    public TaskCheckBoxConstraints(int[] iArr, char[] cArr, boolean[] zArr, int i, boolean z) {
        super(iArr, cArr, zArr, i);
        this.checked = z;
    }

    @Override
    public final ConstraintsBase updateCheckState(int[] iArr, char[] cArr, boolean[] zArr, int i) {
        // a marker shifted up by 100 flags a check box item
        char c = cArr[cArr.length - 1];
        // Characters below 128 count as unshifted, so this only works for ASCII markers. Example:
        // a shifted '-' is 145, becomes 45, and checked is true. checked means a box was present,
        // even an empty [ ].
        char c2 = c < 128 ? c : (char) (c - 100);
        // Writes the restored character into the caller's array in place.
        cArr[cArr.length - 1] = c2;
        return new TaskCheckBoxConstraints(iArr, cArr, zArr, i, c != c2);
    }

    @Override
    public final ConstraintResult parseTaskMarker(ScanState scanState) {
        int i = scanState.startIndex;
        ConstraintResult parseTaskMarker = super.parseTaskMarker(scanState);
        if (parseTaskMarker == null) {
            return null;
        }
        int i2 = parseTaskMarker.length;
        String str = scanState.text;
        int i3 = i + i2;
        // Skips spaces and tabs between the marker and a possible box.
        while (i3 < str.length() && (str.charAt(i3) == ' ' || str.charAt(i3) == '\t')) {
            i3++;
        }
        // Example: "- [x] a" with startIndex 0 and base length 1 gives i3 = 2 and a match, so the
        // length is 5 and the base length 1 is kept as the third argument. The i3 + 3 bound keeps
        // each charAt index inside the string.
        if (i3 + 3 <= str.length() && str.charAt(i3) == '[' && str.charAt(i3 + 2) == ']' && (str.charAt(i3 + 1) == 'x' || str.charAt(i3 + 1) == 'X' || str.charAt(i3 + 1) == ' ')) {
            return new ConstraintResult((char) (parseTaskMarker.marker + 100), (i3 + 3) - i, i2);
        }
        return parseTaskMarker;
    }

    @Override
    public final ConstraintsBase getEmpty() {
        return EMPTY;
    }
}
