/*
 * Collects static Compose functions for a navigation and settings UI, plus several unrelated
 * helpers that share no state with them. Each composable opens a restart group, folds its
 * parameters' change state into three-bit slots of a $dirty word, skips its body when every slot
 * reads unchanged, and otherwise emits content while caching lambdas and state through
 * rememberedValue and updateRememberedValue. On exit each composable stores a restarter holding
 * its arguments, so its scope can be run again on its own. The helpers draw a graphics layer onto
 * a canvas, dispatch unhandled key events below API 28, build a hash tree by pairing nodes, and
 * write a bitmap as PNG into a reservation that is then committed or discarded.
 */
package app.gallarel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import app.actions.EntryAction;
import androidx.compose.animation.core.DecayAnimationSpec;
import app.blocks.SemanticsBlock;
import kotlin.jvm.internal.Ref;
import app.checks.Preconditions;
import app.collections.EmptySets;
import app.collections.EntryIterator;
import androidx.collection.MutableScatterSet;
import app.runtime.ComposableLambdas;
import app.core.IconFactory;
import app.core.RestartLambda;
import app.core.TypefaceFallback;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import app.designsystem.DescriptionSemantics;
import app.designsystem.DialogVariant;
import app.designsystem.Dialogs;
import app.designsystem.Sheets;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import app.drawscope.CanvasDrawer;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams;
import app.drawscope.DrawScopeHost;
import app.entry.EntryCallback;
import app.entry.EntryRestarter;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.enums.EnumEntries;
import app.events.EventForwarder;
import app.features.Feature;
import app.floatwindow.ActionRunner;
import app.floatwindow.ListHolder;
import app.floatwindow.VmComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.gesture.DefaultScrollBehavior;
import app.gesture.ScrollBehavior;
import androidx.compose.ui.graphics.ColorFilter;
import app.graphics.DrawCanvas;
import app.graphics.DrawPath;
import app.graphics.GraphicsChecks;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Outline.Generic;
import androidx.compose.ui.graphics.Outline.Rectangle;
import androidx.compose.ui.graphics.Outline.Rounded;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import app.handlers.ProgressBorderDrawer;
import app.handlers.SelectOrientationAction;
import app.hash.KeyedHash;
import app.insets.AlignmentHelper;
import app.insets.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.ColumnPolicies;

import app.insets.PaddingModifiers;
import androidx.compose.foundation.layout.PaddingValues;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement;
import app.keyevents.KeyEventCompat;
import app.keyevents.UnhandledKeyManager;
import app.keys.LeafSet;
import app.layer.GraphicsLayerState;
import app.layer.LayerImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.math.MathKt;
import app.vm.setup.ScaleMode;
import app.navhost.HostController;
import app.navhost.ProviderRegistry;
import app.navkeys.InputRestarter;
import app.navkeys.InputUiState;
import app.permission2.ListItemStyle;
import app.permission2.SettingsScreenContent;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import app.notify.FileAddedNotifier;
import kotlin.ResultKt;
import app.options.OrientationOptionContent;
import app.overrides.Overrides;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.vmos.ui.ListFactory;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Result;
import kotlin.Unit;
import androidx.compose.runtime.State;
import app.runtime2.CompositionLocalMap;
import app.runtime.GroupComposer;
import androidx.compose.runtime.MutableState;
import app.runtime2.RecomposeScope;
import app.runtime.RuntimeHelpers;
import app.runtime.StateFactory;
import app.runtime2.TaskRunnable;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import app.screens.NavigationOverlayContent;
import app.screens.OrientationSettingRestarter;
import app.screens.SheetContent;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.settings.NavigationSettingRestarter;
import app.screen.RefreshRowStyle;
import app.settingsui.SettingsItemContent;
import app.settingsui.SettingsItemRestarter;
import app.shapes.RoundedShapes;
import app.shared.TreeParams;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.platform.TestTagKt;
import app.tasks.TaskRowRestarter;
import app.style.Dimens;
import app.theme.ExtendedColors;
import app.theme.Radii;
import app.theme.Spacings;
import app.style.TextStyles;
import app.style.ThemeColors;
import app.tree.HashTreeAddress;
import app.tree.HashTreeAddressBuilder;
import app.tree.LTreeAddress;
import app.tree.LTreeAddressBuilder;
import app.tree.TreeAddress;
import app.tree.TreeNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import org.bouncycastle.util.Arrays;
import androidx.compose.ui.graphics.painter.Painter;
import app.visibility.VisibilityToggle;
import app.vm.model.ConflictResolution;
import app.vm.model.NavigationKeys;
import app.vm.model.SavedScreenshot;
import app.vm.model.BackupSpec;
import app.vm.model.SystemAppearance;
import app.vm.model.RunningProgress;
import app.vm.model.BackupState;
import app.vm.model.TransferTask;
import app.vm2.CountingOutputStream;
import app.vm2.FileHelpers;
import app.vm2.FileReservation;
import app.widgets.IconComposables;
import app.widgets.TextComposables;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import ui.clickable.BackgroundModifier;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.Indication;

/**
 * Every member is static, so callers use the class only as a holder of functions and of two public
 * mutable static fields.
 */
public abstract class NavigationUi {
    public static boolean enabled;
    public static Method reflectMethod;

    /**
     * Builds the entry for one package, with a callback tied to packageName and defaultApp, and
     * passes everything to GallaRelUi.ScrollList. A defaulted navSide becomes a remembered
     * DefaultScrollBehavior, and a defaulted showNav becomes true.
     */
    public static final void NavigationBarEntry(GridCells packageName, Modifier modifier, LazyGridState appLabel, PaddingValues icon, Arrangement.Vertical insets, Arrangement.Horizontal defaultApp, ScrollBehavior navSide, boolean showNav, Indication clickable, Function1 onOpen, GroupComposer composer, int $changed, int $changed1, int $default) {
        // The group key identifies this call site; endRestartGroup at the end must pair with this
        // call on every path, including the skip path.
        composer.startRestartGroup(-2072102870);
        // Each parameter owns a three-bit slot in $dirty, slot i at bits 3i+1 to 3i+3: 2 shifted
        // by 3i means unchanged, 4 shifted by 3i means changed, 6 means static. Bit 0 is the force
        // bit. Here packageName fills slot 0 with 4 or 2, joined with whatever the caller already
        // put into $changed.
        int $dirty = (composer.changed(packageName) ? 4 : 2) | $changed;
        // A slot the caller already filled in $changed (bits 0x30 for modifier) is taken as is;
        // only an empty slot is filled by asking the composer.
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | (composer.changed(modifier) ? 32 : 16) : $dirty) | (composer.changed(appLabel) ? 256 : 128);
        // The constant 0x6000 writes 6 into slot 4, so that slot is treated as static and never
        // compared.
        int $dirty3 = (($changed & 0xc00) == 0 ? $dirty2 | (composer.changed(icon) ? 2048 : 1024) : $dirty2) | 0x6000;
        if (($changed & 0x30000) == 0) {
            $dirty3 |= composer.changed(insets) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty3 |= composer.changed(defaultApp) ? 1048576 : 524288;
        }
        int navSideBits;
        ScrollBehavior navSide2;
        // Bit 0x80 of $default is clear when the caller passed navSide, so slot 7 reads changed
        // (8388608) or unchanged (4194304); a defaulted navSide is recorded as unchanged and
        // replaced further down.
        if (($default & 0x80) == 0) {
            navSide2 = navSide;
            if (composer.changed(navSide)) {
                navSideBits = 8388608;
            } else {
                navSideBits = 4194304;
            }
        } else {
            navSide2 = navSide;
            navSideBits = 4194304;
        }
        int $dirty4 = $dirty3 | navSideBits;
        int showNavDefault = $default & 0x100;
        int $dirty5;
        // A defaulted showNav is recorded as static (0x6000000 is 6 in slot 8) because it will be
        // the constant true.
        if (showNavDefault != 0) {
            $dirty5 = $dirty4 | 0x6000000;
        } else {
            $dirty5 = $dirty4 | (composer.changedBoolean(showNav) ? 67108864 : 33554432);
        }
        // 0x10000000 writes 2 into slot 9, so the indication parameter is recorded as unchanged
        // here and is later taken from the composition local.
        int $dirty6 = $dirty5 | 0x10000000;
        int $dirtyB;
        // $dirtyB is the second flag word; its slot 0 holds onOpen, compared by instance rather
        // than by equality.
        if (($changed1 & 6) == 0) {
            $dirtyB = $changed1 | (composer.changedInstance(onOpen) ? 4 : 2);
        } else {
            $dirtyB = $changed1;
        }
        int changedFlag = 1;
        Indication clickable2;
        // The mask 0x12492493 keeps bit 0 and the low bit of all ten slots; the body runs unless
        // every slot reads 2 or 6 and onOpen's slot in $dirtyB reads 2.
        if (composer.shouldExecute($dirty6 & 1, ($dirty6 & 0x12492493) != 306783378 || ($dirtyB & 3) != 2)) {
            composer.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            int $dirty7;
            // Bit 0 of $changed with still-valid defaults means the defaults were resolved in an
            // earlier pass, so the block is skipped; 0xfe3fffff clears slot 7 when navSide was
            // defaulted and 0x8fffffff clears slot 9, so those slots are not read as changed.
            if (($changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirty7 = (($default & 0x80) != 0 ? $dirty6 & 0xfe3fffff : $dirty6) & 0x8fffffff;
                clickable2 = clickable;
            } else {
                if (($default & 0x80) != 0) {
                    // The DefaultScrollBehavior is rebuilt only when the decay spec object from
                    // rememberSplineBasedDecay changes; otherwise the remembered instance is
                    // reused.
                    DecayAnimationSpec decay = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
                    boolean decayChanged = composer.changed(decay);
                    Object cached = composer.rememberedValue();
                    if (decayChanged || cached == empty) {
                        cached = new DefaultScrollBehavior(decay);
                        composer.updateRememberedValue(cached);
                    }
                    DefaultScrollBehavior defaultBehavior = (DefaultScrollBehavior) cached;
                    $dirty6 &= 0xfe3fffff;
                    navSide2 = defaultBehavior;
                }
                // The default for showNav is applied only on this path; on the skip path the
                // argument is left as received.
                if (showNavDefault != 0) {
                    showNav = true;
                }
                // On this path the indication always comes from LocalIndication, whatever the
                // caller passed as clickable.
                clickable2 = (Indication) composer.consume(IndicationKt.getLocalIndication());
                $dirty7 = $dirty6 & 0x8fffffff;
            }
            composer.endDefaults();
            // keyBits gathers packageName's slot from bits 1-3 and defaultApp's slot, moved from
            // bits 19-21 down to bits 4-6 by the shift of 15, so the callback cache can test both.
            int keyBits = $dirty7 & 0xe | $dirty7 >> 15 & 0x70;
            // A slot reading 4 invalidates the cache at once; a slot reading 0 (uncertain) asks
            // composer.changed; 2 and 6 never invalidate. For example, packageName's slot 4 gives
            // (4 & 6) == 4, so invalid is 1 without a composer call, while slot 0 gives 0 ^ 6 = 6
            // > 4 and falls back to composer.changed.
            int invalid = ((keyBits & 0xe ^ 6) > 4 && composer.changed(packageName) || (keyBits & 6) == 4 ? 1 : 0)
                    | (((keyBits & 0x70 ^ 0x30) <= 32 || !composer.changed(defaultApp)) && (keyBits & 0x30) != 32 ? 0 : changedFlag);
            Object cachedCallback = composer.rememberedValue();
            if (invalid != 0 || cachedCallback == empty) {
                // The EntryCallback wraps an EntryAction built from packageName, the constant 11
                // and defaultApp; while neither input changes the same instance is handed to
                // ScrollList on each recomposition.
                cachedCallback = new EntryCallback(new EntryAction(packageName, 11, defaultApp));
                composer.updateRememberedValue(cachedCallback);
            }
            EntryCallback callback = (EntryCallback) cachedCallback;
            // Shifting by 3 moves each slot down one place because ScrollList has no packageName
            // parameter: modifier goes from slot 1 to slot 0, appLabel from slot 2 to slot 1, and
            // onOpen moves into slot 1 of the second word through $dirtyB << 3.
            int shifted = $dirty7 >> 3;
            GallaRelUi.ScrollList(modifier, appLabel, callback, icon, navSide2, showNav, clickable2, insets, defaultApp, onOpen, composer,
                    shifted & 0x1c00000 | (shifted & 0xe | 0x30000 | shifted & 0x70 | $dirty7 & 0x1c00 | 0x6000 | 0x380000 & shifted)
                    | $dirty7 << 12 & 0x70000000, $dirty7 >> 18 & 0xe | $dirtyB << 3 & 0x70);
        } else {
            // On the skip path clickable2 keeps the argument, so the restarter below receives what
            // the caller gave.
            composer.skipToGroupEnd();
            clickable2 = clickable;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the resolved navSide2 and clickable2 together with the original
            // flag words and $default, so recomposing this scope alone repeats the call with the
            // same inputs.
            scope.block = new EntryRestarter(packageName, modifier, appLabel, icon, insets, defaultApp, navSide2, showNav, clickable2, onOpen, $changed, $changed1, $default);
        }
    }

    /**
     * Draws the three navigation-key icons in a clipped, rounded box sized by ListItemStyle; nav
     * selects the selected colours, back adjusts the content colour otherwise, and signal adds a
     * semantics description made from the label. Bits 4, 8, 0x10 and 0x20 of $default mark
     * modifier, nav, back and signal as defaulted, with defaults Modifier and false.
     */
    public static final void NavigationKeysRow(NavigationKeys navigationKeys, ListItemStyle size, Modifier modifier, boolean nav, boolean back, boolean signal, GroupComposer composer, int $changed, int $default) {
        // The null check on size runs before startRestartGroup, so a throw here leaves no group
        // open.
        Preconditions.notNullParameter(size, "size");
        composer.startRestartGroup(-848901677);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(navigationKeys) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(size) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted parameter's slot is written as static (0x180 is 6 in slot 2), so it
            // never prevents skipping.
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int navDefault = $default & 8;
        if (navDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedBoolean(nav) ? 2048 : 1024;
        }
        int backDefault = $default & 0x10;
        if (backDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.changedBoolean(back) ? 16384 : 8192;
        }
        int signalDefault = $default & 0x20;
        if (signalDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changedBoolean(signal) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of slots 0 to 5; equality with 74898 means no slot
        // reads changed and nothing is forced, so the body is skipped when the composer allows it.
        if (($dirty & 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the executing path; modifier2 starts as the argument so
            // the restarter below stores the caller's value on the skip path.
            androidx.compose.ui.Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            if (navDefault != 0) {
                nav = false;
            }
            if (backDefault != 0) {
                back = false;
            }
            if (signalDefault != 0) {
                signal = false;
            }
            long iconColor;
            // Each branch opens a replace group with its own key, so flipping nav between passes
            // replaces the group rather than reusing the other branch's remembered slots.
            if (nav) {
                composer.startReplaceGroup(-191190558);
                iconColor = ThemeColors.current(composer).selectedContent;
            } else {
                composer.startReplaceGroup(-191190168);
                // With nav false the icon colour is the theme's content colour passed through
                // VmComposeUtils.contentColor together with back.
                iconColor = VmComposeUtils.contentColor(back, ThemeColors.current(composer).content, composer);
            }
            composer.end(false);
            String label = StringResources_androidKt.stringResource(navigationKeysLabel(navigationKeys), composer, 0);
            // Size is applied before clip, so the rounded clip uses the fixed width and height
            // from ListItemStyle.
            Modifier clipped = ClipKt.clip(SizeModifiers.size(modifier2, size.width, size.height), RoundedShapes.rounded(Radii.SMALL));
            long background;
            if (nav) {
                composer.startReplaceGroup(-191181756);
                background = ThemeColors.current(composer).selectedBackground;
            } else {
                composer.startReplaceGroup(-191181053);
                background = ThemeColors.current(composer).background;
            }
            composer.end(false);
            // The background is chained after the clip, so the rectangle fill is drawn inside the
            // rounded outline.
            Modifier baseModifier = BackgroundModifier.background(clipped, background, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-191180150);
            Modifier signalModifier;
            // The semantics modifier exists only when signal is true; its block is remembered per
            // label, so a new DescriptionSemantics is made only when the label string changes.
            if (signal) {
                composer.startReplaceGroup(-191179141);
                boolean labelChanged = composer.changed(label);
                Object cached = composer.rememberedValue();
                if (labelChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = new DescriptionSemantics(label, 14);
                    composer.updateRememberedValue(cached);
                }
                Function1 describe = (Function1) cached;
                composer.end(false);
                signalModifier = SemanticsModifierKt.semantics(emptyModifier, false, describe);
            } else {
                signalModifier = emptyModifier;
            }
            composer.end(false);
            // The signal semantics are appended after the background, so they apply to the same
            // sized and clipped box.
            Modifier fullSignalItemModifier = baseModifier.then(signalModifier);
            MeasurePolicy signalRow = AlignmentHelper.rowPolicy(Arrangements.ROW_ARRANGEMENT, Alignments.ROW_ALIGNMENT, composer, 54);
            // The next steps emit one layout node: the key hash, the current composition locals
            // and the materialized modifier are read first, then the node is created when
            // inserting or reused otherwise, and the measure policy, locals, key hash and modifier
            // are written onto it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier signalItemModifier = ComposedModifierKt.materializeModifier(composer, fullSignalItemModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode is paired with composer.end(true) after the icons, which closes
            // the node once its children are emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(signalRow, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            RuntimeHelpers.updateNode(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            RuntimeHelpers.updateNode(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            RuntimeHelpers.applyNode(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            RuntimeHelpers.updateNode(signalItemModifier, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1763197584);
            composer.startReplaceGroup(-1184844290);
            // Ordinals 0 and 1 both draw back, home, recent; ordinal 2 draws recent, home, back;
            // any other ordinal ends in the throw below.
            int ordinal = navigationKeys.ordinal();
            List icons;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(298578282, composer, false);
                }
                // back key on the right: recent, home, back
                composer.startReplaceGroup(298579680);
                composer.startReplaceGroup(-1533276948);
                // Each icon keeps the same group key in both branches (back 304062996, home
                // -1145375196, recent -1533276948), so an icon's remembered painter stays tied to
                // the icon rather than to its position.
                Painter[] keyIcons = new Painter[3];
                keyIcons[0] = PainterResources_androidKt.painterResource(R.drawable.core_designsystem_ic_nk_recent, composer, 6);
                composer.end(false);
                composer.startReplaceGroup(-1145375196);
                keyIcons[1] = PainterResources_androidKt.painterResource(R.drawable.core_designsystem_ic_nk_home, composer, 6);
                composer.end(false);
                composer.startReplaceGroup(304062996);
                keyIcons[2] = PainterResources_androidKt.painterResource(R.drawable.core_designsystem_ic_nk_back, composer, 6);
                composer.end(false);
                icons = ListFactory.of(keyIcons);
                composer.end(false);
            } else {
                // back key on the left: back, home, recent
                composer.startReplaceGroup(298583488);
                // This branch also serves ordinal 0, whose label reads as keys turned off, so the
                // row still shows the back-first icons for it.
                composer.startReplaceGroup(304062996);
                Painter[] keyIcons = new Painter[3];
                keyIcons[0] = PainterResources_androidKt.painterResource(R.drawable.core_designsystem_ic_nk_back, composer, 6);
                composer.end(false);
                composer.startReplaceGroup(-1145375196);
                keyIcons[1] = PainterResources_androidKt.painterResource(R.drawable.core_designsystem_ic_nk_home, composer, 6);
                composer.end(false);
                composer.startReplaceGroup(-1533276948);
                keyIcons[2] = PainterResources_androidKt.painterResource(R.drawable.core_designsystem_ic_nk_recent, composer, 6);
                composer.end(false);
                icons = ListFactory.of(keyIcons);
                composer.end(false);
            }
            composer.end(false);
            // Every icon is a square of size.spacing tinted with iconColor and given a null
            // content description; when signal is set, the row's semantics carry the label
            // instead.
            for (Painter icon : (List<Painter>) icons) {
                IconComposables.icon(icon, null, SizeModifiers.squareSize(emptyModifier, size.spacing), iconColor, composer, 48, 0);
            }
            // These two ends close the replace group opened for the row content and then the
            // reusable node.
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifier2 holds Modifier.Companion after a defaulted run and the argument otherwise,
            // so a restart keeps the same modifier.
            scope.block = new SettingsScreenContent(navigationKeys, size, modifier2, nav, back, signal, $changed, $default);
        }
    }

    /**
     * Shows the navigation-keys setting as a clickable row derived from inputState and, while a
     * saved visibility flag is true, a sheet for choosing another value; choices are forwarded to
     * onEvent.
     */
    public static final void NavigationBarOverlay(InputUiState inputState, Function1 onEvent, GroupComposer composer, int $changed) {
        Preconditions.notNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(-1244470295);
        // onEvent's slot uses changedInstance, so a new lambda instance counts as changed even if
        // it would compare equal.
        int $dirty = (composer.changed(inputState) ? 4 : 2) | $changed | (composer.changedInstance(onEvent) ? 32 : 16);
        if (($dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberSaveable gets no inputs, so the flag is never reset by a changed key; it
            // keeps its value across recompositions and saved-state restore, and its initializer
            // StateFactory(2) is remembered once.
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(1669705721);
            Object cachedInit = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cachedInit == empty) {
                cachedInit = new StateFactory(2);
                composer.updateRememberedValue(cachedInit);
            }
            Function0 init = (Function0) cachedInit;
            composer.end(false);
            MutableState visible = (MutableState) RememberSaveableKt.rememberSaveable(inputs, init, composer, 48);
            SystemAppearance appearance = inputState.systemState.appearance;
            Preconditions.notNullParameter(appearance, "appearance");
            NavigationKeys navigationKeys;
            // showNavigationBar false wins: it maps to HIDDEN even when backKeyOnRight is true;
            // otherwise backKeyOnRight picks BACK_RIGHT over BACK_LEFT.
            if (!appearance.showNavigationBar) {
                navigationKeys = NavigationKeys.HIDDEN;
            } else if (appearance.backKeyOnRight) {
                navigationKeys = NavigationKeys.BACK_RIGHT;
            } else {
                navigationKeys = NavigationKeys.BACK_LEFT;
            }
            Set features = inputState.features.items;
            // showNavSide is true when either the NAVIGATION_BAR or the BACK_KEY_SIDE feature is
            // present, and is passed into the row content.
            boolean showNavSide = features.contains(Feature.NAVIGATION_BAR) || features.contains(Feature.BACK_KEY_SIDE);
            String navigationTag = inputState.testTags.navigationKeys;
            Modifier tagged = TestTagKt.testTag(Modifier.Companion, navigationTag);
            composer.startReplaceGroup(1669716182);
            Object cachedSemantics = composer.rememberedValue();
            if (cachedSemantics == empty) {
                cachedSemantics = new SemanticsBlock(13);
                composer.updateRememberedValue(cachedSemantics);
            }
            Function1 semanticsBlock = (Function1) cachedSemantics;
            composer.end(false);
            // The semantics block is remembered once with no keys, since it captures nothing from
            // this call.
            Modifier rowModifier = SemanticsModifierKt.semantics(tagged, false, semanticsBlock);
            composer.startReplaceGroup(1669717524);
            boolean visibleChanged = composer.changed(visible);
            Object cachedShow = composer.rememberedValue();
            // The show and hide actions are VisibilityToggle variants 7 and 8 over the same state;
            // both are rebuilt only when the state object itself changes.
            if (visibleChanged || cachedShow == empty) {
                cachedShow = new VisibilityToggle(visible, 7);
                composer.updateRememberedValue(cachedShow);
            }
            Function0 onShow = (Function0) cachedShow;
            composer.end(false);
            // The row receives the tagged, semantics-carrying modifier, onShow in the position
            // where SettingsItem passes its onClick, and inputState.interactive; its content
            // lambda captures showNavSide, navigationKeys and inputState.
            io.sentry.config.a_2.r(rowModifier, false, onShow, inputState.interactive, 0L, 0.0F, 0.0F, 0.0F,
                    ComposableLambdas.create(1987957983, new NavigationOverlayContent(showNavSide, navigationKeys, inputState, 9), composer), composer, 100663296, 242);
            // Reading visible.getValue() during composition makes this scope recompose when the
            // flag changes, which adds or removes the sheet.
            if ((Boolean) visible.getValue()) {
                composer.startReplaceGroup(1669735451);
                // ($dirty & 0x70) == 32 means onEvent's slot reads changed, the only case that
                // rebuilds the forwarder besides an empty cache.
                int eventBits = ($dirty & 0x70) == 32 ? 1 : 0;
                Object cachedSelect = composer.rememberedValue();
                if (eventBits != 0 || cachedSelect == empty) {
                    cachedSelect = new EventForwarder(27, onEvent);
                    composer.updateRememberedValue(cachedSelect);
                }
                Function1 onSelect = (Function1) cachedSelect;
                composer.end(false);
                composer.startReplaceGroup(1669738133);
                boolean visibleChanged2 = composer.changed(visible);
                Object cachedHide = composer.rememberedValue();
                if (visibleChanged2 || cachedHide == empty) {
                    cachedHide = new VisibilityToggle(visible, 8);
                    composer.updateRememberedValue(cachedHide);
                }
                Function0 onDismiss = (Function0) cachedHide;
                composer.end(false);
                // The sheet gets the value derived in this pass, so it opens on the current
                // selection.
                GallaRelUi.NavigationKeysSheet(navigationKeys, onSelect, onDismiss, composer, 0);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // InputRestarter variant 5 repeats this call with the original $changed.
            scope.block = new InputRestarter(inputState, onEvent, $changed, 5);
        }
    }

    /**
     * Shows a HIDDEN value as a plain label; any other value is drawn as a NavigationKeysRow in
     * Row style with nav false, back taken from trailingIcons and signal true.
     */
    public static final void NavigationKeysSetting(NavigationKeys navigationKeys, boolean trailingIcons, Modifier modifier, GroupComposer composer, int $changed) {
        composer.startRestartGroup(-1055379071);
        int $dirty = $changed | (composer.changed(navigationKeys) ? 4 : 2) | (composer.changedBoolean(trailingIcons) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bits of the three slots; 146 (0x92) means all three read
        // unchanged.
        if (($dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (navigationKeys != NavigationKeys.HIDDEN) {
            composer.startReplaceGroup(-1467466258);
            // 0x30030 marks size (slot 1) and signal (slot 5) static; navigationKeys and modifier
            // keep slots 0 and 2 through 0xe and 0x380, and << 9 moves trailingIcons from slot 1
            // to slot 4, where NavigationKeysRow keeps back. $default 8 marks only nav as
            // defaulted.
            NavigationKeysRow(navigationKeys, ListItemStyle.Row, modifier, false, trailingIcons, true, composer, 0x30030 | $dirty & 0xe | $dirty & 0x380 | $dirty << 9 & 0xe000, 8);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1467332617);
            String label = StringResources_androidKt.stringResource(navigationKeysLabel(navigationKeys), composer, 0);
            // The text style and colour both depend on trailingIcons, the same flag that feeds the
            // row's back parameter.
            TextStyle style = VmComposeUtils.textStyle(TextStyles.LABEL, trailingIcons);
            // $dirty >> 3 & 0x70 moves modifier from slot 2 to slot 1, matching its place as
            // text's second argument.
            TextComposables.text(label, modifier, VmComposeUtils.contentColor(trailingIcons, ThemeColors.current(composer).content, composer), null, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer,
                    $dirty >> 3 & 0x70, 24576, 114680);
            composer.end(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationSettingRestarter(navigationKeys, trailingIcons, modifier, $changed, 6);
        }
    }

    /**
     * Builds the screen-orientation settings item from a rotate icon, a title, a field title and
     * the label for mode, then hands everything to SettingsItem.
     */
    public static final void ScreenOrientationSetting(BackupSpec mode, Function0 onClick, Modifier modifier, String testTag, RefreshRowStyle itemStyle, boolean enabled2, boolean bottomBorder, boolean clickEnabled, GroupComposer composer, int $changed) {
        Preconditions.notNullParameter(mode, "mode");
        Preconditions.notNullParameter(onClick, "onClick");
        composer.startRestartGroup(-490452186);
        // No slot is written for itemStyle (slot 4), so unless $changed supplies it that slot
        // reads 0; 0x30000 writes 6 into slot 5 for enabled2.
        int $dirty = $changed | (composer.changed(mode) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(testTag) ? 2048 : 1024) | 0x30000
                | (composer.changedBoolean(bottomBorder) ? 1048576 : 524288) | (composer.changedBoolean(clickEnabled) ? 8388608 : 4194304);
        Modifier modifier2;
        // 0x492493 keeps bit 0 and the low bit of slots 0 to 7, compared against 4793490
        // (0x492492).
        if ((0x492493 & $dirty) == 4793490 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composer.startReplaceGroup(-1831208014);
            composer.startReplaceGroup(-265222189);
            Painter icon = IconFactory.vectorIcon(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false);
            String title = StringResources_androidKt.stringResource(R.string.core_ui_screen_orientation, composer, 0);
            String fieldTitle = StringResources_androidKt.stringResource(R.string.core_ui_screen_orientation_field, composer, 0);
            String value = StringResources_androidKt.stringResource(OrientationLabels.labelRes(mode), composer, 0);
            // A null modifier becomes Modifier.Companion, so SettingsItem's non-null check on
            // modifier does not throw.
            Modifier emptyModifier = modifier == null ? Modifier.Companion : modifier;
            // $dirty << 9 moves each slot up three places and 0x7fffe000 keeps slots 4 to 9:
            // onClick goes from slot 1 to slot 4, modifier to 5, testTag to 6, itemStyle to 7,
            // enabled2 to 8 and bottomBorder to 9, matching SettingsItem's order; >> 21 moves
            // clickEnabled from slot 7 into slot 0 of the second word.
            SettingsItem(icon, title, fieldTitle, value, onClick, emptyModifier, testTag, itemStyle, bottomBorder, clickEnabled, composer, 0x7fffe000 & $dirty << 9, $dirty >> 21 & 0xe);
            enabled2 = true;
            modifier2 = emptyModifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrientationSettingRestarter(mode, onClick, modifier2, testTag, itemStyle, enabled2, bottomBorder, clickEnabled, $changed);
        }
    }

    /**
     * Opens a bottom sheet tagged screen.orientation.sheet whose content is SheetContent variant
     * 18 over the selection and both callbacks.
     */
    public static final void ScreenOrientationSheet(BackupSpec selected, Function1 onSelect, Function0 onDismiss, GroupComposer composer, int $changed) {
        Preconditions.notNullParameter(selected, "selected");
        Preconditions.notNullParameter(onSelect, "onSelect");
        Preconditions.notNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(241307313);
        int $dirty = $changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (($dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // $dirty >> 6 & 0xe moves onDismiss from slot 2 to slot 0 because bottomSheet takes it
            // first; 0x6030 marks the modifier (slot 1) and the content lambda (slot 4) static.
            Sheets.bottomSheet(onDismiss, TestTagKt.testTag(Modifier.Companion, "screen.orientation.sheet"), false, null,
                    ComposableLambdas.create(-819010825, new SheetContent(selected, onSelect, onDismiss, 18), composer), composer,
                    $dirty >> 6 & 0xe | 0x6030, 12);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter is ActionRunner variant 12 over the three arguments, so a restart
            // calls this sheet again.
            scope.block = new ActionRunner($changed, 12, selected, onSelect, onDismiss);
        }
    }

    /**
     * Lists every BackupSpec as a radio option under the sheet title and marks the one
     * equal to selected.
     */
    public static final void ScreenOrientationOptions(BackupSpec selected, Function1 onSelect, Modifier modifier, GroupComposer composer, int $changed) {
        Preconditions.notNullParameter(selected, "selected");
        Preconditions.notNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(-84729237);
        // 0x180 marks modifier's slot static, so the modifier argument never prevents skipping.
        int $dirty = $changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | 0x180;
        Modifier modifier2;
        // The body runs when any of the three slots is not unchanged or the composer is not
        // skipping; the else branch below is the skip path.
        if (($dirty & 0x93) != 146 || !composer.isSkipping()) {
            androidx.compose.ui.Modifier.Companion emptyModifier = Modifier.Companion;
            // The column fills the full width and only one padding value, Spacings.SECTION, is
            // non-zero; the caller's modifier is not chained into it.
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, Spacings.SECTION, 7);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            RuntimeHelpers.updateNode(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            RuntimeHelpers.updateNode(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            RuntimeHelpers.applyNode(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            RuntimeHelpers.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Sheets.sheetTitle(StringResources_androidKt.stringResource(R.string.core_ui_screen_orientation, composer, 0), null, null, null, composer, 0, 14);
            composer.startReplaceGroup(760713419);
            // Every BackupSpec entry becomes one option, in declaration order.
            EnumEntries entries = BackupSpec.getEntries();
            entries.getClass();
            EntryIterator iterator = new EntryIterator(1, entries);
            int index = 0;
            while (true) {
                boolean hasNext = iterator.hasNext();
                boolean showDivider = true;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after more than Integer.MAX_VALUE entries, in which
                // case ErrorHelper.indexOverflow fails first.
                if (index < 0) {
                    ErrorHelper.indexOverflow();
                    throw null;
                }
                BackupSpec option = (BackupSpec) item;
                // Enum entries are compared by identity, so exactly one option is selected when
                // selected is one of the entries.
                boolean isSelected = option == selected;
                composer.startReplaceGroup(-808103131);
                // The option's click lambda is rebuilt when onSelect's slot reads changed (0x70
                // part equals 32) or when a different option appears at this position.
                boolean invalid = ($dirty & 0x70) == 32 | composer.changed(option);
                Object cached = composer.rememberedValue();
                if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = new SelectOrientationAction(onSelect, 22, option);
                    composer.updateRememberedValue(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.end(false);
                // The test tag appends the option's key to the prefix; a key k gives
                // "screen.orientation.k".
                Modifier optionModifier = TestTagKt.testTag(emptyModifier, "screen.orientation.".concat(option.key));
                // every option except the first is separated from the previous one
                if (index <= 0) {
                    showDivider = false;
                }
                // 24576 (0x6000) marks the content lambda in slot 4 static; the lambda is
                // OrientationOptionContent variant 6 over the option.
                FileHelpers.RadioOption(isSelected, onClick, optionModifier, showDivider, ComposableLambdas.create(-854711959, new OrientationOptionContent(6, option), composer), composer, 24576, 0);
                index = nextIndex;
            }
            composer.end(false);
            // end(true) closes the column node opened by startReusableNode.
            composer.end(true);
            modifier2 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionRunner variant 13 stores modifier2, which is Modifier.Companion after an
            // executed pass and the caller's modifier after a skipped one.
            scope.block = new ActionRunner($changed, 13, selected, onSelect, modifier2);
        }
    }

    /**
     * Renders one settings row: a clickable, test-tagged container with a fixed semantics block,
     * whose content lambda receives icon, itemStyle, title, bottomBorder, value and fieldTitle.
     */
    public static final void SettingsItem(Painter icon, String title, String fieldTitle, String value, Function0 onClick, Modifier modifier, String testTag, RefreshRowStyle itemStyle, boolean bottomBorder, boolean clickEnabled, GroupComposer composer, int $changed, int $default) {
        Preconditions.notNullParameter(icon, "icon");
        Preconditions.notNullParameter(title, "title");
        Preconditions.notNullParameter(fieldTitle, "fieldTitle");
        Preconditions.notNullParameter(value, "value");
        Preconditions.notNullParameter(onClick, "onClick");
        // All six object parameters must be non-null; testTag and itemStyle are not checked.
        Preconditions.notNullParameter(modifier, "modifier");
        composer.startRestartGroup(-1506663387);
        int changedBit = 4;
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(fieldTitle) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(value) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.changed(testTag) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.changed(itemStyle) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            // Slot 8 compares the constant true, so it reads changed only when no earlier value is
            // stored and unchanged on every later pass.
            $dirty |= composer.changedBoolean(true) ? 67108864 : 33554432;
        }
        // bottomBorder takes slot 9, the last slot of the first word, at bits 28 to 30.
        int $dirty2 = (0x30000000 & $changed) == 0 ? $dirty | (composer.changedBoolean(bottomBorder) ? 536870912 : 268435456) : $dirty;
        int $dirtyB;
        // $default doubles as the second flag word: its slot 0 holds clickEnabled, filled here
        // unless the caller already set it.
        if (($default & 6) == 0) {
            $dirtyB = $default | (!composer.changedBoolean(clickEnabled) ? 2 : changedBit);
        } else {
            $dirtyB = $default;
        }
        // The body is skipped only when all ten slots of $dirty2 and clickEnabled's slot read
        // unchanged and the composer is skipping.
        if (($dirty2 & 0x12492493) == 306783378 && ($dirtyB & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier tagged = TestTagKt.testTag(modifier, testTag);
            composer.startReplaceGroup(643272692);
            Object cached = composer.rememberedValue();
            if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The semantics block is remembered once with no keys and reused on every pass.
                cached = new SemanticsBlock(3);
                composer.updateRememberedValue(cached);
            }
            Function1 semanticsBlock = (Function1) cached;
            composer.end(false);
            // The flags are moved to the callee's order: >> 21 & 0x70 moves the constant-true slot
            // 8 to slot 1, >> 6 & 0x380 moves onClick from slot 4 to slot 2, << 9 & 0x1c00 moves
            // clickEnabled into slot 3, and 0x6000000 marks the content lambda in slot 8 static.
            io.sentry.config.a_2.r(SemanticsModifierKt.semantics(tagged, false, semanticsBlock), true, onClick, clickEnabled, 0L, 0.0F, 0.0F, 0.0F,
                    ComposableLambdas.create(-624787813, new SettingsItemContent(icon, itemStyle, title, bottomBorder, value, fieldTitle), composer), composer,
                    $dirty2 >> 21 & 0x70 | 0x6000000 | $dirty2 >> 6 & 0x380 | $dirtyB << 9 & 0x1c00, 240);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter stores the original flag words, so a restart compares the same
            // parameters again.
            scope.block = new SettingsItemRestarter(icon, title, fieldTitle, value, onClick, modifier, testTag, itemStyle, bottomBorder, clickEnabled, $changed, $default);
        }
    }

    /**
     * Shows a confirmation dialog for a pending file transfer; a resolution state chosen from the
     * request's conflicts drives the dialog variant, and the content lambda receives the request,
     * onEvent and that state.
     */
    public static final void FileConflictDialog(PendingFileTransfer request, Function1 onEvent, GroupComposer composer, int $changed) {
        Preconditions.notNullParameter(request, "request");
        Preconditions.notNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(1342345425);
        int $dirty;
        if (($changed & 6) == 0) {
            // request is compared by instance for the skip check, but the state below is keyed
            // with composer.changed.
            $dirty = (composer.changedInstance(request) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1722175200);
            // A different request recreates the state, dropping any resolution chosen for the
            // previous request.
            boolean requestChanged = composer.changed(request);
            Object cached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (requestChanged || cached == empty) {
                // An empty conflicts collection starts at FAIL; any conflict starts at KEEP_BOTH.
                cached = RuntimeHelpers.newState(request.conflicts.isEmpty() ? ConflictResolution.FAIL : ConflictResolution.KEEP_BOTH);
                composer.updateRememberedValue(cached);
            }
            State resolution = (MutableState) cached;
            composer.end(false);
            composer.startReplaceGroup(-1722169571);
            int eventBits = ($dirty & 0x70) == 32 ? 1 : 0;
            Object cachedDismiss = composer.rememberedValue();
            if (eventBits != 0 || cachedDismiss == empty) {
                // LoadColorContinuation variant 0 over onEvent serves as the dismiss action; it is
                // rebuilt only when onEvent's slot reads changed.
                cachedDismiss = new LoadColorContinuation(0, onEvent);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 dismissAction = (Function0) cachedDismiss;
            composer.end(false);
            // Reading the state's value here subscribes this scope, so switching to REPLACE
            // recomposes the dialog as Danger and any other value gives Neutral.
            Dialogs.confirmationDialog(dismissAction, TestTagKt.testTag(Modifier.Companion, "files.confirmation"),
                    (ConflictResolution) resolution.getValue() == ConflictResolution.REPLACE ? DialogVariant.Danger : DialogVariant.Neutral,
                    ComposableLambdas.create(1306054936, new SheetContent(request, onEvent, resolution, 17), composer), composer, 3120, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(request, onEvent, $changed, 15);
        }
    }

    /**
     * Shows a task row tagged with the task id; while the task's progress is a RunningProgress
     * with a fraction above zero, a draw-behind block built from that fraction, the track and fill
     * colours and a stroke width is added.
     */
    public static final void FileTaskProgress(TransferTask task, boolean visible, GroupComposer composer, int $changed) {
        composer.startRestartGroup(-1417177494);
        int $dirty = (composer.changedInstance(task) ? 4 : 2) | $changed | (composer.changedBoolean(visible) ? 32 : 16);
        if (($dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BackupState state = task.progress;
            // Any other BackupState leaves progress null, and nothing is drawn behind the row.
            boolean inProgress = state instanceof RunningProgress;
            Float progress = null;
            RunningProgress progressState;
            if (inProgress) {
                progressState = (RunningProgress) state;
            } else {
                progressState = null;
            }
            if (progressState != null) {
                progress = progressState.fraction;
            }
            long trackColor = ExtendedColors.current(composer).progress.track;
            long fillColor = ExtendedColors.current(composer).progress.fill;
            // The stroke is two hairlines wide; this width is also one of the cache keys below.
            float strokeWidth = Dimens.HAIRLINE * 2;
            composer.startReplaceGroup(-1103998949);
            Modifier previewState = Modifier.Companion;
            // A zero fraction is treated like no progress, so the plain Modifier is used.
            if (progress != null && progress > 0.0F) {
                composer.startReplaceGroup(-1103996846);
                // The drawer is rebuilt when the fraction, either colour or the stroke width
                // changes; a fraction going from 0.25 to 0.5 creates a new ProgressBorderDrawer.
                boolean invalid = composer.changed(progress) | composer.changedLong(trackColor) | composer.changedLong(fillColor) | composer.changedFloat(strokeWidth);
                Object cached = composer.rememberedValue();
                if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    ProgressBorderDrawer drawer = new ProgressBorderDrawer(progress, trackColor, fillColor, strokeWidth, 1);
                    composer.updateRememberedValue(drawer);
                    cached = drawer;
                }
                Function1 drawBlock = (Function1) cached;
                composer.end(false);
                previewState = DrawModifierKt.drawBehind(previewState, drawBlock);
            }
            composer.end(false);
            // The tag is "files.task." followed by task.id; visible's slot moves unchanged through
            // $dirty & 0x70, and the content lambda is VmComposableLambda variant 14 over the
            // task.
            io.sentry.config.a_2.r(TestTagKt.testTag(previewState, "files.task.".concat(task.id)), visible, null, false, 0L, 0.0F, 0.0F, 0.0F,
                    ComposableLambdas.create(-934045644, new VmComposableLambda(14, task), composer), composer, $dirty & 0x70 | 0x6000000, 252);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaskRowRestarter($changed, 2, task, visible);
        }
    }

    /**
     * Creates a HostController for context and registers three navigators on its provider
     * registry: a graph navigator constructed over that registry, a composable-screen navigator
     * and a dialog navigator.
     */
    public static final HostController createWebView(Context context) {
        Preconditions.notNullParameter(context, "context");
        HostController controller = new HostController(context);
        ProviderRegistry providers = controller.providers;
        providers.add(new NavGraphNavigator(providers));
        ComposeNavigator screenProvider = new ComposeNavigator();
        controller.providers.add(screenProvider);
        DialogNavigator dialogProvider = new DialogNavigator();
        controller.providers.add(dialogProvider);
        return controller;
    }

    /**
     * Below API 28, dispatches a key event to listeners of the view that captured its key code,
     * asking the newest listener first. Returns true when a captured target was found, even if its
     * view is gone or no listener handled the event, and false on API 28 and above, for an event
     * already seen, or when nothing captured the key.
     */
    public static boolean handleUnhandledKey(View view, KeyEvent event) {
        int marker = KeyEventCompat.MARKER;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList listenerViews = UnhandledKeyManager.VIEWS_WITH_LISTENERS;
            // One manager per view is kept under tag_unhandled_key_event_manager and created
            // lazily with its three fields empty.
            UnhandledKeyManager manager = (UnhandledKeyManager) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference target = null;
            if (manager == null) {
                manager = new UnhandledKeyManager();
                manager.viewsWithListeners = null;
                manager.capturedKeys = null;
                manager.lastDispatchedEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference lastEvent = manager.lastDispatchedEvent;
            // The last event is held through a WeakReference; seeing the same event object again
            // returns false without offering it to any listener.
            if (lastEvent == null || lastEvent.get() != event) {
                manager.lastDispatchedEvent = new WeakReference<>(event);
                if (manager.capturedKeys == null) {
                    manager.capturedKeys = new SparseArray<>();
                }
                SparseArray capturedKeys = manager.capturedKeys;
                // Action 1 is KeyEvent.ACTION_UP: the capture for that key code is taken and
                // removed, so it ends with the key release.
                if (event.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        target = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                // For other actions, or when no capture was removed, the capture is looked up
                // without removing it.
                if (target == null) {
                    target = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (target != null) {
                    View targetView = (View) target.get();
                    // A collected or detached target view gets no listener calls, yet the method
                    // still returns true below.
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) targetView.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            while (last >= 0 && !((androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(last)).onUnhandledKeyEvent(targetView, event)) {
                                // the last registered listener is asked first, until one handles the event
                                last--;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Draws a graphics layer into the draw scope's canvas: a hardware canvas draws the layer's
     * render node directly, while a software canvas gets position, alpha, blend, colour filter,
     * transform and clip applied by hand and the draw block replayed through a cached
     * CanvasDrawer. It also records the layer as a dependency of the layer being drawn into, and a
     * released layer draws nothing.
     */
    public static final void drawRenderNode(DrawScopeHost drawScope, GraphicsLayerState layer) {
        DrawCanvas canvas = drawScope.getDrawContext().canvas();
        // The parent layer is null when this draw is not happening inside another layer;
        // dependency tracking below is then skipped.
        GraphicsLayerState parentLayer = (GraphicsLayerState) drawScope.getDrawContext().layer;
        LayerImpl renderNode = layer.impl;
        if (!layer.released) {
            layer.prepare();
            // The node is recorded lazily on first draw; a throw from recording is caught and
            // drawing continues with the node as it stands.
            if (!renderNode.isRecorded()) {
                try {
                    layer.impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock);
                } catch (Throwable ignored) {}
            }
            int drawShadow;
            // Z ordering is enabled only for a positive shadow elevation and is disabled again
            // after drawing.
            if (renderNode.shadowElevation() > 0.0F) {
                drawShadow = 1;
            } else {
                drawShadow = 0;
            }
            if (drawShadow != 0) {
                canvas.enableZ();
            }
            Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas);
            boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
            if (!hardwareAccelerated) {
                // software canvas: apply the layer's position, alpha and transform by hand
                long topLeft = layer.topLeft;
                // topLeft and size pack x in the high 32 bits and y in the low 32 bits; topLeft
                // 0x0000000A00000014 gives left 10 and top 20, and size 0x0000006400000032 then
                // gives right 110 and bottom 70.
                float left = (int) (topLeft >> 32);
                float top = (int) (topLeft & 0xffffffffL);
                long layerSize = layer.size;
                float right = (int) (layerSize >> 32) + left;
                float bottom = (int) (layerSize & 0xffffffffL) + top;
                float alpha = renderNode.alpha();
                ColorFilter colorFilter = renderNode.colorFilter();
                int blendMode = renderNode.blendMode();
                // A plain save is enough only when alpha is at least 1, blend mode is 3, there is
                // no colour filter and the compositing strategy is not 1; any other case needs an
                // offscreen layer over the layer's bounds.
                if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && renderNode.compositingStrategy() != 1) {
                    nativeCanvas.save();
                } else {
                    // The paint is created once per layer and reused, with alpha, blend mode and
                    // filter reset before each use.
                    Paint paint = layer.softwarePaint;
                    if (paint == null) {
                        paint = AndroidPaint_androidKt.Paint();
                        layer.softwarePaint = paint;
                    }
                    paint.setAlpha(alpha);
                    DrawPath.setBlendMode(paint, blendMode);
                    paint.setColorFilter(colorFilter);
                    nativeCanvas.saveLayer(left, top, right, bottom, paint.asFrameworkPaint());
                }
                // The translation comes after the save, so the saved layer uses parent coordinates
                // while the node's matrix applies in the layer's own coordinates.
                nativeCanvas.translate(left, top);
                nativeCanvas.concat(renderNode.matrix());
            }
            int clipToOutline;
            // Clipping to the outline is done here only on a software canvas and only when
            // layer.clip is set.
            if (!hardwareAccelerated && layer.clip) {
                clipToOutline = 1;
            } else {
                clipToOutline = 0;
            }
            if (clipToOutline != 0) {
                canvas.save();
                androidx.compose.ui.graphics.Outline outline = layer.outline();
                // Outlines come in three kinds; a rounded outline reuses the layer's cached path
                // after rewinding it, and any other kind throws NoWhenBranchMatchedException.
                if (outline instanceof Rectangle) {
                    DrawCanvas.clipRect(canvas, ((Rectangle) outline).getRect());
                } else if (outline instanceof Rounded) {
                    DrawPath path = layer.outlinePath;
                    if (path != null) {
                        path.nativePath.rewind();
                    } else {
                        path = DrawPath.newPath();
                        layer.outlinePath = path;
                    }
                    DrawPath.addRoundRect(path, ((Rounded) outline).getRoundRect());
                    canvas.clipPath(path);
                } else {
                    if (!(outline instanceof Generic)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    canvas.clipPath(((Generic) outline).getPath());
                }
            }
            if (parentLayer != null) {
                // register this layer as a dependency of the layer being drawn into
                ListHolder dependencies = parentLayer.childDependencies;
                // Adding a dependency while the parent is not tracking raises an illegal-state
                // failure.
                if (!dependencies.tracking) {
                    GraphicsChecks.illegalState("Only add dependencies during a tracking");
                }
                MutableScatterSet dependencySet = (MutableScatterSet) dependencies.dependencySet;
                // Dependencies start as a single field: the first layer is stored in dependency, a
                // second moves both into a new set and clears dependency, and later layers are
                // added to the set.
                if (dependencySet != null) {
                    dependencySet.add(layer);
                } else if ((GraphicsLayerState) dependencies.dependency != null) {
                    MutableScatterSet emptySet = EmptySets.EMPTY;
                    MutableScatterSet newSet = new MutableScatterSet();
                    GraphicsLayerState previous = (GraphicsLayerState) dependencies.dependency;
                    Preconditions.notNull(previous);
                    newSet.add(previous);
                    newSet.add(layer);
                    dependencies.dependencySet = newSet;
                    dependencies.dependency = null;
                } else {
                    dependencies.dependency = layer;
                }
                // A layer found in the previous dependencies is removed from them and not counted
                // again; for example, a layer drawn by the same parent in two frames raises
                // parentUsages only once.
                MutableScatterSet oldSet = (MutableScatterSet) dependencies.oldDependencySet;
                boolean isNew;
                if (oldSet != null) {
                    isNew = !oldSet.remove(layer);
                } else if ((GraphicsLayerState) dependencies.oldDependency != layer) {
                    isNew = true;
                } else {
                    dependencies.oldDependency = null;
                    isNew = false;
                }
                if (isNew) {
                    layer.parentUsages++;
                }
            }
            // The canvas is queried again; this is the same canvas checked above, so the branch
            // taken matches that earlier check.
            if (!AndroidCanvas_androidKt.getNativeCanvas(canvas).isHardwareAccelerated()) {
                CanvasDrawer drawer = layer.softwareDrawer;
                if (drawer == null) {
                    drawer = new CanvasDrawer();
                    layer.softwareDrawer = drawer;
                }
                TypefaceFallback typefaceFallback = drawer.context;
                Density density2 = layer.density;
                LayoutDirection direction2 = layer.layoutDirection;
                long drawSize = io.sentry.config.a_2.f0(layer.size);
                // The shared drawer context's density, direction, canvas, size and layer are
                // saved, set for this layer, and restored in the finally block, so a throw from
                // drawWith still leaves the drawer as it was.
                DrawParams params = ((CanvasDrawer) typefaceFallback.owner).params;
                Density previousDensity = params.getDensity();
                LayoutDirection previousDirection = params.getLayoutDirection();
                DrawCanvas previousCanvas = typefaceFallback.canvas();
                long previousSize = typefaceFallback.size();
                GraphicsLayerState previousNode = (GraphicsLayerState) typefaceFallback.layer;
                typefaceFallback.setDensity(density2);
                typefaceFallback.setLayoutDirection(direction2);
                typefaceFallback.setCanvas(canvas);
                typefaceFallback.setSize(drawSize);
                typefaceFallback.layer = layer;
                canvas.save();
                try {
                    // drawWith replays the layer's content through the software drawer after the
                    // canvas save, so any canvas changes it leaves are undone by the restore.
                    layer.drawWith(drawer);
                } finally {
                    canvas.restore();
                    typefaceFallback.setDensity(previousDensity);
                    typefaceFallback.setLayoutDirection(previousDirection);
                    typefaceFallback.setCanvas(previousCanvas);
                    typefaceFallback.setSize(previousSize);
                    typefaceFallback.layer = previousNode;
                }
            } else {
                renderNode.draw(canvas);
            }
            // Restores run in reverse order of the earlier steps: the outline clip, then Z
            // ordering, then the native save or saveLayer.
            if (clipToOutline != 0) {
                canvas.restore();
            }
            if (drawShadow != 0) {
                canvas.disableZ();
            }
            if (!hardwareAccelerated) {
                nativeCanvas.restore();
            }
        }
    }

    /**
     * Builds a binary hash tree bottom-up from the leaf values and returns the root node. The
     * starting node count comes from data.config; each level combines neighbouring pairs with
     * randomizeHash in place, carries an odd last node up unchanged, and raises the address height
     * by one.
     */
    public static TreeNode buildTree(TreeParams data, LeafSet index, HashTreeAddress address) {
        // end is the number of nodes still to combine; it is read from the configuration, not from
        // the length of the leaf array.
        int end = ((androidx.datastore.preferences.protobuf.l_2) data.config).d;
        byte[][] leafValues = GallaRelUi.copyMatrix((byte[][]) index.values);
        TreeNode[] leaves = new TreeNode[leafValues.length];
        for (int i = 0; i < leafValues.length; i++) {
            // Every leaf node starts at height 0.
            leaves[i] = new TreeNode(0, leafValues[i]);
        }
        // The working address copies the caller's address with height set to 0.
        HashTreeAddressBuilder builder = new HashTreeAddressBuilder(0);
        builder.layer = address.layer;
        builder.tree = address.tree;
        builder.kind = address.kind;
        builder.height = 0;
        builder.index = address.index;
        builder.mask = address.mask;
        HashTreeAddress current = new HashTreeAddress(builder);
        // combine pairs of nodes level by level until only the root is left
        while (end > 1) {
            int i = 0;
            int mask;
            long tree;
            double half;
            int height;
            int kind;
            int layerIndex;
            while (true) {
                mask = current.mask;
                tree = current.tree;
                // half is integer division stored as a double, so floor leaves it unchanged; with
                // end 5 there are 2 pairs.
                half = end / 2;
                int pairs = (int) Math.floor(half);
                height = current.height;
                kind = current.kind;
                layerIndex = current.layer;
                if (i >= pairs) {
                    break;
                }
                HashTreeAddressBuilder pairBuilder = new HashTreeAddressBuilder(0);
                pairBuilder.layer = layerIndex;
                pairBuilder.tree = tree;
                pairBuilder.kind = kind;
                pairBuilder.height = height;
                pairBuilder.index = i;
                pairBuilder.mask = mask;
                current = new HashTreeAddress(pairBuilder);
                int leftIndex = i * 2;
                // Writing leaves[i] while reading leaves[2i] and leaves[2i+1] is in order because
                // i never exceeds 2i, so each node is read before its place is overwritten.
                leaves[i] = randomizeHash(data, leaves[leftIndex], leaves[leftIndex + 1], current);
                i++;
            }
            // Tracing end 5: pairs (0,1) and (2,3) go to slots 0 and 1, the odd node 4 moves to
            // slot 2, end becomes 3; next the pair goes to slot 0, node 2 moves to slot 1, end
            // becomes 2; one more pair leaves end 1 and the root in slot 0.
            if (end % 2 == 1) {
                leaves[(int) Math.floor(half)] = leaves[end - 1];
            }
            // ceil of end / 2.0 keeps the carried odd node in the count.
            end = (int) Math.ceil(end / 2.0);
            HashTreeAddressBuilder levelBuilder = new HashTreeAddressBuilder(0);
            levelBuilder.layer = layerIndex;
            levelBuilder.tree = tree;
            levelBuilder.kind = kind;
            height++;
            levelBuilder.height = height;
            // The next level's address keeps the index of the last pair address and the raised
            // height.
            levelBuilder.index = current.index;
            levelBuilder.mask = mask;
            current = new HashTreeAddress(levelBuilder);
        }
        // With end at most 1 from the start, the first leaf is returned as is; an empty leaf array
        // makes leaves[0] throw ArrayIndexOutOfBoundsException.
        return leaves[0];
    }

    /**
     * Maps ordinal 0 to the off label, 1 to back-left and 2 to back-right; any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public static final int navigationKeysLabel(NavigationKeys v2) {
        int idx = v2.ordinal();
        if (idx == 0) {
            return R.string.core_ui_settings_navigation_keys_off;
        }
        if (idx == 1) {
            return R.string.core_ui_settings_navigation_keys_back_left;
        }
        if (idx == 2) {
            return R.string.core_ui_settings_navigation_keys_back_right;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * CENTER_CROP gets the crop alignment; every other scale mode gets the fit alignment.
     */
    public static final Alignment alignmentFor(ScaleMode scale) {
        Preconditions.notNullParameter(scale, "scale");
        if (scale == ScaleMode.CENTER_CROP) {
            return Alignments.CROP_ALIGNMENT;
        }
        return Alignments.FIT_ALIGNMENT;
    }

    /**
     * Combines two nodes of equal height into one: three keys come from cipher.prf over the public
     * seed and the address with its mask set to 0, 1 and 2; the left value is XORed with the
     * second key, the right with the third, and the joined bytes are hashed with the first key.
     */
    public static TreeNode randomizeHash(TreeParams data, TreeNode left, TreeNode right, TreeAddress index) {
        if (left == null) {
            throw new NullPointerException("left == null");
        }
        int height = left.height;
        if (right == null) {
            throw new NullPointerException("right == null");
        }
        if (height != right.height) {
            throw new IllegalStateException("height of both nodes must be equal");
        }
        byte[] publicSeed = (byte[]) data.publicSeed;
        KeyedHash cipher = (KeyedHash) data.hasher;
        // The seed is cloned before use, so prf works on a copy rather than on data.publicSeed.
        byte[] hashKey = Arrays.clone(publicSeed);
        boolean isHashTree = index instanceof HashTreeAddress;
        int i = 0;
        // Only HashTreeAddress and LTreeAddress get their mask rewritten; for any other
        // TreeAddress all three keys are computed from the same address bytes.
        if (isHashTree) {
            HashTreeAddress hashAddress = (HashTreeAddress) index;
            HashTreeAddressBuilder builder = new HashTreeAddressBuilder(0);
            builder.layer = hashAddress.layer;
            builder.tree = hashAddress.tree;
            builder.kind = hashAddress.kind;
            builder.height = hashAddress.height;
            builder.index = hashAddress.index;
            builder.mask = 0;
            index = new HashTreeAddress(builder);
        } else if (index instanceof LTreeAddress) {
            LTreeAddress lTreeAddress = (LTreeAddress) index;
            LTreeAddressBuilder builder = new LTreeAddressBuilder();
            builder.layer = lTreeAddress.layer;
            builder.tree = lTreeAddress.tree;
            builder.kind = lTreeAddress.kind;
            builder.height = lTreeAddress.height;
            builder.mask = 0;
            index = new LTreeAddress(builder);
        }
        byte[] key1 = cipher.prf(hashKey, index.toBytes());
        if (index instanceof HashTreeAddress) {
            HashTreeAddress hashAddress = (HashTreeAddress) index;
            HashTreeAddressBuilder builder = new HashTreeAddressBuilder(0);
            builder.layer = hashAddress.layer;
            builder.tree = hashAddress.tree;
            builder.kind = hashAddress.kind;
            builder.height = hashAddress.height;
            builder.index = hashAddress.index;
            builder.mask = 1;
            index = new HashTreeAddress(builder);
        } else if (index instanceof LTreeAddress) {
            LTreeAddress lTreeAddress = (LTreeAddress) index;
            LTreeAddressBuilder builder = new LTreeAddressBuilder();
            builder.layer = lTreeAddress.layer;
            builder.tree = lTreeAddress.tree;
            builder.kind = lTreeAddress.kind;
            builder.height = lTreeAddress.height;
            builder.mask = 1;
            index = new LTreeAddress(builder);
        }
        byte[] key2 = cipher.prf(hashKey, index.toBytes());
        if (index instanceof HashTreeAddress) {
            HashTreeAddress hashAddress = (HashTreeAddress) index;
            HashTreeAddressBuilder builder = new HashTreeAddressBuilder(0);
            builder.layer = hashAddress.layer;
            builder.tree = hashAddress.tree;
            builder.kind = hashAddress.kind;
            builder.height = hashAddress.height;
            builder.index = hashAddress.index;
            builder.mask = 2;
            index = new HashTreeAddress(builder);
        } else if (index instanceof LTreeAddress) {
            LTreeAddress lTreeAddress = (LTreeAddress) index;
            LTreeAddressBuilder builder = new LTreeAddressBuilder();
            builder.layer = lTreeAddress.layer;
            builder.tree = lTreeAddress.tree;
            builder.kind = lTreeAddress.kind;
            builder.height = lTreeAddress.height;
            builder.mask = 2;
            index = new LTreeAddress(builder);
        }
        byte[] key3 = cipher.prf(hashKey, index.toBytes());
        // numElem bytes of each child are masked; the first half of in holds the left child and
        // the second half the right.
        int numElem = ((androidx.datastore.preferences.protobuf.l_2) data.config).b;
        int inLength = numElem * 2;
        byte[] in = new byte[inLength];
        for (int j = 0; j < numElem; j++) {
            in[j] = (byte) (GallaRelUi.copyBytes(left.value)[j] ^ key2[j]);
        }
        // i is still 0 from its declaration, so this loop covers the right child from its first
        // byte.
        for (; i < numElem; i++) {
            in[i + numElem] = (byte) (GallaRelUi.copyBytes(right.value)[i] ^ key3[i]);
        }
        // These checks run after masking: key1 must be one digest long and in exactly two digests
        // long, so with a 32-byte digest numElem must be 32 and in 64 bytes.
        int keyLength = key1.length;
        int digestSize = cipher.digestSize;
        if (keyLength != digestSize) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (inLength != digestSize * 2) {
            throw new IllegalArgumentException("wrong in length");
        }
        byte[] hashed = cipher.hash(1, key1, in);
        // The result keeps the children's height; the returned node is not raised a level here.
        return new TreeNode(height, hashed);
    }

    /**
     * Returns an integer setting for key. Without a fallback it reads the override map at call
     * time; with one it runs a remembered side effect and returns the fallback through
     * FileHelpers.coerceIn with bounds 1 and 12.
     */
    public static final int getOverrideInt(String key, Integer fallback, GroupComposer composer, int $changed, int $default) {
        Preconditions.notNullParameter(key, "key");
        composer.startReplaceGroup(-971711811);
        // Bit 2 of $default marks fallback as omitted, which forces the override-map branch.
        if (($default & 2) != 0) {
            fallback = null;
        }
        if (fallback == null) {
            // The map is read through the AtomicReference at call time; reading it does not
            // subscribe this scope to later changes.
            Integer stored = (Integer) ((Map) Overrides.VALUES.get()).get(key);
            // A stored value is returned as it is; only the default of 4 goes through coerceIn.
            int result = stored != null ? stored.intValue() : FileHelpers.coerceIn(4, 1, 12);
            composer.end(false);
            return result;
        }
        composer.startReplaceGroup(516285290);
        // The effect is rebuilt when key's slot reads changed or, if uncertain, composer.changed
        // reports a new key, or when fallback changes.
        boolean changed = (($changed & 0xe ^ 6) > 4 && composer.changed(key) || ($changed & 6) == 4) | composer.changed(fallback);
        Object cached = composer.rememberedValue();
        if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            cached = new TaskRunnable(key, 5, fallback);
            composer.updateRememberedValue(cached);
        }
        Function0 effect = (Function0) cached;
        composer.end(false);
        // The side effect is a TaskRunnable variant 5 over key and fallback, handed to
        // RuntimeHelpers.runSideEffect.
        RuntimeHelpers.runSideEffect(effect, composer);
        AtomicReference values = Overrides.VALUES;
        // The returned value comes from fallback alone, not from the override map.
        int result = FileHelpers.coerceIn(fallback, 1, 12);
        composer.end(false);
        return result;
    }

    /**
     * The fraction passes through coerceInFloat with bounds 0 and 1 before scaling; total 200 and
     * fraction 0.333 give 66.6, which roundToInt turns into 67.
     */
    public static final int scaleToInt(int total, float fraction) {
        return MathKt.roundToInt(FileHelpers.coerceInFloat(fraction, 0.0F, 1.0F) * total);
    }

    /**
     * Writes the bitmap as a PNG at quality 100 into a stream opened from destFile, counting bytes
     * through CountingOutputStream. After a successful write it closes the stream, notifies,
     * commits and returns destFile.result(); an Exception anywhere on that path discards the
     * reservation and is rethrown.
     */
    public static final SavedScreenshot saveScreenshot(Bitmap bitmap, FileReservation destFile, FileAddedNotifier notifyFileAdded) throws IOException {
        try {
            Preconditions.notNullParameter(bitmap, "bitmap");
            Exception failure;
            try {
                // size.element is raised by the counting stream as bytes pass through it, and is
                // checked after compress returns.
                Ref.LongRef size = new Ref.LongRef();
                OutputStream stream = destFile.open();
                try {
                    OutputStream output = new CountingOutputStream(stream, size);
                    // A false return from compress and zero counted bytes both count as failure,
                    // so a reported success that wrote nothing still throws.
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, output) || size.element == 0L) {
                        throw new IOException("Screenshot PNG encoding failed");
                    }
                    output.flush();
                } catch (Throwable error) {
                    // The stream is closed with the pending error before it propagates, so a
                    // failed write does not leave it open.
                    Closeables.closeFinally(stream, error);
                    throw error;
                }
                stream.close();
                // notifyAdded runs before commit, so a failing commit leads to a discard after the
                // notification has already gone out.
                notifyFileAdded.notifyAdded();
                destFile.commit();
                return destFile.result();
            } catch (Exception e) {
                failure = e;
            }
            // the reservation is discarded on failure; a failed discard is attached to the original error
            Object discardResult;
            // A failure while discarding is captured as a result instead of thrown, so it cannot
            // replace the original error.
            try {
                destFile.discard();
                discardResult = Unit.INSTANCE;
            } catch (Throwable error) {
                discardResult = ResultKt.createFailure(error);
            }
            Throwable discardError = ka.l_2.a(discardResult);
            if (discardError != null) {
                // The discard failure is attached as suppressed, and the write failure remains the
                // one thrown.
                failure.addSuppressed(discardError);
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The cast to T is unchecked after erasure, so any Throwable is thrown as is; the declared
     * RuntimeException return lets callers write throw, but the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** NavigationBarEntry, the vertical lazy grid, under the name the apps sheet calls it by. */
    public static final void LazyGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, ScrollBehavior flingBehavior, boolean userScrollEnabled, Indication overscroll, Function1 content, GroupComposer composer, int $changed, int $changed1, int $default) {
        NavigationBarEntry(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscroll, content, composer, $changed, $changed1, $default);
    }

    /** NavigationKeysSetting for a navigation keys value (a NavigationKeys), as the VM settings list calls it. */
    public static final void navigationKeysSelector(Object navigationKeys, boolean trailingIcons, Modifier modifier, GroupComposer composer, int $changed) {
        // The cast throws ClassCastException when the argument is not a NavigationKeys, and null
        // passes through to NavigationKeysSetting.
        NavigationKeysSetting((NavigationKeys) navigationKeys, trailingIcons, modifier, composer, $changed);
    }

    /** ScreenOrientationSheet under the name the float window's actions call it by. */
    public static final void SpecSection(BackupSpec selected, Function1 onSelect, Function0 onDismiss, GroupComposer composer, int $changed) {
        ScreenOrientationSheet(selected, onSelect, onDismiss, composer, $changed);
    }

    /** ScreenOrientationOptions under the name the float window's actions call it by. */
    public static final void SpecRow(BackupSpec selected, Function1 onSelect, Modifier modifier, GroupComposer composer, int $changed) {
        ScreenOrientationOptions(selected, onSelect, modifier, composer, $changed);
    }

    /** alignmentFor under the name the VM previews call it by. */
    public static final Alignment alignmentForScale(ScaleMode scale) {
        return alignmentFor(scale);
    }

    /**
     * saveScreenshot into a screenshot output, as the screenshot task calls it: the output's publish
     * makes the written entry visible (ScreenshotStore clears IS_PENDING) and its delete removes it.
     */
    public static final SavedScreenshot saveBitmap(Bitmap bitmap, app.vm2.PluginInstallTarget output, FileAddedNotifier notifyFileAdded) throws IOException {
        // The anonymous reservation maps open, commit, result and discard onto the output's open,
        // publish, getState and delete.
        return saveScreenshot(bitmap, new FileReservation() {
            @Override
            public OutputStream open() throws IOException {
                return output.open();
            }

            @Override
            public void commit() {
                output.publish();
            }

            @Override
            public SavedScreenshot result() {
                // saveScreenshot calls result only after commit, so getState is read after publish
                // has run.
                return output.getState();
            }

            @Override
            public void discard() {
                output.delete();
            }
        }, notifyFileAdded);
    }
}
