package bb;

import kotlin.math.MathKt;

/**
 * R8 merged holder of the release build: kotlin.math.MathKt members, each calling the real one.
 * Other members (app and Compose functions merged in) belong to their own parts.
 */
public class a_2 {
    protected a_2() {}

    public static int M(float x) { return MathKt.roundToInt(x); }

    public static int N(double x) { return MathKt.roundToInt(x); }

    /** String.encodeToByteArray() of kotlin.text (UTF-8 bytes; the callers hand paths to native code). */
    public static byte[] q(String text) { return kotlin.text.StringsKt.encodeToByteArray(text); }

    /**
     * The app's own fingerprint hash that R8 merged into this holder: the SHA-256 of the parts, each
     * followed by a line break, as lowercase hex, so that equal parts always give the same value.
     */
    public static String A(String[] parts) {
        java.security.MessageDigest digest;
        try {
            digest = java.security.MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        for (String part : parts) {
            digest.update(part.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            digest.update((byte) '\n');
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * The app's entry into a running VM's display, merged here by R8: starts SolvoZaActivity for vmId,
     * with the uuid the VM must have and the background-recovery and retry intents when they are given. The
     * activity is named by its class name, since this holder is built before the app's classes.
     */
    public static void H(android.content.Context context, int vmId, String expectedUuid,
            android.app.PendingIntent backgroundRecovery, android.app.PendingIntent retryEntry) {
        android.content.Intent intent = new android.content.Intent()
                .setClassName(context, "com.galtator.plus.feature.solvoza.SolvoZaActivity")
                .putExtra("vm_id", vmId);
        if (expectedUuid != null) {
            intent.putExtra("vm_expected_uuid", expectedUuid);
        }
        if (backgroundRecovery != null) {
            intent.putExtra("vm_background_recovery", backgroundRecovery);
        }
        if (retryEntry != null) {
            intent.putExtra("vm_retry_entry", retryEntry);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The app's status dot (app.solvoza.util.VmUtils.PulsingDot) that R8 merged here: the VM detail's multi-select row. */
    public static void e(app.style.StatusPalette palette, androidx.compose.ui.Modifier modifier, boolean pulsing, float size, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.solvoza.util.VmUtils.PulsingDot(palette, modifier, pulsing, size, composer, changed, defaults);
    }

    /**
     * Outlined code of the release build merged into this holder (written from its callers, the text action chip and
     * the device info save button): app.ui.components.MinSizeBox. Bits 3 and 4 of defaults leave the two paddings at
     * 0; the callers' change bits are for another parameter order, so none are handed on.
     */
    public static void k(float minWidth, float minHeight, androidx.compose.ui.Modifier modifier, float horizontalPadding, float verticalPadding,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.components.MinSizeBoxKt.MinSizeBox(minWidth, minHeight, modifier, (defaults & 8) != 0 ? 0f : horizontalPadding,
                (defaults & 16) != 0 ? 0f : verticalPadding, content, composer, 0);
    }
}
