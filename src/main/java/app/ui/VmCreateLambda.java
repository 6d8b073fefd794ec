/*
 * Holds one string and an id chosen by the caller, and e picks one of four bodies by that id. Ids
 * 0 and 2 take a RowScope receiver and pass the string to w3_2.b with different modifiers, palette
 * colours and styles. Id 1 takes a field function, builds a layout node around it and invokes it
 * after an optional default-name entry. Any other id takes a TooltipScope and hands a
 * TextLabelContent of the string to a4_2.a.
 */
package app.ui;

import app.style.StatusColors;
import app.style.TextStyles;
import app.belvizo.SnackbarKt;
import com.galtator.gcb.R;
import s0.a4_2;
import androidx.compose.material3.TooltipScope;
import s0.w3_2;

// Several composable lambdas share this class; $r8$classId selects the body.
public final class VmCreateLambda implements ya.f_2 {
    public final int $r8$classId;
    public final String f$0;

    public VmCreateLambda(String str, int i) {
        this.$r8$classId = i;
        this.f$0 = str;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) receiver;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                za.j_2.g(rowScope, "$this$UpdateBandRow");
                // The body falls to T() only when the bits under mask 17 equal exactly 16 and B()
                // returns true. For example, 16 with B() true takes the else branch, while 17 or 0
                // always emits.
                if ((intValue & 17) != 16 || !composer.B()) {
                    androidx.compose.ui.Modifier statusModifier = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "updband.status");
                    androidx.compose.ui.text.TextStyle labelStyle = UpdateBandKt.labelStyle;
                    long textColor = StatusColors.statusPalette(composer).textColor;
                    w3_2.b(f$0, statusModifier, textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 48, 12607488, 114680);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            }
            case 1: {
                ya.e_2 field = (ya.e_2) receiver;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                za.j_2.g(field, "field");
                // If neither bit of mask 6 is set, the result of composer.h(field) fills them: 4
                // when true and 2 when false. So 0 becomes 4 or 2, while 4 is kept as is.
                int changed = (intValue & 6) == 0 ? intValue | (composer.h(field) ? 4 : 2) : intValue;
                // With mask 19 tested against 18, an updated value of 18 with B() true goes to
                // T(), while 20 (16|4) always emits.
                if ((changed & 19) != 18 || !composer.B()) {
                    // Box layout node around the field; the default name is shown while the text is empty.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.l, true);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier modifier = l1.a_2.c(androidx.compose.ui.Modifier.Companion, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    // One node is built between d0 and p(true). S decides whether k gets the
                    // factory or n0 is called, and then the measure policy, local map, key hash
                    // and modifier are each passed with their own l2.g_2 slot.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(modifier, composer, l2.g_2.d);
                    composer.Z(-1206139277);
                    // Z(-1206139277) and p(false) bracket this test, so both calls run whether or
                    // not the string is empty. A string of one space is not empty and gets no
                    // default name.
                    if (f$0.length() == 0) {
                        String defaultName = la.c0_2.f0(R.string.feature_vmcreate_default_name, composer);
                        androidx.compose.ui.text.TextStyle badgeText = TextStyles.Badge;
                        w3_2.b(defaultName, null, StatusColors.statusPalette(composer).textColor, null, 0L, 0L, new h3.k_2(6), 0L, 0, false, 1, 0, badgeText, composer, 0, 24576, 113658);
                    }
                    composer.p(false);
                    // The field runs after the optional default name and receives only the mask-14
                    // bits of the updated flags.
                    field.n(composer, changed & 14);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) receiver;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                za.j_2.g(rowScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    long containerColor = StatusColors.statusPalette(composer).containerColor;
                    androidx.compose.ui.text.TextStyle snackbarTextStyle = SnackbarKt.snackbarTextStyle;
                    w3_2.b(f$0, null, containerColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, snackbarTextStyle, composer, 0, 12582912, 131066);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            }
            default: {
                TooltipScope scope = (TooltipScope) receiver;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Bit 8 picks whether composer.f or composer.h is called on the scope, and the
                // result sets 4 or 2. For example, 8 with h true becomes 12.
                if ((intValue & 6) == 0) {
                    boolean changed;
                    if ((intValue & 8) == 0) {
                        changed = composer.f(scope);
                    } else {
                        changed = composer.h(scope);
                    }
                    intValue |= changed ? 4 : 2;
                }
                if (composer.Q(intValue & 1, (intValue & 19) != 18)) {
                    // The content is wrapped by f1.m_2.d with key -999924215 around
                    // TextLabelContent(f$0, 3). The last argument keeps the mask-14 bits and ORs
                    // in 0x30000000.
                    a4_2.a(scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, f1.m_2.d(-999924215, new TextLabelContent(f$0, 3), composer), composer, intValue & 14 | 0x30000000);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            }
        }
    }
}
