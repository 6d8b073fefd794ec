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
     * The download URL of a catalogue entry's payload ("download_url"): an absolute HTTPS URL, or a
     * plain HTTP one when the content server itself is reached over plain HTTP.
     */
    public static String resolveSource(Map<?, ?> payload, boolean cleartextAllowed) {
        String url = requireString("download_url", payload);
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        if (parsed == null || (!parsed.isHttps() && !cleartextAllowed)) {
            throw new IllegalArgumentException("Content field download_url is invalid");
        }
        return parsed.toString();
    }

    /** The SHA-256 of a catalogue entry's archive ("sha256"): 64 hex digits, lowercased. */
    public static String readChecksum(Map<?, ?> payload) {
        String sha256 = requireString("sha256", payload);
        if (!sha256.matches("[0-9A-Fa-f]{64}")) {
            throw new IllegalArgumentException("Content field sha256 is invalid");
        }
        return sha256.toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * A background state read by probe within timeoutMs (background.BackgroundStateRead): its
     * value, or null when it takes longer or fails.
     */
    public static Object readBackgroundState(String name, long timeoutMs, Object probe, kotlin.coroutines.Continuation<? super Object> continuation) {
        return background.BackgroundStateRead.readBackgroundState(name, timeoutMs, probe, continuation);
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

    /** A sheet action row without a hint (ActionButton), in the argument order the pairing sheet's menu calls it. */
    public static void MenuButton(androidx.compose.ui.graphics.painter.Painter icon, int labelRes, String tag, boolean enabled, ya.a_2 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        ActionButton(icon, labelRes, onClick, null, tag, enabled, composer, changed, 8);
    }

    /** A sheet action row (ActionButton) in the argument order ComposeActionLambda kind 4 restarts it by; the row keeps the sheet's colours. */
    public static void ActionRow(androidx.compose.ui.graphics.painter.Painter icon, int labelRes, String tag, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            graphics.ColorUtils colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ActionButton(icon, labelRes, onClick, null, tag, enabled, composer, changed, 8);
    }
    /** The head of a VM's bottom sheet (app.vmlist2.VmBottomSheetContent): its name and status (VmSheetPartsKt.VmSheetHead). */
    public static void VmListItem(app.vm.model.VmInstance vm, androidx.compose.runtime.Composer composer, int changed) {
        VmSheetPartsKt.VmSheetHead(vm, composer, 0);
    }

    /** A VM's power actions in its bottom sheet (VmSheetPartsKt.VmPowerMenu); busy: a job runs on the VM. */
    public static void VmActionMenu(app.vm.model.VmInstance vm, app.vmlist2.PowerActions actions, boolean busy,
            androidx.compose.runtime.Composer composer, int changed) {
        VmSheetPartsKt.VmPowerMenu(vm, actions, busy, composer, 0);
    }

    /** The delete row at the foot of a VM's bottom sheet (VmSheetPartsKt.VmDeleteRow). */
    public static void VmDeleteButton(app.vm.model.VmInstance vm, boolean restored, ya.a_2 onDelete, boolean disabled,
            androidx.compose.runtime.Composer composer, int changed) {
        VmSheetPartsKt.VmDeleteRow(vm, restored, onDelete, disabled, composer, 0);
    }

    /** The home's sheet of the focused VM under the name its restart (app.vmlist2.VmListContentLambda) calls it by. */
    public static void HomeMoreSheet(app.vm.model.VmInstance focusedVm, ya.a_2 onDismiss, ya.a_2 onPrimary, ya.a_2 onOpenDetail,
            ya.a_2 onSort, ya.c_2 onClick, ya.c_2 onLongClick, ya.a_2 onSecondary, androidx.compose.ui.Modifier modifier,
            app.vmlist2.PowerActions actions, boolean busy, boolean deleting, boolean flagged, ya.a_2 onApps, ya.a_2 onFiles,
            ya.a_2 onTasks, androidx.compose.runtime.Composer composer, int changed) {
        app.vmlist.vmsheet.VmActionSheet.Sheet(focusedVm, onDismiss, onPrimary, onOpenDetail, onSort, onClick, onLongClick, onSecondary,
                modifier, actions, busy, deleting, flagged, onApps, onFiles, onTasks, composer, changed);
    }
}
