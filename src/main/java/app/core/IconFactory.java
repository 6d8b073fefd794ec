package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.galtator.gcb.R;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * The release build's outlined helpers: a resource painter read inside two replace groups that it
 * closes, the groups opened before such a read, the node updates of a layout, and the text, hash and
 * check steps of the data classes and services.
 */
public final class IconFactory {
    private IconFactory() {
    }

    /** painterResource(id), then the two replace groups opened before it are closed (first, second: whether each is a node). */
    @SuppressWarnings("unchecked")
    private static <T> T painterInGroups(int id, Composer composer, int changed, boolean first, boolean second) {
        Painter painter = PainterResources_androidKt.painterResource(id, composer, changed & 14);
        endGroup(composer, first);
        endGroup(composer, second);
        return (T) painter;
    }

    private static void endGroup(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** The language row's globe icon. */
    @SuppressWarnings("unchecked")
    public static <T> T rowIcon(Composer composer) {
        return (T) PainterResources_androidKt.painterResource(R.drawable.core_designsystem_ic_globe, composer, 0);
    }

    /** Opens the three replace groups outer, middle and inner, in that order. */
    public static void startGroups(int outer, int middle, int inner, Composer composer) {
        composer.startReplaceGroup(outer);
        composer.startReplaceGroup(middle);
        composer.startReplaceGroup(inner);
    }

    public static void startIconGroups(int outer, int middle, int inner, Composer composer) {
        startGroups(outer, middle, inner, composer);
    }

    public static void startIconGroup(int outer, int middle, int inner, Composer composer) {
        startGroups(outer, middle, inner, composer);
    }

    /** A layout node's composite key hash set through setter, then the node reconciled with block. */
    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        v0.p_2.J(hash, composer, setter);
        v0.p_2.F(composer2, block);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        setCompositeHash(hash, composer, setter, composer2, block);
    }

    public static void setWithHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        setCompositeHash(hash, composer, setter, composer2, block);
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        setCompositeHash(hash, composer, setter, composer2, block);
    }

    public static void setHashAndUpdate(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        setCompositeHash(hash, composer, setter, composer2, block);
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        setCompositeHash(hash, composer, setter, composer2, block);
    }

    public static void applyKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        setCompositeHash(hash, composer, setter, composer2, block);
    }

    public static void applyCompositeHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        setCompositeHash(hash, composer, setter, composer2, block);
    }

    private static StringBuilder chain(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** Whether the whole of input matches regex; message names the compiled pattern's null check. */
    public static boolean matches(String regex, String message, CharSequence input) {
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, message);
        return pattern.matcher(input).matches();
    }

    /** firstLabel and first followed by secondLabel and second, as one log text. */
    public static String joinValues(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** text lower-cased in locale2, with the locale and call checks of the original code. */
    public static String lowerCase(Locale locale, String localeName, String text, Locale locale2, String message) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = text.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lower, message);
        return lower;
    }

    /** A hash step of the data classes: (hash + the value's hash) times the multiplier. */
    public static int mixMap(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Debug log line message followed by value, under tag. */
    public static void w(String message, Object value, String tag) {
        android.util.Log.d(tag, message + value);
    }

    public static <T> T iconPainter(int id, Composer composer, int changed, boolean first, boolean second) {
        return painterInGroups(id, composer, changed, first, second);
    }

    public static Painter painter(int id, Composer composer, int changed, boolean first, boolean second) {
        return painterInGroups(id, composer, changed, first, second);
    }

    public static Painter painterResource(int id, Composer composer, int changed, boolean first, boolean second) {
        return painterInGroups(id, composer, changed, first, second);
    }

    public static <T> T vectorPainter(int id, Composer composer, int changed, boolean first, boolean second) {
        return painterInGroups(id, composer, changed, first, second);
    }

    public static <T> T icon(int id, Composer composer, int changed, boolean first, boolean second) {
        return painterInGroups(id, composer, changed, first, second);
    }

    public static <T> T loadIcon(int id, Composer composer, int changed, boolean first, boolean second) {
        return painterInGroups(id, composer, changed, first, second);
    }

    public static <T> T loadPainter(int id, Composer composer, int changed, boolean first, boolean second) {
        return painterInGroups(id, composer, changed, first, second);
    }

    public static <T> T painterFor(int id, Composer composer, int changed, boolean first, boolean second) {
        return painterInGroups(id, composer, changed, first, second);
    }

    public static <T> T vectorIcon(int id, Composer composer, int changed, boolean first, boolean second) {
        return painterInGroups(id, composer, changed, first, second);
    }

    public static Painter assetImagePainter2(int id, Composer composer, int changed, boolean first, boolean second) {
        return painterInGroups(id, composer, changed, first, second);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return chain(sb, a, b, c, d);
    }

    public static StringBuilder appendField(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return chain(sb, a, b, c, d);
    }

    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return chain(sb, a, b, c, d);
    }

    public static StringBuilder appendPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return chain(sb, a, b, c, d);
    }

    public static StringBuilder appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return chain(sb, a, b, c, d);
    }

    public static StringBuilder appendRecord(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return chain(sb, a, b, c, d);
    }

    /** A builder holding head, first, label, second and tail. */
    public static StringBuilder builderOf(String head, Object first, String label, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    /** The same for an int first value, whose two labels come first: head first label second tail. */
    public static StringBuilder builderOf(String head, String label, int first, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    /** A builder holding head and tail, for its caller to go on appending. */
    public static StringBuilder builderOf(String head, String tail) {
        return new StringBuilder(head).append(tail);
    }

    public static StringBuilder startBuilder(String head, Object first, String label, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder startBuilder(String head, String label, int first, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder startDescription(String head, Object first, String label, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder beginString(String head, Object first, String label, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder newBuilder(String head, Object first, String label, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder q(String head, Object first, String label, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder startString(String head, Object first, String label, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder buildFields(String head, Object first, String label, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder concatFields(String head, Object first, String label, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder openRecord(String head, String label, Object first, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder formatFields(String head, String label, Object first, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder beginFields(String head, String label, Object first, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    public static StringBuilder buildIntFields(String head, String label, Object first, Object second, String tail) {
        return chain(new StringBuilder(head), first, label, second, tail);
    }

    /** prefix and value appended; the builder is handed back for more. */
    public static StringBuilder concatParts(String head, Object value, String tail) {
        return chain(new StringBuilder(head), value, tail);
    }

    /** The text of sb with value and end appended. */
    public static String finish(StringBuilder sb, Object value, Object end) {
        return chain(sb, value, end).toString();
    }

    public static String finishBuilder(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String endString(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String endFields(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String closeRecord(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String concatTail(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendIntAndFinish(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendEnd(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendFlag(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendLast(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendTail(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendGap(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String l(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String k(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String concat(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    /** a, b, c and d as one text. */
    public static String concat(String a, Object b, String c, Object d) {
        return chain(new StringBuilder(a), b, c, d).toString();
    }

    public static String buildKey(String a, Object b, String c, Object d) {
        return concat(a, b, c, d);
    }

    /** prefix, value and suffix as one text. */
    public static String wrap(Object value, String prefix, String suffix) {
        return chain(new StringBuilder(prefix), value, suffix).toString();
    }

    /** "fromIndex: 3 > toIndex: 1" from the two indexes and their labels. */
    public static String rangeMessage(int from, int to, String fromLabel, String toLabel) {
        return fromLabel + from + toLabel + to;
    }

    public static String lowercase(Locale locale, String localeName, String text, Locale locale2, String message) {
        return lowerCase(locale, localeName, text, locale2, message);
    }

    public static String toLowerCase(Locale locale, String localeName, String text, Locale locale2, String message) {
        return lowerCase(locale, localeName, text, locale2, message);
    }

    public static String toLowerCaseWith(Locale locale, String localeName, String text, Locale locale2, String message) {
        return lowerCase(locale, localeName, text, locale2, message);
    }

    public static String lowerCaseChecked(Locale locale, String localeName, String text, Locale locale2, String message) {
        return lowerCase(locale, localeName, text, locale2, message);
    }

    public static boolean matchesRegex(String regex, String message, CharSequence input) {
        return matches(regex, message, input);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return mixMap(value, hash, multiplier);
    }

    public static int mapHash(Object value, int hash, int multiplier) {
        return mixMap(value, hash, multiplier);
    }

    public static int addMap(Object value, int hash, int multiplier) {
        return mixMap(value, hash, multiplier);
    }

    public static int hashInto(Object value, int hash, int multiplier) {
        return mixMap(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return mixMap(value, hash, multiplier);
    }

    /** One step of a 32-bit limb product: x times y plus carry plus addend. */
    public static long multiplyAdd(long x, long y, long carry, long addend) {
        return x * y + carry + addend;
    }

    /** The most bytes of device log one read keeps; older bytes are dropped first. */
    public static final int LOGCAT_READ_CAP = 1 << 20;

    /**
     * Reads the newest lines of the device log (logcat -d -t lines) within timeoutMillis: the text,
     * whether the read timed out (the process is stopped, the text is what came until then) or was
     * cut to LOGCAT_READ_CAP bytes. Throws when logcat can't be started (undeclared, as its Kotlin callers expect).
     */
    public static app.logcat.LogcatTail readLogcat(int lines, long timeoutMillis) {
        try {
            return readLogcatChecked(lines, timeoutMillis);
        } catch (java.io.IOException | InterruptedException e) {
            throw IconFactory.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private static app.logcat.LogcatTail readLogcatChecked(int lines, long timeoutMillis) throws java.io.IOException, InterruptedException {
        Process process = new ProcessBuilder("logcat", "-d", "-t", String.valueOf(lines)).redirectErrorStream(true).start();
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        boolean[] truncated = {false};
        Thread reader = new Thread(() -> {
            byte[] chunk = new byte[8192];
            try (java.io.InputStream in = process.getInputStream()) {
                for (int n; (n = in.read(chunk)) >= 0; ) {
                    synchronized (buffer) {
                        buffer.write(chunk, 0, n);
                        if (buffer.size() > 2 * LOGCAT_READ_CAP) {
                            byte[] all = buffer.toByteArray();
                            buffer.reset();
                            buffer.write(all, all.length - LOGCAT_READ_CAP, LOGCAT_READ_CAP);
                            truncated[0] = true;
                        }
                    }
                }
            } catch (java.io.IOException ignored) {
                // The stream closes when a timed-out process is stopped; what was read stays.
            }
        }, "logcat-read");
        reader.start();
        boolean finished = process.waitFor(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
        if (!finished) {
            process.destroy();
        }
        reader.join(finished ? timeoutMillis : 200L);
        byte[] bytes;
        synchronized (buffer) {
            bytes = buffer.toByteArray();
        }
        if (bytes.length > LOGCAT_READ_CAP) {
            bytes = java.util.Arrays.copyOfRange(bytes, bytes.length - LOGCAT_READ_CAP, bytes.length);
            truncated[0] = true;
        }
        String text = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        return new app.logcat.LogcatTail(text, !finished, truncated[0], null, java.util.Collections.emptyList());
    }
}
