/*
 * Collects unrelated static helpers, grouped by concern. The markdown helpers compare and trim
 * CommonMarkdownConstraints, and findLastMatch uses clampIndex to step the constraints through one
 * line. The array helpers move between signed bytes and unsigned shorts in one to three
 * dimensions, and compare short arrays element by element; PolynomialKeyParams uses those
 * comparisons. The HTTP helpers build okhttp Headers from a map or from alternating strings and
 * sort out hop-by-hop names. The remaining methods draw Compose content through the f0_2 passed
 * in, look up a row by code, and map an optional string to a VerifyResult.
 */
package app.internal;

import com.galtator.gcb.R;

import app.device.ui.DeviceInfoRow;

import floatwindow.BarPainter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.ui.Modifier;

import la.c0_2;
import la.u_2;

import app.vm.model.VerifyResult;

import navigation.NavBackHandler;

import network.NetworkType;

import app.permission2.ContentWrapper;
import app.permission2.DeviceInfoSummary;

import app.jaltalor.JaltaLorRow;

import app.gallarel.i1_2;

import sections.SectionTitles;

import app.semantics.SemanticsLambda;

import v0.f0_2;
import app.runtime2.o1_2;

import app.vmlist2.VmCardSurface;

import w.c2_2;

public abstract class SupportUtils {
    public static int count;
    public static final Object lock = new Object();

    public static final float getMeasuredFloat(androidx.compose.foundation.pager.PagerState ref) {
        // A copy of foundation's pager drag delta with no callers: o() is PagerState's internal up-down
        // difference, which no public member gives.
        throw new UnsupportedOperationException("PagerState's up-down difference is internal to foundation");
    }


    public static final boolean isBeyondEdge(androidx.compose.foundation.pager.PagerState ref, float delta) {
        // A copy of foundation's pager with no callers; p() is an internal PagerState member.
        throw new UnsupportedOperationException("PagerState's p() is internal to foundation");
    }

    /**
     * other must be a org.intellij.markdown.parser.constraints.CommonMarkdownConstraints, or the cast throws.
     */
    public static final boolean isInRange(org.intellij.markdown.parser.constraints.CommonMarkdownConstraints range, org.intellij.markdown.parser.constraints.MarkdownConstraints other) {
        // The result is true only when range begins with other and containsListMarkers, given the
        // number of types in other, returns false.
        za.j_2.g(range, "<this>");
        za.j_2.g(other, "other");
        return range.startsWith(other) && !range.containsListMarkers(((org.intellij.markdown.parser.constraints.CommonMarkdownConstraints) other).getTypes().length);
    }

    /**
     * Mirrors isInRange with the roles reversed: other must begin with range. Here the list-marker
     * check uses range's own type count, not other's.
     */
    public static final boolean isTailOf(org.intellij.markdown.parser.constraints.CommonMarkdownConstraints range, org.intellij.markdown.parser.constraints.MarkdownConstraints other) {
        za.j_2.g(other, "other");
        return ((org.intellij.markdown.parser.constraints.CommonMarkdownConstraints) other).startsWith(range) && !range.containsListMarkers(range.getTypes().length);
    }

    /**
     * Caps the characters eaten by the constraints at the string length, so the result can serve
     * as an index: 7 eaten against a 5-character line gives 5, and 3 eaten gives 3.
     */
    public static final int clampIndex(org.intellij.markdown.parser.constraints.MarkdownConstraints range, CharSequence charSequence) {
        za.j_2.g(range, "<this>");
        za.j_2.g(charSequence, "s");
        return Math.min(range.getCharsEaten(), charSequence.length());
    }

    /**
     * Drops the first getCharsEaten characters. For "abcdef" with 2 eaten the result is "cdef".
     * When the line is shorter than the eaten count, the result is "" rather than a subSequence
     * exception.
     */
    public static final CharSequence trimToOffset(org.intellij.markdown.parser.constraints.MarkdownConstraints range, CharSequence charSequence) {
        za.j_2.g(range, "<this>");
        za.j_2.g(charSequence, "s");
        int offset = range.getCharsEaten();
        return charSequence.length() < offset ? "" : charSequence.subSequence(offset, charSequence.length());
    }

    /**
     * Applies matcher to the line at input, then keeps calling addModifierIfNeeded at the position
     * just past the characters eaten so far, and returns the last non-null result. The matcher
     * must be a CommonMarkdownConstraints or the cast at the start fails.
     */
    public static final org.intellij.markdown.parser.constraints.CommonMarkdownConstraints findLastMatch(org.intellij.markdown.parser.LookaheadText.Position input, org.intellij.markdown.parser.constraints.MarkdownConstraints matcher) {
        za.j_2.g(matcher, "<this>");
        // The walk may only start when getOffsetInCurrentLine() is -1; any other offset throws
        // ea.b_2.
        if (input.getOffsetInCurrentLine() != -1) {
            throw new ea.b_2("");
        }

        org.intellij.markdown.parser.constraints.CommonMarkdownConstraints lastMatch = ((org.intellij.markdown.parser.constraints.CommonMarkdownConstraints) matcher).applyToNextLine(input);
        // The line is read once, before the loop, and bounds every clampIndex call, so each
        // requested offset is at most the line length plus 1.
        String renamed = input.getCurrentLine();

        while (true) {
            // Each round asks for the position one character past what lastMatch has eaten. The
            // loop ends only when addModifierIfNeeded returns null, so the result is the deepest
            // constraints that still apply.
            org.intellij.markdown.parser.constraints.CommonMarkdownConstraints nextMatch = lastMatch.addModifierIfNeeded(input.nextPosition(clampIndex(lastMatch, renamed) + 1));

            if (nextMatch == null) {
                return lastMatch;
            }

            lastMatch = nextMatch;
        }
    }

    /**
     * Lengths are checked first, then every element is compared from the back without stopping
     * early. Two empty arrays are equal, and a null array throws NullPointerException on .length.
     */
    public static boolean shortArraysEqual(short[] first, short[] second)
    {
        if (first.length != second.length)
        {
            return false;
        }
        else
        {
            boolean equal = true;

            for (int index = first.length - 1; index >= 0; --index)
            {
                equal &= first[index] == second[index];
            }

            return equal;
        }
    }

    /**
     * A row whose length differs counts as unequal instead of causing an index error. Every row is
     * still visited after a mismatch, so no row may be null.
     */
    public static boolean shortMatrixEqual(short[][] first, short[][] second)
    {
        if (first.length != second.length)
        {
            return false;
        }
        else
        {
            boolean equal = true;

            for (int row = first.length - 1; row >= 0; --row)
            {
                boolean rowEqual;
                if (first[row].length == second[row].length)
                {
                    rowEqual = true;

                    for (int column = first[row].length - 1; column >= 0; --column)
                    {
                        rowEqual &= first[row][column] == second[row][column];
                    }
                }
                else
                {
                    rowEqual = false;
                }

                equal &= rowEqual;
            }

            return equal;
        }
    }

    /**
     * The mask with 255 turns each signed byte into its unsigned value 0 to 255: byte -1 becomes
     * 255 and byte 127 stays 127.
     */
    public static short[] bytesToShorts(byte[] bytes)
    {
        short[] result = new short[bytes.length];

        for (int index = 0; index < bytes.length; ++index)
        {
            result[index] = (short)(bytes[index] & 255);
        }

        return result;
    }

    /**
     * Row count comes from bytes and row width from bytes[0], so every row must be at least as
     * long as the first, and an empty outer array throws at bytes[0]. Values are unsigned as in
     * bytesToShorts.
     */
    public static short[][] toShortMatrix(byte[][] bytes)
    {
        short[][] result = new short[bytes.length][bytes[0].length];

        for (int row = 0; row < bytes.length; ++row)
        {
            for (int column = 0; column < bytes[0].length; ++column)
            {
                result[row][column] = (short)(bytes[row][column] & 255);
            }
        }

        return result;
    }

    /**
     * Both inner sizes are taken from the first entries, bytes[0] and bytes[0][0], and applied to
     * all slices. Each byte is widened to 0 to 255 as in bytesToShorts.
     */
    public static short[][][] toShortCube(byte[][][] bytes)
    {
        short[][][] result = new short[bytes.length][bytes[0].length][bytes[0][0].length];

        for (int first = 0; first < bytes.length; ++first)
        {
            for (int second = 0; second < bytes[0].length; ++second)
            {
                for (int third = 0; third < bytes[0][0].length; ++third)
                {
                    result[first][second][third] = (short)(bytes[first][second][third] & 255);
                }
            }
        }

        return result;
    }

    /**
     * The cast keeps the low 8 bits of each short, so 255 becomes byte -1 and 256 becomes 0. This
     * undoes bytesToShorts for values 0 to 255.
     */
    public static byte[] shortsToBytes(short[] shorts)
    {
        byte[] result = new byte[shorts.length];

        for (int index = 0; index < shorts.length; ++index)
        {
            result[index] = (byte)shorts[index];
        }

        return result;
    }

    /**
     * Row width is taken from shorts[0] for every row, and each value is narrowed to its low byte
     * as in shortsToBytes.
     */
    public static byte[][] toByteMatrix(short[][] shorts)
    {
        byte[][] result = new byte[shorts.length][shorts[0].length];

        for (int row = 0; row < shorts.length; ++row)
        {
            for (int column = 0; column < shorts[0].length; ++column)
            {
                result[row][column] = (byte)shorts[row][column];
            }
        }

        return result;
    }

    /**
     * Sizes come from shorts[0] and shorts[0][0]. Each value keeps only its low byte, so 300
     * becomes 44.
     */
    public static byte[][][] toByteCube(short[][][] shorts)
    {
        byte[][][] result = new byte[shorts.length][shorts[0].length][shorts[0][0].length];

        for (int first = 0; first < shorts.length; ++first)
        {
            for (int second = 0; second < shorts[0].length; ++second)
            {
                for (int third = 0; third < shorts[0][0].length; ++third)
                {
                    result[first][second][third] = (byte)shorts[first][second][third];
                }
            }
        }

        return result;
    }

    /**
     * Keys and values must be Strings or the casts throw. Each entry fills one name slot and the
     * value slot after it in an array twice the map size, so the second entry lands at indices 2
     * and 3. Both strings pass through hb.i_2.C0 and are checked by i1_2.l and i1_2.m before they
     * are stored.
     */
    public static okhttp3.Headers fromMap(Map map) {
        String[] namesAndValues = new String[map.size() * 2];
        int index = 0;

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            String name = hb.i_2.C0(key).toString();
            String trimmedValue = hb.i_2.C0(value).toString();
            i1_2.l(name);
            i1_2.m(trimmedValue, name);
            namesAndValues[index] = name;
            namesAndValues[index + 1] = trimmedValue;
            index += 2;
        }

        return okhttp3.Headers.of(namesAndValues);
    }

    /**
     * Expects alternating names and values, so "Host", "x" is one pair. The first copy leaves the
     * caller's array untouched when entries are rewritten below.
     */
    public static okhttp3.Headers headersOf(String... namesAndValues) {
        String[] input = Arrays.copyOf(namesAndValues, namesAndValues.length);
        za.j_2.g(input, "inputNamesAndValues");
        // An odd count means a name has no value, so the input is rejected before any entry is
        // processed.
        if (input.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        } else {
            String[] trimmed = Arrays.copyOf(input, input.length);
            int length = trimmed.length;

            for (int index = 0; index < length; ++index) {
                // Slot index still holds its raw copy at this check, because each slot is
                // overwritten only after passing it. A null anywhere is rejected before later
                // entries are processed.
                if (trimmed[index] == null) {
                    throw new IllegalArgumentException("Headers cannot be null");
                }

                trimmed[index] = hb.i_2.C0(input[index]).toString();
            }

            // pair steps by two from index 0, and each round checks a name with the value right
            // after it. The loop ends once pair equals lastPair, and it is skipped entirely when
            // lastPair is negative.
            int pair = 0;
            int lastPair = sa.b_2.k(0, trimmed.length - 1, 2);
            if (lastPair >= 0) {
                while (true) {
                    String name = trimmed[pair];
                    String value = trimmed[pair + 1];
                    i1_2.l(name);
                    i1_2.m(value, name);
                    if (pair == lastPair) {
                        break;
                    }
                    pair += 2;
                }
            }

            return okhttp3.Headers.of(trimmed);
        }
    }


    /**
     * Value, modifier and color each add one of two bits to i_i, chosen by r.g, r.f or r.e: 4 or
     * 2, 32 or 16, and 2048 or 1024. These bits are OR-ed with the caller's i. When i_i masked
     * with 1171 equals 1170 and r.B() is true, only r.T() runs and nothing is drawn.
     */
    public static void drawToggle(boolean value, Modifier modifier, float stroke, long color, f0_2 r, int i) {
        r.b0(-1183970698);
        int i_i = (r.g(value) ? 4 : 2) | i | (r.f(modifier) ? 32 : 16) | (r.e(color) ? 2048 : 1024);
        if ((i_i & 1171) == 1170 && r.B()) {
            r.T();
        } else {
            r.V();
            if ((i & 1) != 0 && !r.z()) {
                r.T();
            }
            r.q();
            // stroke is applied to the modifier through c2_2.l before drawing. stroke adds no bit
            // to i_i.
            Modifier modifierI = c2_2.l(modifier, stroke);
            r.Z(441836012);
            // the cached draw lambda is rebuilt when the color or the value changed
            boolean z2 = (((i_i & 7168) ^ 3072) > 2048 && r.e(color)) || (i_i & 3072) == 2048;
            // z holds when the value bits under mask 14 equal 4. For example, i = 0 with
            // r.g(value) true gives 4.
            boolean z = ((i_i & 14) == 4);
            Object N = r.N();
            // The NavBackHandler object from r.N() is reused unless z2 or z holds or the stored
            // object is v0.j_2.a. In those cases a new one built from color and value is stored
            // with r.k0.
            if (z2 || z || N == v0.j_2.a) {
                N = new NavBackHandler(color, value);
                r.k0(N);
            }
            ya.c_2 onDraw = (ya.c_2) N;
            r.p(false);
            q.n_2.a(0, modifierI, r, onDraw);
        }
        o1_2 s022 = r.s();
        // r.s() may return null. Otherwise its d field receives a VmCardSurface holding all five
        // original arguments.
        if (s022 != null) {
            s022.d = new VmCardSurface(value, modifier, stroke, color, i);
        }
    }

    /**
     * segments acts as the flag word here, alongside its own value. Only modifier adds a bit, 32
     * or 16, and the constant 1024 is always OR-ed in before the 1171/1170 test.
     */
    public static void drawBar(float fraction, int lines, int segments, long colors, Modifier modifier, f0_2 r) {
        f0_2 composer = r;
        composer.b0(-19064950);
        if ((((composer.f(modifier) ? 32 : 16) | segments | 1024) & 1171) == 1170 && composer.B()) {
            composer.T();
        } else {
            composer.V();
            // The colors argument survives only when bit 1 of segments is set and composer.z()
            // returns false. In every other case it is replaced by
            // g7.SchemeColors.current(composer).k.
            if ((segments & 1) != 0 && !composer.z()) {
                composer.T();
            } else {
                colors = g7.SchemeColors.current(composer).k;
            }
            composer.q();
            Modifier modifierL = c2_2.l(modifier, fraction);
            composer.Z(-900717757);
            boolean z = composer.e(colors);
            Object N = composer.N();
            // A new BarPainter is built from lines and the resolved colors only when
            // composer.e(colors) is true or the stored object is v0.j_2.a. Otherwise the stored
            // one is reused.
            if (z || N == v0.j_2.a) {
                N = new BarPainter(lines, colors);
                composer.k0(N);
            }
            ya.c_2 function1 = (ya.c_2) N;
            composer.p(false);
            q.n_2.a(0, modifierL, composer, function1);
        }
        o1_2 s022 = composer.s();
        if (s022 != null) {
            // NetworkType receives colors after the replacement above, not the value the caller
            // passed.
            s022.d = new NetworkType(fraction, lines, segments, colors, modifier);
        }
    }


    /**
     * Bits 4, 8 and 16 of defaults make lines, key and the title fall back to false, true and
     * "settings.device-info". Each of these bits also ORs fixed bits into dirty, so r.g or r.f is
     * not consulted for that argument.
     */
    public static final void deviceInfoSection(DeviceInfoSummary value, ya.a_2 onOpen, boolean lines, boolean key, String changed, f0_2 r, int i, int defaults) {
        za.j_2.g(onOpen, "onOpen");
        r.b0(254385630);
        int dirty;
        // Value and onOpen add their bits only when the matching bits of i (6 and 48) are clear.
        // When those bits are set, the caller's flags are kept as they are.
        if ((i & 6) == 0) {
            dirty = (r.f(value) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= r.h(onOpen) ? 32 : 16;
        }
        int linesDefault = defaults & 4;
        if (linesDefault != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= r.g(lines) ? 256 : 128;
        }
        int keyDefault = defaults & 8;
        if (keyDefault != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= r.g(key) ? 2048 : 1024;
        }
        int titleDefault = defaults & 16;
        if (titleDefault != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= r.f(changed) ? 16384 : 8192;
        }
        String resolvedTitle;
        // In this branch the defaults are never applied, so resolvedTitle is the raw changed
        // argument. lines and key also reach the ContentWrapper unchanged.
        if ((dirty & 9363) == 9362 && r.B()) {
            r.T();
            resolvedTitle = changed;
        } else {
            if (linesDefault != 0) {
                lines = false;
            }
            if (keyDefault != 0) {
                key = true;
            }
            if (titleDefault != 0) {
                resolvedTitle = "settings.device-info";
            } else {
                resolvedTitle = changed;
            }
            // A null value draws nothing. It returns early after storing a ContentWrapper whose
            // last argument is 0, while the normal path below stores one with 1.
            if (value == null) {
                o1_2 s02 = r.s();
                if (s02 != null) {
                    s02.d = new ContentWrapper(value, onOpen, lines, key, resolvedTitle, i, defaults, 0);
                    return;
                }
                return;
            }
            SectionTitles.sectionTitle(c0_2.f0(R.string.core_ui_settings_section_identity, r), null, null, r, 0, 6);
            // DeviceInfoRow receives the resolved title and the defaulted key and lines, so the
            // section heading and the row share the same inputs.
            io.sentry.config.a_2.q(null, f1.m_2.d(-1818007055, new DeviceInfoRow(resolvedTitle, onOpen, key, value, lines), r), r, 48, 1);
        }
        o1_2 s022 = r.s();
        if (s022 != null) {
            s022.d = new ContentWrapper(value, onOpen, lines, key, resolvedTitle, i, defaults, 1);
        }
    }


    /**
     * Returns the first row whose vmId() equals code and whose upgrading flag is false. A matching
     * row that is upgrading is skipped. The result is null when no row qualifies, including for an
     * empty list, and any element that is not a JaltaLorRow fails the cast.
     */
    public static final JaltaLorRow findByCode(int code, List romList) {
        Iterator iterator = ((Iterable) romList).iterator();

        JaltaLorRow it;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            it = (JaltaLorRow) iterator.next();
        } while (it.vmId() != code || it.upgrading);

        return it;
    }


    /**
     * Returns false for the eight hop-by-hop names matched in any case, so "keep-alive" is
     * excluded, and true for every other name. A null name gives true, since
     * equalsIgnoreCase(null) is false.
     */
    public static final boolean isEndToEndHeader(String name)
    {
        return !"Connection".equalsIgnoreCase(name)
                && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name)
                && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name)
                && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name)
                && !"Upgrade".equalsIgnoreCase(name);
    }

    public static final VerifyResult parseTrustLevel(String rawValue) {
        String value = rawValue;
        String resolvedValue = null;
        if (value != null) {
            // Parts come from hb.i_2.l0 and are mapped through SemanticsLambda(28). The mapped
            // parts must be Strings, or the cast below throws.
            kotlin.sequences.Sequence parts = kotlin.sequences.SequencesKt.map(hb.i_2.l0(value), new SemanticsLambda(28));
            Iterator it = parts.iterator();
            Object obj = null;
            // keeps the last non-empty mapped part
            while (it.hasNext()) {
                Object mapped = it.next();
                if (((String) mapped).length() > 0) {
                    obj = mapped;
                }
            }
            resolvedValue = (String) obj;
        }
        VerifyResult result = VerifyResult.UNVERIFIED;
        // The last non-empty part is parsed with hb.p_2.V. A null raw value, no non-empty part or
        // a null parse result all leave UNVERIFIED.
        if (resolvedValue != null) {
            Long longV = hb.p_2.V(resolvedValue);
            if (longV != null) {
                long jLongValue = longV.longValue();
                // Parsed values map by range: -1 gives UNVERIFIED, 0 to 255 give INEFFECTIVE (12
                // does), and 256 or more give EFFECTIVE (300 does).
                if (jLongValue < 0) {
                    return result;
                }
                if (jLongValue >= 256) {
                    return VerifyResult.EFFECTIVE;
                }
                return VerifyResult.INEFFECTIVE;
            }
        }
        return result;
    }

}
