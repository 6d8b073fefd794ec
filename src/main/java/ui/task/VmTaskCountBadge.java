/*
 * Draws a task-count badge as a two-argument lambda. The lambda draws a centered box of fixed
 * Dimen080 size holding a clock icon in the given color. When the count is positive, it adds a
 * number label in the status container colors, placed at the badge alignment and tagged for tests.
 * The count, color and tag are set at construction and read on every call to n. n takes a composer
 * and an int of flags and always returns r_2.a.
 */
package ui.task;

import app.core.IconFactory;

import app.insets.BoxLayout;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;

import app.runtime2.Composables;

import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;

import com.galtator.gcb.R;

import ka.r_2;

import material.IconPainter;
import material.TextComposables;

import androidx.compose.ui.layout.MeasurePolicy;

import modifiers.Alignments;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import modifiers.ModifierComposer;

import node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import node.ComposeNodeSetters;

import platform.ModifierTags;

import shapes.ColorOverlay;

import ui.clickable.BackgroundModifiers;

import v0.f0_2;
import app.runtime2.j1_2;

import w2.o0_2;

import ya.e_2;

/**
 * The e_2 entry point is n, whose first argument must be an f0_2 composer and whose second must be
 * a Number. All three fields are final.
 */
public final class VmTaskCountBadge implements e_2 {
    public final long color;
    public final int count;
    public final String testTag;

    /**
     * Arguments come in the order count, color, testTag, which differs from the order the fields
     * are declared in.
     */
    public VmTaskCountBadge(int count, long color, String testTag) {
        this.color = color;
        this.count = count;
        this.testTag = testTag;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        // The badge is not drawn only when the low two bits of the flag int equal 2 and
        // composer.B() returns true; then only composer.T() runs. For example, a flag of 2 can
        // skip, but 0 or 3 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            Modifier boxSize = SizeModifiers.size(ModifierCompanion.INSTANCE, Dimens.Dimen080);
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            Modifier materialized = ModifierComposer.materialize(boxSize, composer);
            ComposeNodeCompanion.companion.getClass();
            Function0 creator = ComposeNodeSetters.constructor;
            composer.d0();
            // The node is made from creator when composer.S is true, else composer.n0() is called.
            // Either way the setters below then apply the box policy, locals, key hash and
            // modifier in this order.
            if (composer.S) {
                composer.k(creator);
            } else {
                composer.n0();
            }
            Composables.set(boxPolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(localMap, composer, ComposeNodeSetters.setLocals);
            Composables.set(hashCode, composer, ComposeNodeSetters.setKeyHash);
            Composables.updateKeyHash(composer, ComposeNodeSetters.applyKeyHash);
            Composables.set(materialized, composer, ComposeNodeSetters.setModifier);
            composer.Z(-1064993012);
            composer.Z(-265222189);
            // The clock icon is drawn for every count, zero included, at Dimen012 size, tinted
            // with this.color and with a null content description.
            IconPainter.icon(IconFactory.painterResource(R.drawable.core_designsystem_ic_clock, composer, 54, false, false), null, SizeModifiers.size(ModifierCompanion.INSTANCE, Dimens.Dimen012), this.color, composer, 48, 0);
            composer.Z(-1367029153);
            int badgeCount = this.count;
            // The count label is only shown for a positive count.
            if (badgeCount > 0) {
                String valueOf = String.valueOf(badgeCount);
                Modifier background = BackgroundModifiers.background(BoxScopeInstance.INSTANCE.align(ModifierCompanion.INSTANCE, Alignments.badgeAlignment), StatusColors.statusPalette(composer).container, ColorOverlay.shape);
                float dimen2 = Dimens2.badgePadding;
                // The label's tag is the badge tag plus ".count", so a tag of "vm.badge" gives
                // "vm.badge.count". concat is called on testTag, so a null tag fails here once the
                // count is positive.
                Modifier tagged = ModifierTags.testTag(PaddingModifiers.paddingSymmetric(background, dimen2, 0.0f, 2), this.testTag.concat(".count"));
                androidx.compose.ui.text.TextStyle textStyle = TextStyles.Input;
                TextComposables.text(valueOf, tagged, StatusColors.statusPalette(composer).onContainer, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
            }
            // These two calls follow the count check, so they run whether or not the label was
            // drawn.
            composer.p(false);
            composer.p(true);
        }
        return r_2.a;
    }
}
