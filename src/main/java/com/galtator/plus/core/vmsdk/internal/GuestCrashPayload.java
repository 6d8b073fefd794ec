/*
 * Value holder for one guest crash report: crash type, process name, exception name, message and
 * stack trace text, each possibly null. It also carries a regex for spotting an exception header
 * line in a stack trace, wrapped in LinePattern so that a line is tested as a whole.
 */
package com.galtator.plus.core.vmsdk.internal;

public final class GuestCrashPayload {
    public final String crashType;
    public final String exceptionName;
    public final String message;
    public final String processName;
    public final String stackTraceString;
    /**
     * Matches a dotted class name whose last segment ends in Exception, Error or Throwable,
     * optionally followed by a colon and a message; group 1 is the name and group 2 the message.
     * For example, "java.lang.IllegalStateException: boom" gives "java.lang.IllegalStateException"
     * and "boom", while "at Foo.bar" does not match.
     */
    public static final kotlin.text.Regex EXCEPTION_PATTERN = new kotlin.text.Regex("((?:[A-Za-z_$][\\w$]*\\.)*[A-Za-z_$][\\w$]*(?:Exception|Error|Throwable))(?:\\s*:\\s*(.*))?");

    /** The same pattern, as the event listener matches a stack trace line against it (c: the whole line). */
    public static final LinePattern exceptionPattern = new LinePattern(EXCEPTION_PATTERN);

    /** The "name" the crash report gave, under the name the event listener reads (exceptionName). */
    public final String throwableName;

    /**
     * Arguments map in order to crashType, processName, exceptionName, message and
     * stackTraceString; the third is stored a second time as throwableName.
     */
    public GuestCrashPayload(String str, String str2, String str3, String str4, String str5) {
        this.throwableName = str3;
        this.crashType = str;
        this.processName = str2;
        this.exceptionName = str3;
        this.message = str4;
        this.stackTraceString = str5;
    }

    /**
     * Compares the five constructor fields pairwise through za.j_2.b; throwableName is left out,
     * as it always holds the same value as exceptionName.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestCrashPayload)) {
            return false;
        }
        GuestCrashPayload guestCrashPayload = (GuestCrashPayload) obj;
        return za.j_2.b(this.crashType, guestCrashPayload.crashType) && za.j_2.b(this.processName, guestCrashPayload.processName) && za.j_2.b(this.exceptionName, guestCrashPayload.exceptionName) && za.j_2.b(this.message, guestCrashPayload.message) && za.j_2.b(this.stackTraceString, guestCrashPayload.stackTraceString);
    }

    /**
     * Multiplies the running value by 31 before adding each next field, in the same order as
     * equals, counting a null field as 0. With all five fields null, the result is 0.
     */
    @Override
    public final int hashCode() {
        String str = this.crashType;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.processName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.exceptionName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.message;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.stackTraceString;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    /** A pattern matched against a whole line. */
    public static final class LinePattern {
        private final kotlin.text.Regex regex;

        LinePattern(kotlin.text.Regex regex) {
            this.regex = regex;
        }

        /** The match of the whole line, or null (Regex.matchEntire). */
        public kotlin.text.MatchResult c(CharSequence line) {
            return regex.matchEntire(line);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GuestCrashPayload(crashType=");
        sb.append(this.crashType);
        sb.append(", processName=");
        sb.append(this.processName);
        sb.append(", exceptionName=");
        sb.append(this.exceptionName);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", stackTraceString=");
        sb.append(this.stackTraceString);
        sb.append(")");
        return sb.toString();
    }
}
