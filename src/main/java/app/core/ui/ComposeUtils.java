/*
 * Holds the Compose UI pieces, small helpers and data mappings for a home screen with virtual
 * machine cards. The UI pieces are a debug settings section, a ROM update band, styled plain and
 * annotated text, a tint colour and status icons. Most composables open a restart group, build a
 * bit mask of which arguments changed, then either skip or emit content, and finally register a
 * restart lambda on the scope. toStatusUiModel turns a running backup state into a VmCardUpgrade;
 * statusIcon and buildStatusLabel turn that model's icon kind and fields into a painter and a
 * caption. isWhitespaceAt and isPunctuationAt feed getSpacingFlags, and heapInsert and removeMin
 * share one max-heap layout on a MutableIntList.
 */
package app.core.ui;

import app.core.IconFactory;

import androidx.compose.material3.ContentColorKt;

import app.solvoza.ComposeContentLambda;

import app.parsing.InstallDeps;
import kotlin.NoWhenBranchMatchedException;

import com.galtator.gcb.R;

import app.ui.UpdateBandKt;

import app.dispatch.TextComposables;

import app.runtime.ComposableLambdas;

import app.vm.model.BackupState;
import app.vm.model.InstallPhase;
import app.vm.model.RunningProgress;

import androidx.compose.ui.layout.MeasurePolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.Pair;

import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierComposer;
import app.modifier.ModifierCompanion;

import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;

import app.vmos.ui.EmptyLists;
import java.util.Map;
import androidx.compose.ui.res.StringResources_androidKt;

import app.tags.ModifierTags;





import app.textui.AnnotatedTextRestart;

import androidx.compose.foundation.gestures.Orientation;

import app.graphics.ColorUtils;
import androidx.compose.ui.graphics.ColorProducer;

import app.releasenotes.ReleaseNotes;

import app.gallarel.ActionCallback;
import app.gallarel.NavComposablesKt;

import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import app.runtime2.Composables;
import app.runtime2.RecomposeScope;

import app.permission2.ActionBinding;
import app.permission2.VmConfigurationState;

import app.vmlist2.IconKind;
import app.vmlist2.PhaseSwitchMaps;
import app.vmlist2.VmCardAction;
import app.vmlist2.VmCardUpgrade;

import app.insets.BoxLayout;

import androidx.compose.ui.text.AnnotatedString;
import app.semantics.SemanticsLambda;
import androidx.compose.ui.text.TextStyle;

import ui.format.ThemeTokens;

import app.jaltalor.Available;
import app.jaltalor.HomeJaltaLorUiState;
import app.jaltalor.NoUpdate;
import app.jaltalor.JaltaLorContentLambda;
import app.jaltalor.JaltaLorStatus;
import app.jaltalor.Upgrading;
import app.jaltalor.VmUpgradeTarget;

import app.belvizo.RomUpgradeReading;

import app.boot2.ConstantClock;
import app.boot2.VmLaunchAction;


import app.net.SwitchTask;

import app.belvanix.VmUiKt;

import text.match.StringsKt;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;


import app.textfield.CertificateListSupplier;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletedExceptionally;
import app.coroutines.CoroutineRunner;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.collection.MutableIntList;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import app.lazylayout.LazyListInfo;

import app.ui.util.UiHelpers;

import app.iter.TokenCursor;

import app.palette.AppPalette;


import app.units.TextUnits;

public final class ComposeUtils
{
    public static int sharedCount;
    public static int sharedIndex;
    public static char firstMarker;
    public static char secondMarker;
    public static Thread worker;
    public static final Object LOCK = new Object();
    public final int id_count;

    public ComposeUtils(int id_count)
    {
        this.id_count = id_count;
    }

    /**
     * Shows a debug section: a header with a localised title, followed by content built from state
     * and onEvent. When both arguments are unchanged it skips all of it.
     */
    public static final void DebugSettingsSection(VmConfigurationState state, Function1 onEvent, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(848711357);
        // Each argument has a 3-bit group with 2 for same and 4 for different. Mask 0x13 keeps bit
        // 0 plus the low bit of each group. For example, state unchanged gives 2 and onEvent
        // unchanged gives 16, so 2|16 = 18 matches and the body is skipped while the composer is
        // skipping.
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            background.AddressUtil.sectionHeader(StringResources_androidKt.stringResource(R.string.core_ui_settings_section_debug, composer, 0), null, null, composer, 0, 6);
            // The content lambda gets a fixed key so the composer can match it across
            // recompositions. It captures state and onEvent, which is why it is rebuilt on each
            // run of this branch.
            io.sentry.config.a_2.q(null, ComposableLambdas.rememberComposableLambda(245004554, new ComposeContentLambda(state, 16, onEvent), composer), composer, 48, 1);
        }
        // A null scope means nothing in this group read observable state, so no restart is needed.
        // Otherwise the ActionBinding re-invokes the section with the same arguments when it is
        // invalidated.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ActionBinding(state, onEvent, changed, 2);
        }
    }

    /**
     * Shows a ROM update band inside a tagged box whenever the band status is Available or
     * Upgrading. For NoUpdate it emits nothing and returns early. The view action is remembered
     * from onEvent, the docs language string and list.
     */
    public static final void JaltaLorSection(HomeJaltaLorUiState uiState, ArrayList list, Function1 onEvent, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(724006048);
        int dirty;
        // The composer is asked about an argument only when the caller left its group at zero
        // (uncertain). If the caller already reported same or different, that report is trusted as
        // it stands.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        // Mask 0x93 covers bit 0 and the low bit of the uiState, list and onEvent groups. A value
        // of 146 = 2|16|128 means all three are reported unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JaltaLorStatus status = uiState.band;
            NoUpdate none = NoUpdate.INSTANCE;
            if (Intrinsics.areEqual(status, none)) {
                // The restart group is closed here before returning, so start and end calls stay
                // paired. The final endRestartGroup below is then never reached for this status.
                // The restart lambda gets flag 0 instead of the 1 used at the end.
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.d = new JaltaLorContentLambda(uiState, list, ya.c_2.of(onEvent), changed, 0);
                    return;
                }
                return;
            }
            Modifier modifier = ReleaseNotes.DEFAULT_MODIFIER;
            String language = StringResources_androidKt.stringResource(R.string.core_ui_docs_language, composer, 0);
            composer.startReplaceGroup(1437764805);
            int onEventBits = dirty & 0x380;
            // onEventBits equals 256 only when onEvent is marked different. The cached SwitchTask
            // is rebuilt in that case, or when the language string or the list instance changed,
            // or on first composition when the slot is still EMPTY. Otherwise the same Function0
            // instance is reused.
            boolean invalid = onEventBits == 256 | composer.changed(language) | composer.changedInstance(list);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty2.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new SwitchTask(onEvent, language, list, 29);
                composer.updateRememberedValue(remembered);
            }
            Function0 onView = (Function0) remembered;
            composer.end(false);
            // The test tag lets UI tests find the box by "home.rom-update".
            Modifier tagged = ModifierTags.testTag(ModifierCompanion.INSTANCE, "home.rom-update");
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(tagged, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            Function0 factory = ComposeNodeSetters.factory;
            // The node is created only while the composer is inserting new content; in any other
            // case the existing node in this slot is reused. The setters below must come after
            // this step so that they apply to that node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and the composite key hash are applied before
            // init. The materialized modifier is applied after it.
            Composables.set(measurePolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(localMap, composer, ComposeNodeSetters.setCompositionLocalMap);
            Composables.set(hashCode, composer, ComposeNodeSetters.setCompositeKeyHash);
            Composables.init(composer, ComposeNodeSetters.initNode);
            Composables.set(materialized, composer, ComposeNodeSetters.setModifier);
            // An available update shows a title, hint, view action and later action. Each has a
            // test tag so UI tests can press them.
            if (status instanceof Available) {
                IconFactory.startIconGroups(-1715323332, -937440928, -265222189, composer);
                Painter icon = IconFactory.painterResource(R.drawable.core_designsystem_ic_arrow_up, composer, 54, false, false);
                Object[] formatArgs = new Object[1];
                int count = ((Available) status).count;
                formatArgs[0] = count;
                // count both chooses the plural form and fills the single format argument. For
                // example, with count 3 the plural for 3 is chosen and 3 is substituted into it.
                String title = StringResources_androidKt.pluralStringResource(R.plurals.feature_vmlist_rom_update_available, count, formatArgs, composer, 0);
                String hint = StringResources_androidKt.stringResource(R.string.feature_vmlist_rom_update_available_hint, composer, 0);
                String viewLabel = StringResources_androidKt.stringResource(R.string.feature_vmlist_rom_update_view, composer, 0);
                String laterLabel = StringResources_androidKt.stringResource(R.string.feature_vmlist_rom_update_later, composer, 0);
                composer.startReplaceGroup(775966411);
                // The later callback is cached in the same way as onView, but it depends only on
                // whether onEvent is marked different.
                int onEventChanged = onEventBits == 256 ? 1 : 0;
                Object rememberedLater = composer.rememberedValue();
                if (onEventChanged != 0 || rememberedLater == empty) {
                    rememberedLater = new ActionCallback(18, onEvent);
                    composer.updateRememberedValue(rememberedLater);
                }
                Function0 onLater = (Function0) rememberedLater;
                composer.end(false);
                UpdateBandKt.UpdateBand(icon, title, viewLabel, ya.a_2.of(onView), null, hint, laterLabel, ya.a_2.of(onLater), "home.rom-update.view", "home.rom-update.later", 0L, null,
                        (v0.f0_2) composer, 0, 0, 3088);
                composer.end(false);
            } else if (status instanceof Upgrading) {
                IconFactory.startIconGroups(-1714620748, -937440928, -265222189, composer);
                Painter icon = IconFactory.painterResource(R.drawable.core_designsystem_ic_arrow_up, composer, 54, false, false);
                Object[] formatArgs = new Object[1];
                int count = ((Upgrading) status).count;
                formatArgs[0] = count;
                String title = StringResources_androidKt.pluralStringResource(R.plurals.feature_vmlist_rom_update_upgrading, count, formatArgs, composer, 0);
                String hint = StringResources_androidKt.stringResource(R.string.feature_vmlist_rom_update_upgrading_hint, composer, 0);
                UpdateBandKt.UpdateBand(icon, title, StringResources_androidKt.stringResource(R.string.feature_vmlist_rom_update_view, composer, 0), ya.a_2.of(onView), null, hint, null, null,
                        "home.rom-update.view", null, 0L, null, (v0.f0_2) composer, 0, 0, 3792);
                composer.end(false);
            } else {
                // Any status that is not NoUpdate, Available or Upgrading reaches the throw.
                // NoUpdate only opens and closes an empty replace group here.
                if (!Intrinsics.areEqual(status, none)) {
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(775949796, composer, false);
                }
                composer.startReplaceGroup(775988970);
                composer.end(false);
            }
            // Closes the box node opened by startReusableNode, so the band content sits inside it.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new JaltaLorContentLambda(uiState, list, ya.c_2.of(onEvent), changed, 1);
        }
    }

    /**
     * Draws plain text in a given style, resolving its colour from the argument, then the style,
     * then the local content colour. The resolved colour reaches basicText through a remembered
     * ColorProducer.
     */
    public static final void StyledText(String text, TextStyle style, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        composer.startRestartGroup(-1931234560);
        // The text argument is checked only if the caller left its group unset, while style is
        // always compared. Each adds 4 when different or 2 when the same.
        int dirtyBase = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed) | (composer.changed(style) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        Modifier modifier1;
        // Bit 4 of defaults means the caller omitted modifier. That argument is then flagged
        // 0x180, which is static, so it never forces a recomposition.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirtyBase | 0x180;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirtyWithModifier = dirtyBase | (composer.changed(modifier) ? 256 : 128);
        }
        // 0x36db6c00 puts the value 6 (static) into the seven 3-bit groups from bit 9 upward. This
        // keeps those arguments from ever counting as changed.
        int dirty = dirtyWithModifier | 0x36db6c00;
        int overflow1 = 1;
        // 0x12492493 keeps bit 0 and the low bit of every group, and 306783378 equals 0x12492492.
        // The body may be skipped only when bit 0 is clear and every group reports same or static.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            // If the caller flagged bit 0 and defaults are still valid, the previous default
            // values stand. Only overflow is copied from the argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                overflow1 = overflow;
            } else {
                // In this branch color, fontSize, letterSpacing and lineHeight all end up
                // unspecified and maxLines becomes Integer.MAX_VALUE. softWrap becomes true and
                // minLines becomes 1, whatever was passed in.
                modifier1 = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier1;
                color = ColorUtils.UNSPECIFIED;
                fontSize = TextUnits.UNSPECIFIED;
                maxLines = Integer.MAX_VALUE;
                softWrap = true;
                minLines = 1;
                letterSpacing = fontSize;
                lineHeight = letterSpacing;
            }
            composer.endDefaults();
            // 16 marks an unspecified color: fall back to the style, then to the local content color
            long resolvedColor;
            // For example, if color is 16 and the style also reports 16, the third branch runs and
            // the colour comes from LocalContentColor. Each branch uses its own group key so the
            // slot table tells them apart.
            if (color != 16L) {
                composer.startReplaceGroup(1973963117);
                composer.end(false);
                resolvedColor = color;
            } else if (app.semantics.TextStyle.b(style) != 16L) {
                composer.startReplaceGroup(1974018855);
                composer.end(false);
                resolvedColor = app.semantics.TextStyle.b(style);
            } else {
                composer.startReplaceGroup(1974052242);
                resolvedColor = ColorUtils.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
                composer.end(false);
            }
            TextStyle merged = app.semantics.TextStyle.e(style, 0L, fontSize, null, letterSpacing, 0, lineHeight, 16609105);
            // The ColorProducer is rebuilt only when the resolved colour changes. Otherwise
            // basicText receives the same instance and can treat it as unchanged.
            boolean colorChanged = composer.changed(resolvedColor);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == ComposerEmpty2.EMPTY) {
                remembered = new ConstantClock(resolvedColor, 0);
                composer.updateRememberedValue(remembered);
            }
            // dirty & 0xe passes the text group as it is. (dirty >> 3) & 0x70 moves the modifier
            // group down one slot: for example, a modifier marked different at 256 becomes 32.
            // 0xdb6c00 marks the remaining forwarded arguments as static.
            TextComposables.basicText(text, modifier1, merged, overflow1, softWrap, maxLines, minLines, (ColorProducer) remembered, null, composer,
                    dirty & 0xe | dirty >> 3 & 0x70 | 0xdb6c00, 512);
        } else {
            composer.skipToGroupEnd();
            overflow1 = overflow;
        }
        // The restart lambda stores the resolved modifier1 and overflow1, so a restart redraws
        // with the values just used.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new VmLaunchAction(text, style, modifier1, color, fontSize, letterSpacing, lineHeight, overflow1, softWrap, maxLines, minLines, changed, defaults);
        }
    }

    /**
     * Works like StyledText for an AnnotatedString, with inline content and a layout callback
     * added. Its flags span two words: changed for the first arguments and changed1 for the later
     * ones.
     */
    public static final void AnnotatedStyledText(AnnotatedString text, TextStyle style, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, Composer composer, int changed, int changed1,
            int defaults) {
        Intrinsics.checkNotNullParameter(style, "style");
        composer.startRestartGroup(679120460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        int unchangedBits = 128;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        // As in StyledText, 0x36db6c00 marks the later groups of the first word as static.
        int dirtyFull = dirty | 0x36db6c00;
        int dirty1Base;
        if ((changed1 & 6) == 0) {
            // If the caller left the first group of changed1 unset, it is forced to 2, which means
            // same, and 0x30 makes the next group static.
            dirty1Base = changed1 | 2;
        } else {
            dirty1Base = changed1;
        }
        int dirty1 = dirty1Base | 0x30;
        int overflowDefault = defaults & 0x1000;
        // Each omitted argument (overflow at 0x1000, maxLines at 0x4000, inlineContent at 0x10000,
        // onTextLayout at 0x20000 in defaults) gets its group set to static. A supplied argument
        // is compared instead, unless the caller already reported it.
        if (overflowDefault != 0) {
            dirty1 = dirty1Base | 0x1b0;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(overflow) ? 256 : unchangedBits;
        }
        int dirty2 = dirty1 | 0xc00;
        int maxLinesDefault = defaults & 0x4000;
        if (maxLinesDefault != 0) {
            dirty2 = dirty1 | 0x6c00;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int dirty3 = 0x30000 | dirty2;
        int inlineContentDefault = 0x10000 & defaults;
        Map inlineContent1;
        if (inlineContentDefault != 0) {
            dirty3 = 0x1b0000 | dirty2;
            inlineContent1 = inlineContent;
        } else if ((0x180000 & changed1) == 0) {
            inlineContent1 = inlineContent;
            dirty3 |= composer.changedInstance(inlineContent) ? 1048576 : 524288;
        } else {
            inlineContent1 = inlineContent;
        }
        int onTextLayoutDefault = defaults & 0x20000;
        if (onTextLayoutDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty3 |= composer.changedInstance(onTextLayout) ? 8388608 : 4194304;
        }
        boolean softWrap1 = true;
        Function1 onTextLayout1;
        // Skipping requires both words to pass their same-or-static check. 0x492493 and 4793490
        // (which is 0x492492) apply to changed1 the same test the other constant applies to the
        // first word.
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (0x492493 & dirty3) != 4793490)) {
            composer.startDefaults();
            Object empty = ComposerEmpty2.EMPTY;
            int dirtyArgs;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                softWrap1 = softWrap;
                onTextLayout1 = onTextLayout;
                // Clearing the first group of the second word keeps it from reaching the repacked
                // flags below.
                dirtyArgs = dirty3 & ~0xe;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = ModifierCompanion.INSTANCE;
                }
                color = ColorUtils.UNSPECIFIED;
                fontSize = TextUnits.UNSPECIFIED;
                dirtyArgs = dirty3 & ~0xe;
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (inlineContentDefault != 0) {
                    inlineContent1 = kotlin.collections.MapsKt.emptyMap();
                }
                // The default layout callback is created only when the slot is empty and is never
                // replaced afterwards. It therefore stays the same instance across recompositions.
                if (onTextLayoutDefault != 0) {
                    Object rememberedLayout = composer.rememberedValue();
                    if (rememberedLayout == empty) {
                        rememberedLayout = new SemanticsLambda(27);
                        composer.updateRememberedValue(rememberedLayout);
                    }
                    onTextLayout1 = (Function1) rememberedLayout;
                } else {
                    onTextLayout1 = onTextLayout;
                }
                minLines = 1;
                letterSpacing = fontSize;
                lineHeight = letterSpacing;
            }
            composer.endDefaults();
            // 16 marks an unspecified color: fall back to the style, then to the local content color
            long resolvedColor;
            if (color != 16L) {
                composer.startReplaceGroup(-1912407199);
                composer.end(false);
                resolvedColor = color;
            } else if (app.semantics.TextStyle.b(style) != 16L) {
                composer.startReplaceGroup(-1912351461);
                composer.end(false);
                resolvedColor = app.semantics.TextStyle.b(style);
            } else {
                composer.startReplaceGroup(-1912318074);
                resolvedColor = ColorUtils.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
                composer.end(false);
            }
            TextStyle merged = app.semantics.TextStyle.e(style, 0L, fontSize, null, letterSpacing, 0, lineHeight, 16609105);
            boolean colorChanged = composer.changed(resolvedColor);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == empty) {
                remembered = new ConstantClock(resolvedColor, 1);
                composer.updateRememberedValue(remembered);
            }
            ColorProducer colorSource = (ColorProducer) remembered;
            // The shift by 6 and the masks repack the second word's groups into the slots
            // basicAnnotatedText reads. For example, a maxLines flag of 0x4000 becomes 0x100000,
            // which the 0x380000 mask keeps.
            int shifted = dirtyArgs << 6;
            TextComposables.basicAnnotatedText(text, modifier1, merged, onTextLayout1, overflow, softWrap1, maxLines, minLines, inlineContent1, colorSource, composer,
                    dirtyFull & 0xe | dirtyFull >> 3 & 0x70 | dirtyArgs >> 12 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                    | 0x1c00000 & shifted | shifted & 0xe000000, 0, 1024);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's softWrap and onTextLayout go to the restart
            // lambda in place of the defaults.
            softWrap1 = softWrap;
            onTextLayout1 = onTextLayout;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new AnnotatedTextRestart(text, style, modifier1, color, fontSize, letterSpacing, lineHeight, overflow, softWrap1, maxLines, minLines, inlineContent1,
                    onTextLayout1, changed, changed1, defaults);
        }
    }

    /**
     * A card action that is neither active nor pressed takes the palette's neutral tint. Otherwise
     * its own accent colour is used.
     */
    public static final long getTintColor(VmCardAction vmCardAction, Composer composer) {
        if (!vmCardAction.active && !vmCardAction.pressed) {
            return AppPalette.current(composer).neutralTint;
        }
        return vmCardAction.accent;
    }

    // Adds a value to a max-heap unless it already sits at the root or in the last slot
    public static final void heapInsert(MutableIntList heap, int value) {
        // Only the root and the last slot are checked for duplicates, so an equal value elsewhere
        // in the heap is still added.
        if (heap.getSize() != 0 && (heap.get(0) == value || heap.get(heap.getSize() - 1) == value)) {
            return;
        }
        // The new value is appended and then sifted up. Larger parents are moved down into the
        // hole, and the value is written once at the final index.
        int index = heap.getSize();
        heap.add(value);
        while (index > 0) {
            // This equals (index - 1) / 2 for positive indexes. For example, index 5 gives (6 >>>
            // 1) - 1 = 2, and index 2 gives 0.
            int parent = ((index + 1) >>> 1) - 1;
            int parentValue = heap.get(parent);
            // Stopping on equal values keeps the new value below a parent of the same size.
            if (value <= parentValue) {
                break;
            }
            heap.set(index, parentValue);
            index = parent;
        }
        heap.set(index, value);
    }

    /**
     * Decides whether a delimiter between two token cursors can open and can close a span. The
     * answer is returned as Pair(canOpen, canClose) of Booleans.
     */
    public static Pair getSpacingFlags(InstallDeps installDeps, TokenCursor left, TokenCursor right, boolean strict) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        boolean canClose = true;
        boolean leftFlanking;
        // Left flanking means the character after the right cursor is not whitespace. If it is
        // punctuation, the character before the left cursor must also be whitespace or
        // punctuation.
        if (!isWhitespaceAt(right, 1) && (!isPunctuationAt(right, 1) || isWhitespaceAt(left, -1) || isPunctuationAt(left, -1))) {
            leftFlanking = true;
        } else {
            leftFlanking = false;
        }
        boolean rightFlanking;
        // Right flanking needs the character before the left cursor to differ from the source
        // character at the start of the left cursor's first token, and to not be whitespace. If
        // that character is punctuation, the character after must be whitespace or punctuation.
        if (left.charAt(-1) != ((InstallDeps) left.source).charAtOffset(left.tokenAt(0).start) && !isWhitespaceAt(left, -1)
                && (!isPunctuationAt(left, -1) || isWhitespaceAt(right, 1) || isPunctuationAt(right, 1))) {
            rightFlanking = true;
        } else {
            rightFlanking = false;
        }
        boolean canOpen;
        // In strict mode, opening follows left flanking alone. Otherwise a run that flanks on both
        // sides can open only when the character before it is in "$^`" or falls in the masked
        // categories.
        if (strict) {
            canOpen = leftFlanking;
        } else if (leftFlanking) {
            if (rightFlanking) {
                char before = left.charAt(-1);
                if (!StringsKt.contains("$^`", before) && (1676673024 >> Character.getType(before) & 1) == 0) {
                    canOpen = false;
                } else {
                    canOpen = true;
                }
            } else {
                canOpen = true;
            }
        } else {
            canOpen = false;
        }
        // Closing mirrors opening: strict mode uses right flanking. Otherwise a run that flanks on
        // both sides can close only when the character after it passes the same test.
        if (strict) {
            canClose = rightFlanking;
        } else if (rightFlanking) {
            if (leftFlanking) {
                char after = right.charAt(1);
                if (!StringsKt.contains("$^`", after) && (1676673024 >> Character.getType(after) & 1) == 0) {
                    canClose = false;
                }
            }
        } else {
            canClose = false;
        }
        Boolean first = canOpen;
        Boolean second = canClose;
        return new Pair(first, second);
    }

    /**
     * Builds an OkHttp Handshake from a finished SSL session. The steps are: read the cipher
     * suite, then the protocol, then the certificates.
     */
    public static Handshake fromSslSession(SSLSession session) throws IOException {
        String cipherSuite = session.getCipherSuite();
        // A missing cipher suite or protocol throws IllegalStateException. A session that
        // negotiated no real cipher or protocol throws IOException.
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        CipherSuite suite = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion.Companion.getClass();
        TlsVersion tlsVersion = TlsVersion.Companion.forJavaName(protocol);
        List peerCertificates;
        // If the peer was not verified, an empty peer certificate list is used instead of failing
        // the whole handshake.
        try {
            peerCertificates = okhttp3.internal.Util.immutableListOf(session.getPeerCertificates());
        } catch (SSLPeerUnverifiedException e) {
            peerCertificates = EmptyLists.INSTANCE;
        }
        // The peer list goes into a supplier because the Handshake constructor takes a function
        // for peer certificates, while the local certificates are passed as a list.
        return new Handshake(tlsVersion, suite, okhttp3.internal.Util.immutableListOf(session.getLocalCertificates()), new CertificateListSupplier(1, peerCertificates));
    }

    /**
     * Returns the viewport length along the scroll axis. The packed size keeps one dimension in
     * the high 32 bits and the other in the low 32: the low half is read for vertical lists and
     * the high half for horizontal ones.
     */
    public static final int getMainAxisSize(LazyListLayoutInfo layoutInfo) {
        return (int) (layoutInfo.getOrientation() == Orientation.Vertical ? LazyListInfo.viewportSize(layoutInfo) & 0xffffffffL : LazyListInfo.viewportSize(layoutInfo) >> 32);
    }

    /**
     * Chooses a status icon painter by the icon kind's ordinal. Ordinals 0 to 4 map to the
     * download, check, arrow up, rotate and power drawables, and any other ordinal throws.
     */
    public static final Painter statusIcon(IconKind iconKind, Composer composer) {
        // Each branch opens groups with its own keys, so switching icon kinds replaces the slot
        // contents instead of mixing them. The final end closes this replace group.
        composer.startReplaceGroup(-1016716310);
        int ordinal = iconKind.ordinal();
        Painter icon;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw org.bouncycastle.jcajce.provider.digest.a_2.e(-1102318780, composer, false);
                        }
                        IconFactory.startIconGroups(-1102311838, -1916975650, -265222189, composer);
                        icon = IconFactory.painterResource(R.drawable.core_designsystem_ic_power, composer, 54, false, false);
                        composer.end(false);
                    } else {
                        IconFactory.startIconGroups(-1102313180, -952709326, -265222189, composer);
                        icon = IconFactory.painterResource(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false);
                        composer.end(false);
                    }
                } else {
                    IconFactory.startIconGroups(-1102314588, -937440928, -265222189, composer);
                    icon = IconFactory.painterResource(R.drawable.core_designsystem_ic_arrow_up, composer, 54, false, false);
                    composer.end(false);
                }
            } else {
                IconFactory.startIconGroups(-1102315966, 136048024, -265222189, composer);
                icon = IconFactory.painterResource(R.drawable.core_designsystem_ic_check, composer, 54, false, false);
                composer.end(false);
            }
        } else {
            IconFactory.startIconGroups(-1102317371, -2084978990, -265222189, composer);
            icon = IconFactory.painterResource(R.drawable.core_designsystem_ic_dl, composer, 54, false, false);
            composer.end(false);
        }
        composer.end(false);
        return icon;
    }

    /**
     * Looks up the character at the given offset from the cursor. It counts as punctuation if it
     * is one of "$^`" or if its Character.getType category bit is set in the mask.
     */
    public static boolean isPunctuationAt(TokenCursor info, int offset) {
        Intrinsics.checkNotNullParameter(info, "info");
        char c = info.charAt(offset);
        // The mask selects the punctuation and math-symbol categories of Character.getType
        return StringsKt.contains("$^`", c) || (1676673024 >> Character.getType(c) & 1) != 0;
    }

    /**
     * A NUL character counts as whitespace, as do Unicode space characters and whatever UiHelpers
     * treats as whitespace.
     */
    public static boolean isWhitespaceAt(TokenCursor info, int offset) {
        Intrinsics.checkNotNullParameter(info, "info");
        char c = info.charAt(offset);
        return c == '\0' || Character.isSpaceChar(c) || UiHelpers.isWhitespaceChar(c);
    }

    /**
     * Copies phase, fraction, remaining bytes and target version into a RomUpgradeReading. It then
     * returns the summary text that VmUiKt builds from it, inside its own replace group.
     */
    public static final String buildStatusLabel(VmCardUpgrade vmCardUpgrade, Composer composer) {
        composer.startReplaceGroup(1242794586);
        String summary = VmUiKt.buildUpgradeSummary(new RomUpgradeReading(vmCardUpgrade.phase, vmCardUpgrade.fraction, vmCardUpgrade.remainingBytes,
                vmCardUpgrade.targetVersion), composer);
        composer.end(false);
        return summary;
    }

    /**
     * Runs a suspending two-argument block directly, with receiver as its receiver and coroutine
     * as its continuation. It returns either COROUTINE_SUSPENDED or the coroutine's final value.
     */
    public static final Object runSuspending(ScopeCoroutine coroutine, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                // Checks that block can be treated as a function of two arguments before it is
                // invoked.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable th) {
                result = new CompletedExceptionally(th, false);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A result that is not COROUTINE_SUSPENDED completes the coroutine once. If it still
            // waits for children, the caller gets COROUTINE_SUSPENDED.
            if (result != suspended) {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state != CoroutineRunner.COMPLETING_WAITING_CHILDREN) {
                    // A failed completion rethrows its cause; otherwise the unboxed state is the
                    // return value.
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    suspended = CoroutineRunner.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Pops the root of the max-heap together with every copy of it
    public static final int removeMin(MutableIntList heap) {
        // The heap must hold at least one value, because index 0 is read before the loop.
        int size = heap.getSize();
        int top = heap.get(0);
        // Each pass moves the last element to the root, shrinks the list by one and sifts down.
        // Passes repeat while the new root still equals the removed top. For example, a heap of 9,
        // 9, 4 loses both 9s and returns 9.
        while (heap.getSize() != 0 && heap.get(0) == top) {
            heap.set(0, heap.last());
            heap.removeAt(heap.getSize() - 1);
            int count = heap.getSize();
            // Only indexes below half have a left child. For example, with 5 elements, indexes 0
            // and 1 have children while 2, 3 and 4 are leaves.
            int half = count >>> 1;
            int index = 0;
            while (index < half) {
                int current = heap.get(index);
                // Children of index i sit at 2i+1 and 2i+2. For example, index 1 has its left
                // child at 3 and its right child at 4.
                int rightChild = (index + 1) * 2;
                int leftChild = rightChild - 1;
                int leftValue = heap.get(leftChild);
                // The right child is used only if it exists and is strictly larger than the left.
                // Otherwise the left child is compared with the current value.
                if (rightChild < count) {
                    int rightValue = heap.get(rightChild);
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue);
                            heap.set(rightChild, current);
                            index = rightChild;
                            continue;
                        }
                        break;
                    }
                }
                // The sift stops once no child is larger, which keeps the max-heap order.
                if (leftValue <= current) {
                    break;
                }
                heap.set(index, leftValue);
                heap.set(leftChild, current);
                index = leftChild;
            }
        }
        return top;
    }

    /**
     * Maps a backup state and an upgrade target to a card upgrade model, including the icon for
     * the install phase. It returns null unless the state is running progress and a target is
     * present.
     */
    public static final VmCardUpgrade toStatusUiModel(BackupState backupState, VmUpgradeTarget vmUpgradeTarget) {
        RunningProgress runningProgress;
        if (backupState instanceof RunningProgress) {
            runningProgress = (RunningProgress) backupState;
        } else {
            runningProgress = null;
        }
        if (runningProgress == null || vmUpgradeTarget == null) {
            return null;
        }
        // The reading is built from the progress plus the target's ROM version and size, and its
        // fields are copied into the returned model.
        RomUpgradeReading reading = VmUiKt.buildProgressState(runningProgress, vmUpgradeTarget.romVersion, vmUpgradeTarget.sizeBytes);
        InstallPhase installPhase = reading.phase;
        int mapped;
        // A null phase becomes -1, which gives the neutral icon. Switch map values 1 to 4 give
        // arrow up, download, verify and neutral.
        if (installPhase == null) {
            mapped = -1;
        } else {
            mapped = PhaseSwitchMaps.$SwitchMap$app$vm$model$InstallPhase[installPhase.ordinal()];
        }
        IconKind iconKind;
        if (mapped != -1) {
            if (mapped == 1) {
                iconKind = IconKind.ARROW_UP;
            } else if (mapped == 2) {
                iconKind = IconKind.DOWNLOAD;
            } else if (mapped == 3) {
                iconKind = IconKind.VERIFY;
            } else {
                // Any other switch map value throws NoWhenBranchMatchedException.
                if (mapped != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                iconKind = IconKind.NEUTRAL;
            }
        } else {
            iconKind = IconKind.NEUTRAL;
        }
        return new VmCardUpgrade(reading.phase, iconKind, reading.fraction, reading.remainingBytes, reading.targetVersion);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked ones included, is
     * thrown without being declared. The RuntimeException return type only lets callers write
     * throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Text in a style, under the name the float's actions call it by (StyledText). */
    public static final void Text(String text, TextStyle style, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        // Every argument is forwarded unchanged, so defaults and change flags are handled only
        // inside StyledText.
        StyledText(text, style, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** statusIcon under the name the VM card's power action reads its icon by. */
    public static final Painter iconPainter(IconKind iconKind, Composer composer) {
        return statusIcon(iconKind, composer);
    }

    /** buildStatusLabel under the name the VM card's progress caption reads an upgrade's label by. */
    public static final String upgradeLabel(VmCardUpgrade vmCardUpgrade, Composer composer) {
        return buildStatusLabel(vmCardUpgrade, composer);
    }
}
