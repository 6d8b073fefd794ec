/*
 * Masks credentials and personal identifiers in free text by running six regex replacements in a
 * fixed order, each applied to the previous one's output. redactQuoted masks a matched value while
 * keeping its quoting style.
 */
package xlog.logs;

import app.ui.SwitchFunction;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import hb.p_2;

import java.util.NoSuchElementException;

import za.j_2;

public abstract class SensitiveDataRedactor {

    public static final Regex IP_PATTERN;
    public static final Regex AUTH_HEADER_PATTERN;
    public static final Regex BEARER_PATTERN;
    public static final Regex SECRET_PATTERN;
    public static final Regex PHONE_PATTERN;
    public static final Regex EMAIL_PATTERN;

    static {
        IP_PATTERN = new Regex("(?i)\\b([a-z][a-z0-9+.-]*://)[^\\s/@]+@");
        AUTH_HEADER_PATTERN = new Regex("(?im)\\b(authorization|proxy-authorization|cookie|set-cookie)(\\s*:)[^\\r\\n]*");
        BEARER_PATTERN = new Regex("(?i)\\bbearer\\s+[A-Za-z0-9._~+/=-]+");
        // Group 1 is a key containing a secret-like word, with optional plain or escaped quotes
        // and a ':' or '=' separator. Group 2 is the value: an escaped-quoted, double-quoted or
        // single-quoted string, or a bare run ending at whitespace, ',', ';', '&', '}' or ']'.
        SECRET_PATTERN = new Regex("(?i)((?:\\\\?[\"'])?\\b[A-Za-z0-9_-]*(?:password|passwd|pwd|token|secret|authorization|cookie|secretkey|secret_key|apikey|api_key|accesskey|access_key|signature)(?:\\\\?[\"'])?\\s*[:=]\\s*)(\\\\\"(?:\\\\\\\\\\\\\"|\\\\\\\\\\\\\\\\|\\\\\\\\[^\"\\\\\\r\\n]|\\\\[^\"\\\\\\r\\n]|[^\\\\\"\\r\\n])*+\\\\\"|\"(?:\\\\.|[^\"\\\\\\r\\n])*+\"|'(?:\\\\.|[^'\\\\\\r\\n])*+'|[^\\s,;&}\\]]+)");
        // Same key/value shape as SECRET_PATTERN, applied to phone and device-identifier keys.
        PHONE_PATTERN = new Regex("(?i)((?:\\\\?[\"'])?\\b(?:line1number|phonenumber|phone|imsi|iccid|imei|meid|serialno|serial)(?:\\\\?[\"'])?\\s*[:=]\\s*)(\\\\\"(?:\\\\\\\\\\\\\"|\\\\\\\\\\\\\\\\|\\\\\\\\[^\"\\\\\\r\\n]|\\\\[^\"\\\\\\r\\n]|[^\\\\\"\\r\\n])*+\\\\\"|\"(?:\\\\.|[^\"\\\\\\r\\n])*+\"|'(?:\\\\.|[^'\\\\\\r\\n])*+'|[^\\s,;&}\\]]+)");
        EMAIL_PATTERN = new Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    }

    public static String redactQuoted(String str) {
        if (str.length() >= 4 && p_2.T(str, "\\\"", false)) {
            return "\\\"***\\\"";
        }
        // A value of two or more chars that opens with a double or single quote keeps that quote
        // around the mask, so 'abc' becomes '***'. A lone quote char falls through to plain ***.
        if (str.length() >= 2) {
            if (str.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            if (str.charAt(0) == '\"') {
                return "\"***\"";
            }
        }
        if (str.length() >= 2) {
            if (str.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            if (str.charAt(0) == '\'') {
                return "'***'";
            }
        }
        return "***";
    }

    public static String redact(String text) {
        j_2.g(text, "text");
        String item = text;
        Function1 switchFunction = new SwitchFunction(4);
        String str = IP_PATTERN.replace(item, switchFunction);
        Function1 switchFunction2 = new SwitchFunction(5);
        String str2 = AUTH_HEADER_PATTERN.replace(str, switchFunction2);
        String str3 = BEARER_PATTERN.replace(str2, "Bearer ***");
        Function1 switchFunction3 = new SwitchFunction(6);
        String str4 = SECRET_PATTERN.replace(str3, switchFunction3);
        Function1 switchFunction4 = new SwitchFunction(7);
        String str5 = PHONE_PATTERN.replace(str4, switchFunction4);
        String str6 = EMAIL_PATTERN.replace(str5, "***");
        return str6;
    }
}
