/*
 * Draws the release-notes part of a ROM-update row with Compose. JaltaLorNotes chooses what to
 * draw from an AppCardState: NotesSkeleton while it equals DraftStore.INSTANCE, and for a
 * LoadedState either ToggleSection for NotesAvailable markdown, nothing for Loading, or
 * NotesUnavailable. ToggleSection lays out the markdown with a NotesLayoutState and a remembered
 * Boolean, and places NotesToggleButton below the text to flip that Boolean. Each composable
 * builds dirty bits from its arguments, may skip, emits one layout node through the same call
 * sequence, and stores a restart value holding its arguments.
 */
package app.jaltalor;

import app.core.f2_2;

import app.permission.CommonKt;
import app.designsystem.DimenTokens;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;
import app.releasenotes.ReleaseNotes;
import app.notes.NotesToggleRestart;
import app.recompose.RecomposeLambda;
import app.skeleton.SkeletonKt;
import app.vmdetail.DetailLayoutContent;
import app.vmlist.ToggleFlagAction;
import app.vm.setup.ChangelogState;
import app.vmrom.Loading;
import app.vmrom.NotesAvailable;
import app.vmrom.Unavailable;
import app.solvoza.MeasurePolicyLambda;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import s0.w3_2;

import app.runtime2.j1_2;
import app.runtime2.o1_2;
import androidx.compose.runtime.MutableState;

import w.c2_2;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class JaltaLorComponents {
    public static final float rowHeight = 86;
    /**
     * Passed to w.i_2.g to build the arrangement of NotesSkeleton's column.
     */
    public static final float dotSize = 9;
    /**
     * NotesSkeleton draws one SkeletonBackground per entry, in this order. Each value takes the
     * place that the full-width case gives 1.0F, so three entries give three placeholder lines.
     */
    public static final List dotAlphas = ErrorHelper.listOf(new Float[]{0.9F, 0.75F, 0.5F});
    /**
     * Used as the minWidth argument in NotesToggleButton's modifier chain.
     */
    public static final float notesPadding = 30;
    public static final float iconSize = 14;
    public static final float spacing = 6;
    /**
     * Final padding argument in NotesUnavailable, after contentWidth, Dimens.medium and
     * rowSpacing.
     */
    public static final float sectionSpacing = 6;

    /**
     * changed carries one slot per argument: markdown in bits 1-3 (2 for unchanged, 4 for changed)
     * and tag in bits 4-6 (16 or 32). A slot the caller leaves at 0 is filled here from the
     * composer's comparison.
     */
    public static final void ToggleSection(String markdown, String tag, v0.f0_2 composer, int changed) {
        composer.b0(-572833112);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(markdown) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With changed 0, an unchanged markdown and tag give 2 | 16 = 18, and 18 & 0x13 = 18,
        // which allows the skip below. A changed markdown gives 4 | 16 = 20, and 20 & 0x13 = 16,
        // so the body runs.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(tag) ? 32 : 16;
        }
        // Skip when no input changed since the last composition.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            Object[] inputs = {markdown};
            composer.Z(2003937591);
            Object rememberedInit = composer.N();
            Object empty = v0.j_2.a;
            // The j0_2 initializer is built only while the slot still equals empty. Later
            // compositions reuse the stored instance.
            if (rememberedInit == empty) {
                rememberedInit = new app.runtime2.j0_2(22);
                composer.k0(rememberedInit);
            }
            ya.a_2 init = (ya.a_2) rememberedInit;
            composer.p(false);
            // Its value is read below as the Boolean expanded flag for NotesToggleButton and is
            // handed to the toggle action. The inputs array carries markdown.
            MutableState mutableState = (MutableState) i1.m_2.e(inputs, init, composer, 48);
            composer.Z(2003938948);
            // markdownDirty keeps only markdown's slot. A value of 4 means the text changed, which
            // forces a fresh NotesLayoutState so layout data from an older text is not reused.
            int markdownDirty = dirty & 0xe;
            int markdownChanged = markdownDirty == 4 ? 1 : 0;
            Object rememberedValue = composer.N();
            if (markdownChanged != 0 || rememberedValue == empty) {
                rememberedValue = new NotesLayoutState();
                composer.k0(rememberedValue);
            }
            NotesLayoutState layoutState = (NotesLayoutState) rememberedValue;
            composer.p(false);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier testTag = m2.h0_2.w(c2_2.e(modifier, 1.0F), tag);
            composer.Z(2003980018);
            boolean changedInstance = composer.h(layoutState);
            Object rememberedValue2 = composer.N();
            // Rebuilt only when layoutState is a different instance, so the measure policy follows
            // the current one.
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new MeasurePolicyLambda(3, layoutState);
                composer.k0(rememberedValue2);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue2;
            composer.p(false);
            // Every composable in this class emits its node with the same steps in the same order:
            // key hash, locals and materialized modifier first, then a branch on composer.S, then
            // the setter calls.
            int hashCode = Long.hashCode(composer.T);
            j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier materialize = l1.a_2.c(testTag, composer);
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialize, composer, l2.g_2.d);
            androidx.compose.ui.Modifier fillMaxWidth = c2_2.e(modifier, 1.0F);
            float start = JaltaLorSheetKt.contentWidth;
            float end = Dimens.small;
            androidx.compose.ui.Modifier clipped = p1.g_2.c(w.c_2.B(fillMaxWidth, start, Dimens.xLarge, end, Dimens.large));
            composer.Z(-2133087015);
            // Re-created when either layoutState or mutableState changes, so the measure step
            // attached to the markdown modifier through j2.z_2.k sees both current objects.
            boolean changedInstance2 = composer.h(layoutState) | composer.f(mutableState);
            Object rememberedValue3 = composer.N();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 = new b0.o_2(layoutState, 7, mutableState);
                composer.k0(rememberedValue3);
            }
            ya.f_2 measure = (ya.f_2) rememberedValue3;
            composer.p(false);
            // markdownDirty passes markdown's own bits on as MarkdownText's first-argument slot.
            ReleaseNotes.MarkdownText(markdown, j2.z_2.k(clipped, measure), composer, markdownDirty);
            boolean booleanValue = (Boolean) mutableState.getValue();
            // The toggle's tag is tag plus ".toggle"; for example, "notes" gives "notes.toggle".
            // The node above carries the plain tag.
            androidx.compose.ui.Modifier testTag2 = m2.h0_2.w(modifier, tag + ".toggle");
            composer.Z(-2133070571);
            boolean changedState = composer.f(mutableState);
            Object rememberedValue4 = composer.N();
            if (changedState || rememberedValue4 == empty) {
                rememberedValue4 = new ToggleFlagAction(mutableState, 10);
                composer.k0(rememberedValue4);
            }
            ya.a_2 onToggle = (ya.a_2) rememberedValue4;
            composer.p(false);
            // Passing 0 as changed leaves NotesToggleButton to compute all of its dirty bits
            // itself.
            NotesToggleButton(0, testTag2, composer, onToggle, booleanValue);
            composer.p(true);
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // Keeps markdown, tag and the caller's changed rather than dirty, with kind 21.
            // JaltaLorNotes stores the same class with kind 20.
            endRestartGroup.d = new a0.r0_2(markdown, tag, changed, 21);
        }
    }

    public static final void NotesSkeleton(androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        composer.b0(1993404421);
        // The modifier's bit is ORed in before the check. With changed 0 and an unchanged
        // modifier, (2 | 0) & 3 = 2 allows the skip; bit 0 set in changed makes the result 3 and
        // forces the body.
        if ((((composer.f(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier fillMaxWidth = c2_2.e(modifier, 1.0F);
            float start = JaltaLorSheetKt.contentWidth;
            float end = Dimens.small;
            // The column spans the given modifier's full width and is padded by contentWidth,
            // Dimens.xLarge, Dimens.small and Dimens.skeletonBottom.
            androidx.compose.ui.Modifier padded = w.c_2.B(fillMaxWidth, start, Dimens.xLarge, end, Dimens.skeletonBottom);
            Horizontal arrangementStart = w.i_2.a;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.g(dotSize), l1.b_2.Z, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier materialize = l1.a_2.c(padded, composer);
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialize, composer, l2.g_2.d);
            composer.Z(748924322);
            // One placeholder line per width fraction.
            for (Number number : (List<Number>) dotAlphas) {
                float floatValue = number.floatValue();
                SkeletonKt.SkeletonBackground(c2_2.f(c2_2.e(androidx.compose.ui.Modifier.Companion, floatValue), DimenTokens.skeletonLineHeight), 0.0F, composer, 0, 2);
            }
            composer.p(false);
            composer.p(true);
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // NotesUnavailable stores the same RecomposeLambda class with kind 7; the two calls
            // differ only in that argument.
            endRestartGroup.d = new RecomposeLambda(changed, 6, modifier);
        }
    }

    /** {@link #NotesToggleButton} under the name its second restart (app.ui.components.DispatchLambda kind 9) calls it by. */
    public static final void NotesSection(int changed, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function0 onToggle, boolean expanded) {
        NotesToggleButton(changed, modifier, v0.f0_2.w(composer), ya.a_2.of(onToggle), expanded);
    }

    public static final void NotesToggleButton(int changed, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, ya.a_2 onToggle, boolean expanded) {
        composer.b0(829667868);
        // All three slots are computed here without checking whether the caller already filled
        // them: expanded in bits 1-3 (4 or 2), modifier in bits 4-6 (32 or 16) and onToggle in
        // bits 7-9 (256 or 128).
        int dirty = (composer.g(expanded) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | (composer.h(onToggle) ? 256 : 128);
        // With changed 0 and nothing changed, dirty is 2 | 16 | 128 = 146, and 146 & 0x93 = 146,
        // so the skip is allowed. A changed argument or bit 0 of changed breaks the match.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            // The label follows expanded: the collapse string while expanded, the expand string
            // otherwise. The same text goes to the clickable box and to its content.
            String stringRes = la.c0_2.f0(expanded ? R.string.feature_vmlist_rom_update_notes_collapse
                    : R.string.feature_vmlist_rom_update_notes_expand, composer);
            float minWidth = notesPadding;
            androidx.compose.ui.Modifier padded = w.c_2.C(c2_2.g(androidx.compose.ui.Modifier.Companion, minWidth, 0.0F, 2), JaltaLorSheetKt.contentWidth, 0.0F, JaltaLorSheetKt.rowSpacing, 0.0F, 10);
            androidx.compose.ui.Alignment.Vertical vertical = l1.b_2.X;
            MeasurePolicy rowMeasurePolicy = x1_2.a(w.i_2.a, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier materialize = l1.a_2.c(padded, composer);
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialize, composer, l2.g_2.d);
            // Each argument's bits move to the slot it fills in LabeledClickableBox. onToggle's
            // 128/256 shift right by 3 to 16/32 (second argument), and modifier's 16/32 shift left
            // by 3 to 128/256 (third argument). Both shifts mask out expanded's bits, so they are
            // not passed on.
            CommonKt.LabeledClickableBox(stringRes, onToggle, modifier, 0.0F, null, f1.m_2.d(-207637177, new DetailLayoutContent(stringRes, expanded), composer), composer,
                    dirty >> 3 & 0x70 | 0x30000 | dirty << 3 & 0x380, 24);
            composer.p(true);
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // Captures the caller's changed rather than dirty.
            endRestartGroup.d = new NotesToggleRestart(expanded, modifier, onToggle, changed);
        }
    }

    public static final void NotesUnavailable(androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        composer.b0(-1463510718);
        if (((changed | (composer.f(modifier) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier fillMaxWidth = c2_2.e(modifier, 1.0F);
            float start = JaltaLorSheetKt.contentWidth;
            float end = JaltaLorSheetKt.rowSpacing;
            // The row spans the full width and is padded by contentWidth, Dimens.medium,
            // rowSpacing and sectionSpacing.
            androidx.compose.ui.Modifier padded = w.c_2.B(fillMaxWidth, start, Dimens.medium, end, sectionSpacing);
            androidx.compose.ui.Alignment.Vertical vertical = l1.b_2.X;
            Horizontal arrangementStart = w.i_2.a;
            MeasurePolicy rowMeasurePolicy = x1_2.a(w.i_2.g(spacing), vertical, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier materialize = l1.a_2.c(padded, composer);
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialize, composer, l2.g_2.d);
            composer.Z(156584466);
            composer.Z(-265222189);
            // An info icon of size iconSize sits next to the unavailable text. Both are given
            // StatusColors.current(composer).content, and the row arrangement uses spacing.
            s0.c0_2.b(f2_2.s(R.drawable.core_designsystem_ic_info, composer, 54, false, false), null, c2_2.l(androidx.compose.ui.Modifier.Companion, iconSize),
                    StatusColors.current(composer).content, composer, 432, 0);
            String stringRes = la.c0_2.f0(R.string.feature_vmlist_rom_update_notes_unavailable, composer);
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.Menu;
            w3_2.b(stringRes, null, StatusColors.current(composer).content, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            composer.p(true);
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeLambda(changed, 7, modifier);
        }
    }

    public static final void JaltaLorNotes(String tag, AppCardState loadState, v0.f0_2 composer, int changed) {
        za.j_2.g(tag, "tag");
        composer.b0(-1063672883);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed decides which comparison fills loadState's slot: composer.h when
            // it is set, composer.f otherwise. Either result sets 32 or 16.
            dirty |= ((changed & 0x40) == 0 ? composer.f(loadState) : composer.h(loadState)) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else if (loadState == null) {
            composer.Z(997569460);
            composer.p(false);
        } else {
            // DraftStore.INSTANCE is matched with equals before the LoadedState check, and it
            // shows the skeleton tagged with tag.
            boolean loading = loadState.equals(DraftStore.INSTANCE);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            if (loading) {
                composer.Z(997570708);
                NotesSkeleton(m2.h0_2.w(modifier, tag), composer, 0);
                composer.p(false);
            } else {
                // A loadState that is neither DraftStore.INSTANCE nor a LoadedState ends by
                // throwing what this call returns.
                if (!(loadState instanceof LoadedState)) {
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(997568838, composer, false);
                }
                composer.Z(859998223);
                ChangelogState changelogState = ((LoadedState) loadState).notes;
                if (changelogState instanceof NotesAvailable) {
                    composer.Z(997575250);
                    // dirty << 3 & 0x70 moves tag's slot (2 or 4) into ToggleSection's second slot
                    // (16 or 32) and leaves markdown's slot at 0, so ToggleSection compares
                    // markdown itself. For example, an unchanged tag's 2 becomes 16.
                    ToggleSection(((NotesAvailable) changelogState).markdown, tag, composer, dirty << 3 & 0x70);
                    composer.p(false);
                } else if (za.j_2.b(changelogState, Loading.INSTANCE)) {
                    composer.Z(997577364);
                    composer.p(false);
                } else {
                    // A notes value that is not NotesAvailable, Loading or Unavailable also ends
                    // in a throw.
                    if (!za.j_2.b(changelogState, Unavailable.INSTANCE)) {
                        throw org.bouncycastle.jcajce.provider.digest.a_2.e(997573203, composer, false);
                    }
                    composer.Z(997578711);
                    NotesUnavailable(m2.h0_2.w(modifier, tag), composer, 0);
                    composer.p(false);
                }
                composer.p(false);
            }
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // Kind 20 with tag, loadState and the caller's changed; ToggleSection uses kind 21
            // with the same class.
            endRestartGroup.d = new a0.r0_2(tag, loadState, changed, 20);
        }
    }

    /** The same, for the notes as app.core.LambdaWrapper kind 20 holds them (each is a CacheEntry). */
    public static final void JaltaLorContent(String tag, JaltaLorInfo notes, app.runtime2.Composer composer, int changed) {
        // A notes value that is not a CacheEntry fails this cast with ClassCastException.
        JaltaLorContent(tag, (CacheEntry) notes, composer, changed);
    }

    /** A row's release notes under the name the update sheet calls: JaltaLorNotes. */
    public static final void JaltaLorContent(String tag, CacheEntry notes, app.runtime2.Composer composer, int changed) {
        // The AppCardState cast fails the same way for other types. The composer is converted with
        // v0.f0_2.w, and changed passes through unchanged.
        JaltaLorNotes(tag, (AppCardState) notes, v0.f0_2.w(composer), changed);
    }
}
