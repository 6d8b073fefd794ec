package app.common;

import app.jaltalor.JaltaLorRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * ROM helpers the release build merged into one class: the ROM-update rows in home-screen order
 * and their upgrade targets, and the typed field reads of a ROM catalog entry (a decoded JSON
 * object, read through JsonFields), which throw IllegalArgumentException naming the field when it
 * is missing or of another type.
 */
public final class RomUtils {

    private RomUtils() {
    }

    // Placeholder state of the code's own string decoder (VMOSProviderResolver.decode), which
    // keeps its working state here; recovers nothing.
    public static final Object lock = new Object();

    public static int position;

    public static int multiplier;

    /**
     * The upgrade targets of the rows that can be upgraded now (not already upgrading), in row
     * order without repeats.
     */
    public static LinkedHashSet collectEnabledIds(List rows) {
        LinkedHashSet targets = new LinkedHashSet();
        for (Object row : rows) {
            JaltaLorRow jaltaLorRow = (JaltaLorRow) row;
            if (!jaltaLorRow.upgrading) {
                targets.add(jaltaLorRow.upgradeTarget());
            }
        }
        return targets;
    }

    /**
     * The rows sorted by the position of their VM id in homeOrder (the VM ids as the home screen
     * lists them); rows of VMs not listed follow in their own order.
     */
    public static List sortByHomeOrder(List rows, List homeOrder) {
        ArrayList sorted = new ArrayList(rows);
        Collections.sort(sorted, (left, right) -> Integer.compare(
                homeIndex(homeOrder, ((JaltaLorRow) left).vmId()),
                homeIndex(homeOrder, ((JaltaLorRow) right).vmId())));
        return sorted;
    }

    private static int homeIndex(List homeOrder, int vmId) {
        int index = homeOrder == null ? -1 : homeOrder.indexOf(vmId);
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    public static Map<?, ?> requireMap(String key, Map<?, ?> entry) {
        return JsonFields.objectField(key, entry);
    }

    public static String requireString(String key, Map<?, ?> entry) {
        Object value = JsonFields.field(key, entry);
        if (!(value instanceof String)) {
            throw new IllegalArgumentException("Content field " + key + " must be a string");
        }
        return (String) value;
    }

    /** An integral number; 5.0 counts, 5.5 does not. */
    public static long requireLong(String key, Map<?, ?> entry) {
        Object value = JsonFields.field(key, entry);
        if (value instanceof Number) {
            Number number = (Number) value;
            long whole = number.longValue();
            if (number.doubleValue() == (double) whole) {
                return whole;
            }
        }
        throw new IllegalArgumentException("Content field " + key + " must be an integer");
    }

    /** A non-blank string id. */
    public static String requireId(String key, Map<?, ?> entry) {
        String value = requireString(key, entry);
        if (value.trim().isEmpty()) {
            throw new IllegalArgumentException("Content field " + key + " must not be blank");
        }
        return value;
    }

    /**
     * An action row of a VM's bottom sheet (SheetActionButton). Bit 3 of defaults leaves out the
     * hint, bit 5 leaves enabled at its default, true.
     */
    public static void ActionButton(androidx.compose.ui.graphics.painter.Painter icon, int labelRes, kotlin.jvm.functions.Function0 onClick,
            Integer hintRes, String tag, boolean enabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SheetActionButtonKt.SheetActionButton(icon, labelRes, onClick, (defaults & 8) != 0 ? null : hintRes, tag,
                (defaults & 32) != 0 || enabled, composer, 0);
    }
}
