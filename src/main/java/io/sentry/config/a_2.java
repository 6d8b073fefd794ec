package io.sentry.config;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.navigation.NavDestination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.Sequence;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.ast.ASTNode;
import org.intellij.markdown.ast.ASTUtilKt;

/**
 * Shared code of the app that the release build moved out of its callers into this class: the
 * preference keys of its DataStore files, markdown tree lookups, navigation lookups and small
 * conversions.
 */
public final class a_2 {
    private a_2() {
    }

    public static Preferences.Key<String> d0(String name) {
        return PreferencesKeys.stringKey(name);
    }

    public static Preferences.Key<Boolean> x(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    public static Preferences.Key<Integer> Q(String name) {
        return PreferencesKeys.intKey(name);
    }

    public static Preferences.Key<Long> T(String name) {
        return PreferencesKeys.longKey(name);
    }

    /** The first direct child of the given type, or null. */
    public static ASTNode J(ASTNode node, IElementType type) {
        return ASTUtilKt.findChildOfType(node, type);
    }

    /** The part of the whole text that the node spans. */
    public static CharSequence N(ASTNode node, CharSequence allFileText) {
        return ASTUtilKt.getTextInNode(node, allFileText);
    }

    /** The destination and its parents, innermost first. */
    public static Sequence<NavDestination> M(NavDestination destination) {
        return NavDestination.Companion.getHierarchy(destination);
    }

    /** The resource name of a destination id, or the id itself when it names no resource. */
    public static String L(Context context, int id) {
        return NavDestination.Companion.getDisplayName(context, id);
    }

    public static <T> Continuation<T> R(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** An integer size (width in the high 32 bits, height in the low) as a float Size. */
    public static long f0(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
