/*
 * Builds a Compose file-browser pane: FileListPage stacks PathHeader over a weighted box, and that
 * box shows exactly one of four bodies, checked in order: a storage-permission prompt, a loading
 * skeleton, an error banner with retry, or the entry list. SelectionHeader draws one selectable
 * entry row, using StatusLine for its tinted icon box and a name/subtitle column. FileEntryRow and
 * the PathHeader overload only adapt their argument types and delegate. Each composable packs
 * per-argument change flags into dirty ints and skips work when they show no change. Each caches
 * its lambdas keyed on those flags and ends by storing a restart object that captures its
 * arguments. The spacing constants and text styles below are shared by all of them.
 */
package app.gallarel;

import app.core.f2_2;

import activation.ui.DrawEffectLambda;

import com.galtator.gcb.R;

import app.ui.feedback.ErrorView;
import app.ui.feedback.SkeletonComponents;

import app.floatwindow.SemanticsSetter;

import app.ipc.UtilsKt;

import java.util.List;

import app.ui3.UiMessage;

import app.vm.model.FileItem;

import s0.w3_2;

import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.PaletteFactory;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.TextStyles;

import app.ui.BehindDrawer;
import app.ui.PageBarLambda;
import app.ui.UiComponentsKt;

import app.runtime2.j1_2;
import app.runtime2.o1_2;

import galronix.ui.ComposeWrapper;

import w.c2_2;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class FilesPaneKt {

    /**
     * Spacing values in layout units, used as paddings and sizes: SpaceLarge, SpaceMedium and
     * SpaceSmallMedium pad the path header, SpaceSmall spaces its icon row, and SpaceXLarge sizes
     * its icon.
     */
    public static final float SpaceLarge = 10;
    public static final float SpaceMedium = 8;
    public static final float SpaceSmallMedium = 7;
    public static final float SpaceSmall = 5;
    public static final float SpaceXLarge = 12;

    /**
     * SpaceTiny and SpaceXSmall are the top gaps above the header's path and count lines,
     * SpaceMediumSmall and SpaceSmallish pad entry rows, and SpaceHairline sits above an entry's
     * subtitle.
     */
    public static final float SpaceTiny = 3;
    public static final float SpaceXSmall = 2;
    public static final float SpaceMediumSmall = 9;
    public static final float SpaceSmallish = 6;
    public static final float SpaceHairline = 1;

    /**
     * Header title style, bold weight 700; its line height is 1.5 times its size, 13 giving 19.5,
     * the same ratio every style here keeps.
     */
    public static final androidx.compose.ui.text.TextStyle TitleStyle = w2.o0_2.a(
        TextStyles.Input,
        0L,
        l8.a_2.J(13),
        new androidx.compose.ui.text.font.FontWeight(700),
        null,
        0L,
        0L,
        l8.a_2.I(19.5),
        null,
        null,
        16646137
    );

    /**
     * Path line style in PathHeader, size 11.5 with line height 17.25 (11.5 × 1.5), based on
     * TextStyles.Info.
     */
    public static final androidx.compose.ui.text.TextStyle BodyStyle = w2.o0_2.a(
        TextStyles.Info,
        0L,
        l8.a_2.I(11.5),
        null,
        null,
        0L,
        0L,
        l8.a_2.I(17.25),
        null,
        null,
        16646141
    );

    /**
     * Item-count caption under the path, size 11 with line height 16.5.
     */
    public static final androidx.compose.ui.text.TextStyle CaptionStyle = w2.o0_2.a(
        TextStyles.Info,
        0L,
        l8.a_2.J(11),
        null,
        null,
        0L,
        0L,
        l8.a_2.I(16.5),
        null,
        null,
        16646141
    );

    /**
     * Entry name style in SelectionHeader, weight 600, size 12 and line height 18, built on
     * TextStyles.Hero rather than Info.
     */
    public static final androidx.compose.ui.text.TextStyle LabelStyle = w2.o0_2.a(
        TextStyles.Hero,
        0L,
        l8.a_2.J(12),
        new androidx.compose.ui.text.font.FontWeight(600),
        null,
        0L,
        0L,
        l8.a_2.J(18),
        null,
        null,
        16646137
    );

    /**
     * Entry subtitle style, the smallest here: size 9 with line height 13.5.
     */
    public static final androidx.compose.ui.text.TextStyle SmallStyle = w2.o0_2.a(
        TextStyles.Info,
        0L,
        l8.a_2.J(9),
        null,
        null,
        0L,
        0L,
        l8.a_2.I(13.5),
        null,
        null,
        16646141
    );

    /** {@link #FileListPage} as its restart lambda replays it, with plain function types. */
    public static final void FileListPage(String title, androidx.compose.ui.graphics.painter.Painter icon, FileItem pane, FilePaneState state, boolean active, boolean secondaryPane, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function0 onGrantPermission, androidx.compose.ui.Modifier modifier, boolean needsPermission, boolean busy, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // Converts both Kotlin function arguments and the composer before delegating, so changed,
        // changed1 and defaults pass through untouched and the change flags keep their meaning.
        FileListPage(title, icon, pane, state, active, secondaryPane, ya.c_2.of(onEvent), ya.a_2.of(onGrantPermission), modifier, needsPermission, busy, listState, v0.f0_2.w(composer), changed, changed1, defaults);
    }

    public static final void FileListPage(String title, androidx.compose.ui.graphics.painter.Painter icon, FileItem pane, FilePaneState state, boolean active, boolean secondaryPane, ya.c_2 onEvent, ya.a_2 onGrantPermission, androidx.compose.ui.Modifier modifier, boolean needsPermission, boolean busy, androidx.compose.foundation.lazy.LazyListState listState, v0.f0_2 composer, int changed, int changed1, int defaults) {
        // The error is read once here, and its presence later selects the error branch, but only
        // after the permission and loading checks fail.
        UiMessage error = state.error;
        za.j_2.g(title, "title");
        za.j_2.g(icon, "icon");
        za.j_2.g(onEvent, "onEvent");
        za.j_2.g(modifier, "modifier");
        composer.b0(-972124462);
        // Bit flags recording which arguments changed since the previous composition.
        int dirty;
        // Each argument owns a three-bit slot in dirty, starting at bit 1. When the caller's slot
        // is empty it is filled with the lower value (2, 16, 128, ...) or the higher one (4, 32,
        // 256, ...) depending on the composer check. For example, title gives 4 or 2 in mask 6,
        // and icon gives 32 or 16 in mask 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(pane) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(state) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(active) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(secondaryPane) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onEvent) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onGrantPermission) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(modifier) ? 67108864 : 33554432;
        }
        // Bit 9 of defaults marks needsPermission as omitted. Its slot, bits 28 to 29, is then
        // forced to both bits so no comparison is made, and the value is replaced by false further
        // down.
        int permissionDefault = defaults & 0x200;
        if (permissionDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(needsPermission) ? 536870912 : 268435456;
        }
        // Bit 10 of defaults marks busy as omitted. busy and listState overflow into dirty1
        // because dirty already holds ten slots, with busy at bits 1 to 2 and listState at bits 4
        // to 5.
        int busyDefault = defaults & 0x400;
        int dirty1;
        if (busyDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(busy) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.f(listState) ? 32 : 16;
        }
        // Skip when nothing changed since the previous composition.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            composer.V();
            // When bit 0 of changed is set and the composer check fails, the defaults block is
            // bypassed. needsPermission and busy then keep the values passed in.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
            } else {
                // Omitted arguments get their defaults here: no permission prompt and not busy.
                if (permissionDefault != 0) {
                    needsPermission = false;
                }
                busy = busyDefault != 0 ? false : busy;
            }
            composer.q();
            androidx.compose.ui.Modifier fill = c2_2.c(modifier, 1.0F);
            composer.Z(219253828);
            // Slot values equal to the higher flag (4 << 18 = 1048576 for onEvent, 4 << 6 = 256
            // for pane) are what force the cached PaneActionRunner to be rebuilt. Otherwise the
            // slot-stored instance is reused unless it still holds the empty marker.
            int onEventChanged = dirty & 0x380000;
            int paneChanged = dirty & 0x380;
            int invalid = (onEventChanged == 1048576 ? 1 : 0) | (paneChanged == 256 ? 1 : 0);
            Object it = composer.N();
            Object empty = v0.j_2.a;
            if (invalid != 0 || it == empty) {
                it = new PaneActionRunner(onEvent, pane, 0);
                composer.k0(it);
            }
            ya.a_2 selectPane = (ya.a_2) it;
            composer.p(false);
            // The column's action is the cached PaneActionRunner, and it carries the tag
            // "files.pane." plus the pane's name() so each pane can be found by tag.
            androidx.compose.ui.Modifier semantics = m2.h0_2.w(q.n_2.k(fill, false, null, null, selectPane, 15), "files.pane." + pane.name());
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = w.i_2.c;
            androidx.compose.ui.Alignment.Horizontal alignment = l1.b_2.Z;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(arrangement, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(semantics, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The layout node gets its measure policy, local map, hash code, initializer and
            // modifier applied in this order through the l2.g_2 setters. Every layout node in this
            // file repeats the same sequence.
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(columnMeasurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocalMap);
            Integer integer = hashCode;
            kotlin.jvm.functions.Function2 setHashCode = l2.g_2.g;
            v0.p_2.J(integer, composer, setHashCode);
            kotlin.jvm.functions.Function1 nodeInitializer = l2.g_2.h;
            v0.p_2.F(composer, nodeInitializer);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materialized, composer, setModifier);
            // PathHeader takes the first four arguments in the same order, so their slots (dirty &
            // 0x1ffe) pass unchanged. The secondaryPane slot (bits 16 to 18) shifts down 3 into
            // PathHeader's fifth slot, so 131072 becomes 16384. The onEvent slot (bits 19 to 21)
            // likewise lands in PathHeader's sixth. PathHeader's active parameter therefore
            // receives secondaryPane, not active.
            int shifted = dirty >> 3;
            PathHeader(title, icon, pane, state, secondaryPane, onEvent, composer, dirty & 0x1ffe | shifted & 0xe000 | shifted & 0x70000);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = c2_2.e(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The body box is full width with weight 1 and fill true, so it takes whatever height
            // the header leaves in the column.
            androidx.compose.ui.Modifier weighted = fillWidth.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.a, false);
            int hashCode1 = Long.hashCode(composer.T);
            j1_2 localMap1 = composer.l();
            androidx.compose.ui.Modifier materialized1 = l1.a_2.c(weighted, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxMeasurePolicy, composer, setMeasurePolicy);
            v0.p_2.J(localMap1, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(hashCode1, composer, setHashCode, composer, nodeInitializer);
            v0.p_2.J(materialized1, composer, setModifier);
            // The prompt needs both needsPermission and a non-null onGrantPermission. If
            // needsPermission is true but the callback is null, the loading, error and list checks
            // run as usual.
            if (needsPermission && onGrantPermission != null) {
                composer.Z(-2062831939);
                androidx.compose.ui.Modifier fillMax = c2_2.c;
                androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = w.u_2.a(w.i_2.d, l1.b_2.w1, composer, 54);
                int hashCode2 = Long.hashCode(composer.T);
                j1_2 localMap2 = composer.l();
                androidx.compose.ui.Modifier materialized2 = l1.a_2.c(fillMax, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                v0.p_2.J(columnMeasurePolicy2, composer, setMeasurePolicy);
                v0.p_2.J(localMap2, composer, setLocalMap);
                org.bouncycastle.jcajce.provider.digest.a_2.u(hashCode2, composer, setHashCode, composer, nodeInitializer);
                v0.p_2.J(materialized2, composer, setModifier);
                composer.Z(1427350226);
                composer.Z(-265222189);
                ErrorView.ErrorCard(f2_2.s(R.drawable.core_designsystem_ic_folder, composer, 54, false, false), la.c0_2.f0(R.string.feature_gallarel_storage_needed, composer), c2_2.e(modifierCompanion, 1.0F), la.c0_2.f0(R.string.feature_gallarel_storage_needed_desc, composer), true, composer, 24960, 0);
                // The button receives onGrantPermission, with its change flag moved from bits 22
                // to 24 to bits 4 to 6 (8388608 >> 18 = 32), and busy negated. It carries the tag
                // "files.storage.permission".
                PanelUtils.ActionButton(la.c0_2.f0(R.string.feature_gallarel_storage_permission, composer), onGrantPermission, w.c_2.C(modifierCompanion, 0.0F, Dimens2.sectionGap, 0.0F, 0.0F, 13), true, !busy, "files.storage.permission", composer, dirty >> 18 & 0x70 | 0x30c00, 0);
                composer.p(true);
                composer.p(false);
            } else if (state.loading) {
                composer.Z(-2062799626);
                SkeletonComponents.SkeletonList(Dimens.Dimen017, 5, 48, 1, null, composer);
                composer.p(false);
            } else if (error != null) {
                composer.Z(-2062789494);
                androidx.compose.ui.Modifier fillMax = c2_2.c;
                androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy3 = w.u_2.a(arrangement, alignment, composer, 0);
                int hashCode3 = Long.hashCode(composer.T);
                j1_2 localMap3 = composer.l();
                androidx.compose.ui.Modifier materialized3 = l1.a_2.c(fillMax, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                v0.p_2.J(columnMeasurePolicy3, composer, setMeasurePolicy);
                v0.p_2.J(localMap3, composer, setLocalMap);
                org.bouncycastle.jcajce.provider.digest.a_2.u(hashCode3, composer, setHashCode, composer, nodeInitializer);
                v0.p_2.J(materialized3, composer, setModifier);
                // The banner text comes from UtilsKt.errorText for the error, and a fixed
                // description string sits under it.
                String errorText = UtilsKt.errorText(error, composer);
                String errorDescription = la.c0_2.f0(R.string.feature_gallarel_read_failed_desc, composer);
                if (!(1.0F > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                composer.Z(363532646);
                // The retry action is a PathNavigationAction over onEvent, pane and state. It is
                // rebuilt when onEvent or pane carry the higher flag, or when the composer check
                // on state reports true.
                boolean invalidRetry = onEventChanged == 1048576 | paneChanged == 256 | composer.h(state);
                Object retryIt = composer.N();
                if (invalidRetry || retryIt == empty) {
                    retryIt = new PathNavigationAction(onEvent, pane, state, 0);
                    composer.k0(retryIt);
                }
                ya.a_2 retry = (ya.a_2) retryIt;
                composer.p(false);
                ErrorView.ErrorBanner(errorText, weightModifier, errorDescription, retry, composer, 0, 8);
                composer.Z(363539848);
                // In the error branch the permission button appears whenever a callback exists,
                // even if needsPermission is false, so a read failure can still offer storage
                // access.
                if (onGrantPermission != null) {
                    UiComponentsKt.ActionButtonWithColor(la.c0_2.f0(R.string.feature_gallarel_storage_permission, composer), onGrantPermission, m2.h0_2.w(w.c_2.y(c2_2.e(modifierCompanion, 1.0F), Dimens2.gap), "files.storage.permission"), false, 0L, composer, dirty >> 18 & 0x70, 56);
                }
                org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, true, false);
            } else {
                composer.Z(-2062757517);
                // The entries area fills the box and carries the tag "files.entries." plus the
                // pane's name().
                androidx.compose.ui.Modifier entriesModifier = m2.h0_2.w(c2_2.c, "files.entries." + pane.name());
                composer.Z(-2062754665);
                // The list content is a PageBarLambda over state, pane, onEvent and active. It is
                // keyed on all four, with active checked in its own slot at 4 << 12 = 16384.
                boolean invalidEntries = composer.h(state) | (dirty & 0xe000) == 16384 | paneChanged == 256 | onEventChanged == 1048576;
                Object entriesIt = composer.N();
                if (invalidEntries || entriesIt == empty) {
                    PageBarLambda pageBarLambda = new PageBarLambda(4, state, pane, onEvent, active);
                    composer.k0(pageBarLambda);
                    entriesIt = pageBarLambda;
                }
                ya.c_2 entriesContent = (ya.c_2) entriesIt;
                composer.p(false);
                // Only the listState slot of dirty1 (0x70) is forwarded. The list state comes from
                // the caller, which keeps its scroll position across recompositions.
                UtilsKt.ShowSettingsRow(dirty1 & 0x70, 508, null, entriesModifier, null, null, composer, null, null, listState, entriesContent, false);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        // The restart object captures the original changed, changed1 and defaults rather than the
        // computed dirty values, so a replay re-derives the flags and defaults the same way.
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new FileListPageRecompose(title, icon, pane, state, active, secondaryPane, onEvent, onGrantPermission, modifier, needsPermission, busy, listState, changed, changed1, defaults);
        }
    }

    /** The app list's name for {@link #SelectionHeader}, the same row, with the click actions and the composer under their library names. */
    public static final void FileEntryRow(androidx.compose.ui.graphics.painter.Painter icon, boolean highlighted, String name, String subtitle, boolean selected, boolean enabled,
            boolean showDivider, String testTag, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, app.runtime2.Composer composer, int changed) {
        // Each click action is converted only when non-null, and a null stays null for
        // SelectionHeader.
        SelectionHeader(icon, highlighted, name, subtitle, selected, enabled, showDivider, testTag, onClick == null ? null : ya.a_2.of(onClick),
                onLongClick == null ? null : ya.a_2.of(onLongClick), v0.f0_2.w(composer), changed);
    }

    public static final void SelectionHeader(androidx.compose.ui.graphics.painter.Painter icon, boolean highlighted, String name, String subtitle, boolean selected, boolean enabled, boolean showDivider, String testTag, ya.a_2 onClick, ya.a_2 onLongClick, v0.f0_2 composer, int changed) {
        composer.b0(-843757143);
        // The same three-bit slot layout as FileListPage: icon at bits 1 to 3, highlighted at 4 to
        // 6, name at 7 to 9, subtitle at 10 to 12, selected at 13 to 15. The remaining arguments
        // continue upward, with onClick at bits 25 to 27 and onLongClick at 28 to 30.
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.g(highlighted) ? 32 : 16) : dirty) | (composer.f(name) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.f(subtitle) ? 2048 : 1024;
        }
        int dirty2 = ((changed & 0x6000) == 0 ? dirty1 | (composer.g(selected) ? 16384 : 8192) : dirty1) | (composer.g(enabled) ? 131072 : 65536)
                | (composer.f(testTag) ? 8388608 : 4194304);
        int dirty3 = ((0x6000000 & changed) == 0 ? dirty2 | (composer.h(onClick) ? 67108864 : 33554432) : dirty2)
                | (composer.h(onLongClick) ? 536870912 : 268435456);
        // The skip test uses the same ten-slot mask and value as FileListPage, with bit 0 clear.
        if ((dirty3 & 0x12492493) == 306783378 && composer.B()) {
            composer.T();
        } else {
            composer.Z(-960043230);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The divider is drawn above the row, full width, Dimens.Dimen010 high, in the
            // palette's divider color.
            if (showDivider) {
                w.o_2.a(q.n_2.f(c2_2.f(c2_2.e(modifierCompanion, 1.0F), Dimens.Dimen010), StatusColors.statusPalette(composer).divider, s1.c0_2.b), composer, 0);
            }
            composer.p(false);
            long outlinePrimary = PaletteFactory.current(composer).colors.outline;
            long accent = StatusColors.statusPalette(composer).accent;
            String selectedLabel = la.c0_2.f0(R.string.feature_gallarel_selected, composer);
            float outlineWidth = Dimens.Dimen045;
            composer.Z(-960031257);
            Object empty = v0.j_2.a;
            androidx.compose.ui.Modifier selectionModifier;
            // A selected row gets a draw modifier built from the outline and accent colors. It is
            // rebuilt when either color or outlineWidth changes, and an unselected row uses the
            // bare companion.
            if (selected) {
                composer.Z(-960029929);
                boolean invalid = composer.e(outlinePrimary) | composer.e(accent) | composer.c(outlineWidth);
                Object it = composer.N();
                if (invalid || it == empty) {
                    it = new BehindDrawer(2, outlinePrimary, accent);
                    composer.k0(it);
                }
                ya.c_2 drawSelection = (ya.c_2) it;
                composer.p(false);
                selectionModifier = p1.g_2.d(modifierCompanion, drawSelection);
            } else {
                selectionModifier = modifierCompanion;
            }
            composer.p(false);
            // The click modifier gets enabled together with both click actions. When enabled is
            // false the row also switches its name to the disabled text color further down.
            androidx.compose.ui.Modifier clickable = q.n_2.m(c2_2.e(modifierCompanion, 1.0F).then(selectionModifier), enabled, null, null, onClick, onLongClick, 238);
            composer.Z(-960017727);
            // Selection semantics are cached as a SemanticsSetter over selected and the localized
            // "selected" label. A higher flag in the selected slot (16384) or a label change
            // rebuilds it.
            boolean selectedChanged = (dirty3 & 0xe000) == 16384;
            boolean invalidSemantics = composer.f(selectedLabel) | selectedChanged;
            Object it2 = composer.N();
            if (invalidSemantics || it2 == empty) {
                it2 = new SemanticsSetter(selected, selectedLabel);
                composer.k0(it2);
            }
            ya.c_2 semanticsBlock = (ya.c_2) it2;
            composer.p(false);
            // The modifiers are applied in order: click, semantics, size with Dimens.Dimen018,
            // padding with SpaceMediumSmall (9) and SpaceSmallish (6), then the caller's testTag.
            androidx.compose.ui.Modifier rowModifier = m2.h0_2.w(w.c_2.z(c2_2.g(t2.p_2.b(clickable, false, semanticsBlock), Dimens.Dimen018, 0.0F, 2), SpaceMediumSmall, SpaceSmallish), testTag);
            androidx.compose.ui.Alignment.Vertical centerVertically = l1.b_2.X;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = w.i_2.a;
            // The row centers its children vertically and spaces them by Dimens2.gap.
            MeasurePolicy rowMeasurePolicy = x1_2.a(w.i_2.g(Dimens2.gap), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(rowModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(rowMeasurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocalMap);
            Integer integer = hashCode;
            kotlin.jvm.functions.Function2 setHashCode = l2.g_2.g;
            v0.p_2.J(integer, composer, setHashCode);
            kotlin.jvm.functions.Function1 nodeInitializer = l2.g_2.h;
            v0.p_2.F(composer, nodeInitializer);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materialized, composer, setModifier);
            // StatusLine's first two slots match this row's (dirty3 & 0x7e). The selected slot
            // (bits 13 to 15) shifts down 6 into StatusLine's third slot, so 16384 becomes 256.
            int shifted = dirty3 >> 6;
            StatusLine(icon, highlighted, selected, composer, dirty3 & 0x7e | shifted & 0x380);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column has weight 1, so it takes the width left after the icon box.
            androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            j1_2 localMap1 = composer.l();
            androidx.compose.ui.Modifier materialized1 = l1.a_2.c(weightModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnMeasurePolicy, composer, setMeasurePolicy);
            v0.p_2.J(localMap1, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(hashCode1, composer, setHashCode, composer, nodeInitializer);
            v0.p_2.J(materialized1, composer, setModifier);
            long nameColor;
            if (enabled) {
                composer.Z(63122123);
                nameColor = StatusColors.statusPalette(composer).textPrimary;
            } else {
                composer.Z(63122703);
                nameColor = StatusColors.statusPalette(composer).textDisabled;
            }
            composer.p(false);
            // The name's slot (bits 7 to 9) shifts down 6 into bits 1 to 3 as the text's
            // first-argument flag, so 256 becomes 4.
            w3_2.b(name, null, nameColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, LabelStyle, composer, shifted & 0xe, 12607872, 110586);
            composer.Z(63126682);
            // Without a subtitle the column holds only the name. Otherwise the subtitle follows it
            // in the secondary text color, SpaceHairline below.
            if (subtitle != null) {
                long subtitleColor = StatusColors.statusPalette(composer).textSecondary;
                // The subtitle's slot (bits 10 to 12) shifts down 9 into bits 1 to 3, so 2048
                // becomes 4.
                w3_2.b(subtitle, w.c_2.C(modifierCompanion, 0.0F, SpaceHairline, 0.0F, 0.0F, 13), subtitleColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, SmallStyle, composer, dirty3 >> 9 & 0xe | 0x30, 12607488, 114680);
            }
            org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, true, true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The restart object replays the row with the caller's original changed flags.
            scope.d = new SelectionHeaderComposable(icon, highlighted, name, subtitle, selected, enabled, showDivider, testTag, onClick, onLongClick, changed);
        }
    }

    public static final void StatusLine(androidx.compose.ui.graphics.painter.Painter icon, boolean highlighted, boolean selected, v0.f0_2 composer, int changed) {
        composer.b0(-722601475);
        // Three slots: icon, highlighted and selected. Mask 0x93 with value 146 (0x92) is the skip
        // test for these three plus bit 0.
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            long background;
            // Selected takes precedence over highlighted, so a row that is both gets
            // iconContainerChecked, and one that is neither gets iconContainer.
            if (selected) {
                composer.Z(967137162);
                background = StatusColors.statusPalette(composer).iconContainerChecked;
                composer.p(false);
            } else if (highlighted) {
                composer.Z(967138380);
                background = StatusColors.statusPalette(composer).selectedContainer;
                composer.p(false);
            } else {
                composer.Z(967139497);
                background = StatusColors.statusPalette(composer).iconContainer;
                composer.p(false);
            }
            float boxSize = Dimens.Dimen017;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // A square box of side Dimens.Dimen017, filled with the chosen background and clipped
            // to a shape built from Alpha.iconCorner.
            androidx.compose.ui.Modifier boxModifier = q.n_2.f(c2_2.l(modifierCompanion, boxSize), background, e0.e_2.a(Alpha.iconCorner));
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.e, false);
            int hashCode = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(boxModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            long iconTint;
            // The tint depends only on highlighted, so a selected but not highlighted icon keeps
            // the content color while only its box changes.
            if (highlighted) {
                composer.Z(2132794631);
                iconTint = StatusColors.statusPalette(composer).accent;
            } else {
                composer.Z(2132795270);
                iconTint = StatusColors.statusPalette(composer).content;
            }
            composer.p(false);
            // The icon's slot is forwarded in bits 1 to 3. The fixed 0x30 covers the constant null
            // second argument, and the icon is sized Dimens.Dimen016 inside the larger box.
            s0.c0_2.b(icon, null, c2_2.l(modifierCompanion, Dimens.Dimen016), iconTint, composer, dirty & 0xe | 0x30, 0);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new StatusLineRecompose(icon, highlighted, selected, changed);
        }
    }

    /** {@link #PathHeader} for a caller that holds the composer under the app.runtime2 name (the same composer). */
    public static final void PathHeader(String title, androidx.compose.ui.graphics.painter.Painter icon, FileItem pane, FilePaneState state, boolean active, ya.c_2 onEvent, app.runtime2.Composer composer, int changed) {
        // Delegates with the same change flags after converting the composer.
        PathHeader(title, icon, pane, state, active, onEvent, v0.f0_2.w(composer), changed);
    }

    public static final void PathHeader(String title, androidx.compose.ui.graphics.painter.Painter icon, FileItem pane, FilePaneState state, boolean active, ya.c_2 onEvent, v0.f0_2 composer, int changed) {
        composer.b0(-806263513);
        int dirty;
        // Six slots: title, icon, pane, state, active and onEvent. The skip test below uses mask
        // 0x12493 with value 74898 (0x12492), the lower flag of all six slots with bit 0 clear.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(pane) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(state) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(active) ? 16384 : 8192;
        }
        int dirty1 = (0x30000 & changed) == 0 ? dirty | (composer.h(onEvent) ? 131072 : 65536) : dirty;
        if ((0x12493 & dirty1) == 74898 && composer.B()) {
            composer.T();
        } else {
            long accent = StatusColors.statusPalette(composer).accent;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = c2_2.e(modifierCompanion, 1.0F);
            long background;
            // The active header uses selectedContainer as its background, and the others use
            // headerBackground.
            if (active) {
                composer.Z(360157042);
                background = StatusColors.statusPalette(composer).selectedContainer;
            } else {
                composer.Z(360157811);
                background = StatusColors.statusPalette(composer).headerBackground;
            }
            composer.p(false);
            androidx.compose.ui.Modifier withBackground = q.n_2.f(fillWidth, background, s1.c0_2.b);
            composer.Z(360159194);
            // The indicator draw lambda is rebuilt when the active slot shows 16384 or the accent
            // color changes. It receives both accent and active.
            boolean invalid = (0xe000 & dirty1) == 16384 | composer.e(accent);
            Object it = composer.N();
            Object empty = v0.j_2.a;
            if (invalid || it == empty) {
                it = new DrawEffectLambda(1, accent, active);
                composer.k0(it);
            }
            ya.c_2 drawIndicator = (ya.c_2) it;
            composer.p(false);
            androidx.compose.ui.Modifier withIndicator = p1.g_2.d(withBackground, drawIndicator);
            composer.Z(360167477);
            // This PaneActionRunner gets 1 as its last argument where FileListPage's gets 0. It is
            // rebuilt when onEvent (0x70000 slot equal to 131072) or pane (256) carries the higher
            // flag.
            int invalidSelect = ((0x70000 & dirty1) == 131072 ? 1 : 0) | ((dirty1 & 0x380) == 256 ? 1 : 0);
            Object it2 = composer.N();
            if (invalidSelect != 0 || it2 == empty) {
                it2 = new PaneActionRunner(onEvent, pane, 1);
                composer.k0(it2);
            }
            ya.a_2 selectPane = (ya.a_2) it2;
            composer.p(false);
            androidx.compose.ui.Modifier clickable = c2_2.g(q.n_2.k(withIndicator, false, null, null, selectPane, 15), StatusDefaults.defaultSpacing, 0.0F, 2);
            float top = SpaceMedium;
            float bottom = SpaceSmallMedium;
            float horizontal = SpaceLarge;
            // Padding is SpaceLarge on both sides, SpaceMedium on top and SpaceSmallMedium at the
            // bottom, applied after the click modifier so the whole padded area is clickable.
            androidx.compose.ui.Modifier padded = w.c_2.B(clickable, horizontal, top, horizontal, bottom);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(padded, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(columnMeasurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocalMap);
            Integer integer = hashCode;
            kotlin.jvm.functions.Function2 setHashCode = l2.g_2.g;
            v0.p_2.J(integer, composer, setHashCode);
            kotlin.jvm.functions.Function1 nodeInitializer = l2.g_2.h;
            v0.p_2.F(composer, nodeInitializer);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materialized, composer, setModifier);
            // The icon and title row is spaced by SpaceSmall and centered vertically.
            MeasurePolicy rowMeasurePolicy = x1_2.a(w.i_2.g(SpaceSmall), l1.b_2.X, composer, 54);
            int hashCode1 = Long.hashCode(composer.T);
            j1_2 localMap1 = composer.l();
            androidx.compose.ui.Modifier materialized1 = l1.a_2.c(modifierCompanion, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowMeasurePolicy, composer, setMeasurePolicy);
            v0.p_2.J(localMap1, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(hashCode1, composer, setHashCode, composer, nodeInitializer);
            v0.p_2.J(materialized1, composer, setModifier);
            long iconTint;
            if (active) {
                composer.Z(-1926511188);
                iconTint = StatusColors.statusPalette(composer).accent;
            } else {
                composer.Z(-1926510549);
                iconTint = StatusColors.statusPalette(composer).textSecondary;
            }
            composer.p(false);
            // The icon's slot (bits 4 to 6) shifts down 3 into bits 1 to 3. The icon is
            // SpaceXLarge square, with the accent tint when active and textSecondary otherwise.
            s0.c0_2.b(icon, null, c2_2.l(modifierCompanion, SpaceXLarge), iconTint, composer, dirty1 >> 3 & 0xe | 0x1b0, 0);
            long titleColor;
            if (active) {
                composer.Z(-1926500049);
                titleColor = StatusColors.statusPalette(composer).onSelectedContainer;
            } else {
                composer.Z(-1926499317);
                titleColor = StatusColors.statusPalette(composer).content;
            }
            composer.p(false);
            w3_2.b(title, null, titleColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, TitleStyle, composer, dirty1 & 0xe, 12607872, 110586);
            composer.p(true);
            String path = state.path;
            List entries = state.entries;
            long pathColor = StatusColors.statusPalette(composer).textSecondary;
            // The current path from state.path carries the tag "files.path." plus the pane's
            // name(), so each pane's path can be checked separately.
            w3_2.b(path, m2.h0_2.w(w.c_2.C(c2_2.e(modifierCompanion, 1.0F), 0.0F, SpaceTiny, 0.0F, 0.0F, 13), "files.path." + pane.name()), pathColor, null, 0L, 0L, null, 0L, 4, false, 1, 0, BodyStyle, composer, 0, 12610944, 102392);
            int size = state.selected.size();
            String countText;
            // With nothing selected the count shows only state.entries.size(). Otherwise it passes
            // both numbers: 12 entries with 3 selected formats
            // feature_gallarel_pane_items_selected with {12, 3}.
            if (size == 0) {
                composer.Z(1912272756);
                countText = la.c0_2.g0(R.string.feature_gallarel_pane_items, new Object[]{entries.size()}, composer);
                composer.p(false);
            } else {
                composer.Z(1912380481);
                countText = la.c0_2.g0(R.string.feature_gallarel_pane_items_selected, new Object[]{entries.size(), size}, composer);
                composer.p(false);
            }
            long countColor = StatusColors.statusPalette(composer).textSecondary;
            // Only the active pane's count gets the "files.selected-count" tag, so a tag lookup
            // finds just one count.
            w3_2.b(countText, w.c_2.C(modifierCompanion, 0.0F, SpaceXSmall, 0.0F, 0.0F, 13).then(active ? m2.h0_2.w(modifierCompanion, "files.selected-count") : modifierCompanion), countColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, CaptionStyle, composer, 0, 12607488, 114680);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The restart object replays the header with its original changed flags.
            scope.d = new ComposeWrapper(title, icon, pane, state, active, onEvent, changed, 5);
        }
    }
}
