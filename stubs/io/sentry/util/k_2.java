// Stand-in for Sentry's UUIDStringUtils under the release build's name (its digit table is private in
// the library, so nothing can hand on to it): the lower-case hex digits, and the step that writes a
// long as sixteen of them, most significant nibble first, at the start of an id's character array.
package io.sentry.util;

public final class k_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private k_2() {
    }

    public static void a(char[] dest, long bits) {
        for (int i = 0; i < 16; i++) {
            dest[i] = a[(int) ((bits >>> (60 - 4 * i)) & 0xfL)];
        }
    }
}
