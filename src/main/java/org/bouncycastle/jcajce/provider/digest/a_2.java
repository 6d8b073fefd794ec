package org.bouncycastle.jcajce.provider.digest;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import java.io.Closeable;
import java.io.IOException;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared code sequences of the app (hash steps, string building, Compose group and node-update
 * steps) that the release build moved out of their callers into this class.
 */
public final class a_2 {
    /** DrawContext's size setter; its JVM name has a value-class suffix that Java source cannot write. */
    private static final MethodHandle SET_SIZE = setSize();

    private a_2() {
    }

    public static int b(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int c(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int d(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String g(Object value, String suffix) {
        return value + suffix;
    }

    public static String h(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String i(Object value, String prefix) {
        return prefix + value;
    }

    public static String j(String prefix, Object value) {
        return prefix + value;
    }

    public static String k(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String l(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static void A(Closeable closeable) throws IOException {
        closeable.close();
    }

    public static void A(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** Ends three groups in turn: a node where the flag is true, a replace group where it is false. */
    public static void C(Composer composer, boolean first, boolean second, boolean third) {
        id.n_2.end(composer, first);
        id.n_2.end(composer, second);
        id.n_2.end(composer, third);
    }

    /** An empty `when` branch: its group is opened and closed, then the caller throws the result. */
    public static NoWhenBranchMatchedException e(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        id.n_2.end(composer, isNode);
        return new NoWhenBranchMatchedException();
    }

    /** remember { MutableInteractionSource() } once the caller found the slot empty. */
    public static MutableInteractionSource s(Composer composer) {
        MutableInteractionSource source = new interaction.InteractionState();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Writes a layout node's composite key hash; the caller has checked that it changed. */
    public static void t(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    /** The key-hash step of a layout node update, then its one-time initializer. */
    public static void u(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 initializer) {
        if (composer.getInserting() || !Integer.valueOf(keyHash).equals(composer.rememberedValue())) {
            t(keyHash, composer, keyHash, setter);
        }
        if (sameComposer.getInserting()) {
            sameComposer.apply(Unit.INSTANCE, (Function2<Object, Unit, Unit>) (node, unit) -> {
                initializer.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }

    /** The end of withTransform: restores the canvas and the size saved before the transform. */
    public static void w(DrawContext drawContext, long savedSize) {
        drawContext.getCanvas().restore();
        try {
            SET_SIZE.invoke(drawContext, savedSize);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static MethodHandle setSize() {
        try {
            return MethodHandles.publicLookup().findVirtual(DrawContext.class, "setSize-uvyYCjk",
                    MethodType.methodType(void.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("DrawContext.setSize", e);
        }
    }

    /** The end of withTransform over the draw context stand-in of app.ui.PageBarLambda kind 2, which nothing creates. */
    public static void w(app.core.j2_2 drawContext, long savedSize) {
        throw new UnsupportedOperationException("PageBarLambda kind 2 is not built in this program");
    }
}
