/*
 * Adapts an f1.g_2 content lambda to a two-argument call whose form depends on kind. Kinds 0, 1
 * and 2 forward straight to content after a skip test on the low two bits of obj2: kind 0 calls
 * content.n, and kinds 1 and 2 call content.e with a first argument of 0 or 1. Kind 3 and every
 * other value first emit a layout node around content. They open the node, apply measure policy,
 * locals, composite key and modifier, call content.n, and close with composer.p(true). Only kind 3
 * adds a weight modifier, and every path returns ka.r_2.a.
 */
package app.floatwindow;

public final class ScreenContent implements ya.e_2 {
    public final int kind;
    public final f1.g_2 content;

    public ScreenContent(f1.g_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Every branch casts obj to v0.f0_2 and obj2 to Number, so a different type in either slot
     * throws ClassCastException before anything is drawn.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) obj;
                // Skip when nothing changed and the composer may reuse the previous result
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    // Reached when the low bits of obj2 differ from 2 (for example obj2 of 1 or 3)
                    // or composer.B() returns false; content.n gets 0 as its second argument.
                    this.content.n(composer, Integer.valueOf(0));
                }
                return ka.r_2.a;
            }
            case 1: {
                v0.f0_2 composer = (v0.f0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    // Passes 0 before and 54 after the composer. Case 2 is identical except for a
                    // first argument of 1, so the two kinds differ only in that value.
                    this.content.e(Integer.valueOf(0), composer, Integer.valueOf(54));
                }
                return ka.r_2.a;
            }
            case 2: {
                v0.f0_2 composer = (v0.f0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    this.content.e(Integer.valueOf(1), composer, Integer.valueOf(54));
                }
                return ka.r_2.a;
            }
            case 3: {
                v0.f0_2 composer = (v0.f0_2) obj;
                int changed = ((Number) obj2).intValue();
                // Q gets bit 0 of changed and whether the low two bits differ from 2: changed 3
                // passes (1, true) and changed 2 passes (0, false). When Q returns false, the else
                // branch calls composer.T() and emits nothing.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // Box filling the remaining weight of its parent
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement is the androidx weight modifier, and true makes the
                    // child fill its weighted share. The weight is capped at Float.MAX_VALUE,
                    // which leaves 1.0F unchanged, and the element is then wrapped by w.c_2.C with
                    // fixed arguments.
                    androidx.compose.ui.Modifier weighted = w.c_2.C(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0,
                            0.0F, 0, 0.0F, 10);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
                    // The composite key and the local map are both read before composer.d0(), and
                    // are applied to the node only after it has been opened.
                    int compositeKey = v0.p_2.v(composer);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier modifier = l1.a_2.c(weighted, composer);
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    // composer.S chooses the path: when it is true the node is created through the
                    // factory l2.g_2.b, and when it is false composer.n0() is called instead.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    // The setters from l2.g_2 run in a fixed order: measure policy (f), local map
                    // (e), composite key (g, only under the condition below) and modifier (d).
                    v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    kotlin.jvm.functions.Function2 setCompositeKey = l2.g_2.g;
                    // The key setter always runs when composer.S is true. Otherwise it runs only
                    // when za.j_2.b(composer.N(), compositeKey) returns false.
                    if (composer.S || !za.j_2.b(composer.N(), compositeKey)) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(compositeKey, composer, compositeKey,
                                setCompositeKey);
                    }
                    v0.p_2.J(modifier, composer, l2.g_2.d);
                    // content.n runs after every setter and before composer.p(true), so the
                    // lambda's output falls between this branch's d0() and p(true) calls.
                    this.content.n(composer, Integer.valueOf(0));
                    composer.p(true);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            }
            case 4: {
                v0.f0_2 composer = (v0.f0_2) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // These are the same steps as case 3, but with the plain androidx.compose.ui.Modifier.Companion modifier and
                    // no weight. Case 5 and default repeat this code exactly.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
                    int compositeKey = v0.p_2.v(composer);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier modifier = l1.a_2.c(androidx.compose.ui.Modifier.Companion, composer);
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    kotlin.jvm.functions.Function2 setCompositeKey = l2.g_2.g;
                    if (composer.S || !za.j_2.b(composer.N(), compositeKey)) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(compositeKey, composer, compositeKey,
                                setCompositeKey);
                    }
                    v0.p_2.J(modifier, composer, l2.g_2.d);
                    this.content.n(composer, Integer.valueOf(0));
                    composer.p(true);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            }
            // Kind 5 repeats case 4 line for line. Editing one of cases 4, 5 or default without
            // the others makes those kinds behave differently.
            case 5: {
                v0.f0_2 composer = (v0.f0_2) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
                    int compositeKey = v0.p_2.v(composer);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier modifier = l1.a_2.c(androidx.compose.ui.Modifier.Companion, composer);
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    kotlin.jvm.functions.Function2 setCompositeKey = l2.g_2.g;
                    if (composer.S || !za.j_2.b(composer.N(), compositeKey)) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(compositeKey, composer, compositeKey,
                                setCompositeKey);
                    }
                    v0.p_2.J(modifier, composer, l2.g_2.d);
                    this.content.n(composer, Integer.valueOf(0));
                    composer.p(true);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            }
            // Also reached by negative kinds and by any kind above 5.
            default: {
                v0.f0_2 composer = (v0.f0_2) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
                    int compositeKey = v0.p_2.v(composer);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier modifier = l1.a_2.c(androidx.compose.ui.Modifier.Companion, composer);
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    kotlin.jvm.functions.Function2 setCompositeKey = l2.g_2.g;
                    if (composer.S || !za.j_2.b(composer.N(), compositeKey)) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(compositeKey, composer, compositeKey,
                                setCompositeKey);
                    }
                    v0.p_2.J(modifier, composer, l2.g_2.d);
                    this.content.n(composer, Integer.valueOf(0));
                    composer.p(true);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            }
        }
    }
}
