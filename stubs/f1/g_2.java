package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.internal.FunctionBase;
import v0.f0_2;

/**
 * Thin library-name class: ComposableLambda(Impl) under the release build's name. It holds a real
 * ComposableLambdaImpl and hands each call on; the app's block is held by the real lambda behind
 * {@link Block}, which wraps the composer that Compose hands in (v0.f0_2.w) before the app's code sees it.
 * n/e/l are the release build's names of invoke for 0, 1 and 2 parameters.
 */
public class g_2 implements ComposableLambda {
    public final ComposableLambda real;

    /** new ComposableLambdaImpl(key, tracked, block), with the release build's parameter order */
    public g_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block(block)));
    }

    protected g_2(ComposableLambda real) {
        this.real = real;
    }

    /** a composable lambda that Kotlin code made (already the library's own) under this name */
    public static g_2 of(ComposableLambda real) {
        return new g_2(real);
    }

    public Object n(Object composer, Object changed) { return invoke((Composer) composer, (Integer) changed); }
    public Object e(Object p1, Object composer, Object changed) { return invoke(p1, (Composer) composer, (Integer) changed); }
    public Object l(Object p1, Object p2, Object composer, Object changed) { return invoke(p1, p2, (Composer) composer, (Integer) changed); }
    public Object k(Object p1, Object composer, Object changed) { return invoke(p1, (Composer) composer, (Integer) changed); }
    public Object invokeWithLayout(Object p1, Object p2, Object composer, Object changed) { return invoke(p1, p2, (Composer) composer, (Integer) changed); }

    @Override public Object invoke(Composer c, Integer changed) { return ((Function2) real).invoke(c, changed); }
    @Override public Object invoke(Object p1, Composer c, Integer changed) { return ((Function3) real).invoke(p1, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Composer c, Integer changed) { return ((Function4) real).invoke(p1, p2, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Composer c, Integer changed) { return ((Function5) real).invoke(p1, p2, p3, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Composer c, Integer changed) { return ((Function6) real).invoke(p1, p2, p3, p4, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Composer c, Integer changed) { return ((Function7) real).invoke(p1, p2, p3, p4, p5, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer c, Integer changed) { return ((Function8) real).invoke(p1, p2, p3, p4, p5, p6, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer c, Integer changed) { return ((Function9) real).invoke(p1, p2, p3, p4, p5, p6, p7, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer c, Integer changed) { return ((Function10) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer c, Integer changed) { return ((Function11) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer c, Integer changed, Integer changed1) { return ((Function13) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer c, Integer changed, Integer changed1) { return ((Function14) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer c, Integer changed, Integer changed1) { return ((Function15) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer c, Integer changed, Integer changed1) { return ((Function16) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer c, Integer changed, Integer changed1) { return ((Function17) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer c, Integer changed, Integer changed1) { return ((Function18) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer c, Integer changed, Integer changed1) { return ((Function19) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer c, Integer changed, Integer changed1) { return ((Function20) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Composer c, Integer changed, Integer changed1) { return ((Function21) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, c, changed, changed1); }

    @Override public boolean equals(Object o) { return o instanceof g_2 && ((g_2) o).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }

    /**
     * The app's block as the real lambda holds it: the composer argument is wrapped for the app's code.
     * One class per arity: Kotlin checks a function's arity by the first FunctionN that it implements.
     */
    static Object block(Object block) {
        int arity = block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : block instanceof Function4 ? 4
                : block instanceof Function5 ? 5 : block instanceof Function6 ? 6 : 7;
        switch (arity) {
            case 2: return new Block2(block);
            case 3: return new Block3(block);
            case 4: return new Block4(block);
            case 5: return new Block5(block);
            case 6: return new Block6(block);
            default: return new Block7(block);
        }
    }

    abstract static class Block {
        final Object block;
        Block(Object block) { this.block = block; }
        @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((Block) o).block.equals(block); }
        @Override public int hashCode() { return block.hashCode(); }
    }

    static final class Block2 extends Block implements Function2 {
        Block2(Object block) { super(block); }
        @Override public Object invoke(Object c, Object changed) { return ((Function2) block).invoke(f0_2.w(c), changed); }
    }

    static final class Block3 extends Block implements Function3 {
        Block3(Object block) { super(block); }
        @Override public Object invoke(Object p1, Object c, Object changed) { return ((Function3) block).invoke(p1, f0_2.w(c), changed); }
    }

    static final class Block4 extends Block implements Function4 {
        Block4(Object block) { super(block); }
        @Override public Object invoke(Object p1, Object p2, Object c, Object changed) { return ((Function4) block).invoke(p1, p2, f0_2.w(c), changed); }
    }

    static final class Block5 extends Block implements Function5 {
        Block5(Object block) { super(block); }
        @Override public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) { return ((Function5) block).invoke(p1, p2, p3, f0_2.w(c), changed); }
    }

    static final class Block6 extends Block implements Function6 {
        Block6(Object block) { super(block); }
        @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) { return ((Function6) block).invoke(p1, p2, p3, p4, f0_2.w(c), changed); }
    }

    static final class Block7 extends Block implements Function7 {
        Block7(Object block) { super(block); }
        @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object c, Object changed) { return ((Function7) block).invoke(p1, p2, p3, p4, p5, f0_2.w(c), changed); }
    }
}
