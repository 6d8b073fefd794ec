/*
 * Builds reusable pieces of a settings-style screen on a Compose-style composer: a rounded action
 * button, secondary caption text, a thin divider, a coloured tag, a numbered check circle, and an
 * expandable switch row that combines several of them. Each composable opens a restart group and
 * folds its parameters into change flags. It skips its body when every tracked flag reads
 * unchanged and bit 0 is clear; otherwise it emits layout nodes through the same create-or-reuse
 * sequence. After the group ends, the arguments and flags are stored as the returned scope's
 * block. SwitchItem draws its divider through Spacer and its leading badge through CheckMark, and
 * the last two methods forward to ActivationStepParts.
 */
package activation.ui;

import app.core.IconFactory;

import com.galtator.gcb.R;

import app.ui.ComposeRenderLambda;
import app.ui.ContentSlot;
import app.ui.SwitchFunction;

import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.PaletteFactory;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.StatusPalette;
import app.style.TextStyles;

import app.theme.ThemeColors;

import app.helpers.CommonUtils;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import app.runtime2.Composables;
import app.runtime2.RecomposeScope;

import app.insets.AlignmentHelper;

import app.insets.Arrangements;
import app.insets.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.CardScope;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.core.ActionDispatcher;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.TestTagKt;

import motion.ControlPanelHost;
import motion.TransitionFactory;

import animation.AnimationHelpers;

import ui.clickable.BackgroundModifiers;
import androidx.compose.foundation.IndicationKt;

import material.CornerShapes;
import material.IconPainter;
import material.TextComposables;

import graphics.ColorModifiers;

import ui.Alignments;
import androidx.compose.ui.Alignment.Horizontal;
import ui.ModifierComposer;
import ui.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeNodeCompanion;
import node.ComposeNodeSetters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shapes.ColorOverlay;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import id.HashMixer;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.RotateKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import t2.j_2;

import org.bouncycastle.jcajce.provider.digest.a_2;

import util.Checks;

public abstract class SettingsComponents {
    /**
     * Plain float sizes passed wherever the layout calls take a dimension. ROW_VERTICAL_PADDING is
     * the second value of a SwitchItem row's symmetric padding.
     */
    public static final float ROW_VERTICAL_PADDING = 13;
    public static final float BASE_PADDING = 9;
    public static final float BASE_ICON_SIZE = 15;
    public static final float CHEVRON_SIZE = 16;
    /**
     * Tags reuse the base padding as their horizontal inset, and the vertical inset comes from
     * Dimens2.spaceSmall.
     */
    public static final float TAG_HORIZONTAL_PADDING = BASE_PADDING;
    public static final float TAG_ICON_SIZE = 12;
    public static final float BUTTON_HEIGHT = 34;
    public static final float BUTTON_CONTENT_SPACING = 6;
    /**
     * Button icons share the base icon size, so changing BASE_ICON_SIZE resizes them too.
     */
    public static final float BUTTON_ICON_SIZE = BASE_ICON_SIZE;

    /**
     * Draws a clickable rounded button of fixed BUTTON_HEIGHT with an optional leading icon and a
     * text label. The defaults bits 4, 8, 16 and 32 mark modifier, painter, currentBlockTds and
     * enabled as omitted, which gives the companion modifier, no icon, false and true. All colours
     * come from the status palette. A disabled state wins over currentBlockTds, and
     * currentBlockTds switches the container to the background colour, switches the text to the
     * surface colour and adds an outline border.
     */
    public static final void ActionButton(String text, Function0 onClick, Modifier modifier, Painter painter, boolean currentBlockTds, boolean enabled, String tag, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group key is fixed, and the endRestartGroup at the bottom closes it on both the skip
        // and the draw branches, so no early return may be added between them.
        composer.startRestartGroup(364277309);
        // Change-tracking flags for each parameter
        int flags = changed;
        // Each parameter owns a three-bit slot, where 2 means unchanged and 4 means changed. A
        // slot the caller already filled in changed is kept as is, and only an empty slot is
        // compared against the composer's stored value.
        if ((changed & 6) == 0) {
            flags |= composer.changed(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // An omitted parameter fills its whole slot with both bits (384 for slot 2), which the
        // skip test accepts because its default value is fixed.
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.changed(painter) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composer.changedBoolean(currentBlockTds) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((196608 & changed) == 0) {
            flags |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        // tag has no default bit, so its slot is compared whenever the caller left it empty.
        if ((changed & 1572864) == 0) {
            flags |= composer.changed(tag) ? 1048576 : 524288;
        }
        // The mask takes bit 0 plus the low bit of each of the seven slots, and 599186 requires
        // every low bit set with bit 0 clear. If text changed, slot 0 would hold 4 instead of 2,
        // bit 1 would be clear, the equality would fail and the body would run.
        if ((599187 & flags) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            // Defaults are resolved only when the body runs. The restart block receives the raw
            // values together with defaults, so a replay resolves them again the same way.
            if ((defaults & 4) != 0) {
                modifier = modifierCompanion;
            }
            if ((defaults & 8) != 0) {
                painter = null;
            }
            if ((defaults & 16) != 0) {
                currentBlockTds = false;
            }
            if ((defaults & 32) != 0) {
                enabled = true;
            }
            RoundedCornerShape shape = ColorOverlay.rounded(Alpha.buttonCorner);
            // The interaction source sits in its own replace group. The remembered value is
            // reused, and a new one is fetched only when the slot holds the empty marker, so the
            // outer clickable and the inner indication share one instance across recompositions.
            composer.startReplaceGroup(1164558143);
            Object remembered = composer.rememberedValue();
            MutableInteractionSource flowCollector = (MutableInteractionSource) (remembered == ComposerEmpty2.empty ? a_2.s(composer) : remembered);
            composer.end(false);
            long contentColor;
            // Content colour priority is disabled first, then currentBlockTds, then the ordinary
            // onSurface. Each branch has its own replace group, so switching state swaps a group
            // instead of misaligning the remembered slots.
            if (!enabled) {
                composer.startReplaceGroup(1164561116);
                contentColor = StatusColors.statusPalette(composer).disabledContent;
                composer.end(false);
            } else if (currentBlockTds) {
                composer.startReplaceGroup(1164562109);
                contentColor = StatusColors.statusPalette(composer).surface;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1164563103);
                contentColor = StatusColors.statusPalette(composer).onSurface;
                composer.end(false);
            }
            long containerColor;
            // Container colour follows the same priority. With currentBlockTds the container takes
            // background while the text takes surface, and an ordinary enabled button is filled
            // with the surface colour.
            if (!enabled) {
                composer.startReplaceGroup(1164565180);
                containerColor = StatusColors.statusPalette(composer).disabledContainer;
                composer.end(false);
            } else if (currentBlockTds) {
                composer.startReplaceGroup(1164566175);
                containerColor = StatusColors.statusPalette(composer).background;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1164567229);
                containerColor = StatusColors.statusPalette(composer).surface;
                composer.end(false);
            }
            float height = BUTTON_HEIGHT;
            // The outer box carries the caller's modifier, the fixed height, content-width
            // wrapping, a minimum height of defaultSpacing and, only when tag is non-null, a test
            // tag. Clicks attach here with the shared interaction source and the enabled flag, so
            // a disabled button ignores presses.
            Modifier clickableModifier = BackgroundModifiers.clickableWithSource(SizeModifiers.defaultMinHeight(SizeModifiers.wrapContentWidth(SizeModifiers.height(modifier, height), 1), StatusDefaults.defaultSpacing).then(tag != null ? TestTagKt.testTag(modifierCompanion, tag) : modifierCompanion), flowCollector, null, enabled, new j_2(0), onClick, 8);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            // The compound key hash, the current locals and the materialized modifier are read
            // before the node starts, and the setters below write them into the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(clickableModifier, composer);
            ComposeNodeCompanion.Companion.getClass();
            Function0 factory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            // On first composition (inserting) a fresh node comes from the factory. On later
            // passes the existing node is reused and only the setters update it, in the order
            // measure policy, locals, key hash, modifier.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Composables.setNodeValue(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeNodeSetters.setLocals;
            Composables.setNodeValue(localMap, composer, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
            Composables.setNodeValue(keyHashValue, composer, setKeyHash);
            Function1 applyAction = ComposeNodeSetters.applyAction;
            Composables.applyNodeAction(composer, applyAction);
            Function2 setModifier = ComposeNodeSetters.setModifier;
            Composables.setNodeValue(materialized, composer, setModifier);
            // The inner fill is clipped to the same rounded shape and height as the outer box, so
            // the fill, the border and the ripple share the corners.
            Modifier backgroundModifier = BackgroundModifiers.background(ClipKt.clip(SizeModifiers.height(modifierCompanion, height), shape), containerColor, shape);
            composer.startReplaceGroup(309217727);
            Modifier borderModifier;
            // The outline is added only for an enabled currentBlockTds button, and otherwise the
            // bare companion leaves the chain unchanged.
            if (currentBlockTds && enabled) {
                borderModifier = BackgroundModifiers.border(modifierCompanion, Dimens.Dimen010, StatusColors.statusPalette(composer).outline, shape);
            } else {
                borderModifier = modifierCompanion;
            }
            composer.end(false);
            // The ripple reads the same interaction source as the outer clickable, so presses on
            // the outer box show on this inner row. The row is padded by spaceLarge on the
            // horizontal sides.
            Modifier contentModifier = PaddingModifiers.symmetricPaddingDefault(IndicationKt.indication(backgroundModifier.then(borderModifier), flowCollector, CornerShapes.ripple(7, 0L)), Dimens2.spaceLarge, 0.0f, 2);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementSpec = Arrangements.start;
            // Icon and label sit in a row spaced by BUTTON_CONTENT_SPACING and centred vertically.
            MeasurePolicy rowPolicy = AlignmentHelper.rowMeasurePolicy(Arrangements.spacedBy(BUTTON_CONTENT_SPACING), Alignments.centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ModifierComposer.materialize(contentModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(rowPolicy, composer, setMeasurePolicy);
            Composables.setNodeValue(localMap2, composer, setLocals);
            a_2.u(keyHash2, composer, setKeyHash, composer, applyAction);
            Composables.setNodeValue(materialized2, composer, setModifier);
            composer.startReplaceGroup(-441282986);
            // The icon has its own replace group, so adding or removing a painter does not shift
            // the label's slots. (flags >> 9) & 14 moves painter's slot from bits 10 to 12 down to
            // bits 1 to 3 as the icon's own first slot.
            if (painter != null) {
                IconPainter.icon(painter, null, SizeModifiers.size(modifierCompanion, BUTTON_ICON_SIZE), contentColor, composer, ((flags >> 9) & 14) | 432, 0);
            }
            composer.end(false);
            // flags & 14 passes text's slot, so the label can skip when only other parameters
            // changed.
            TextComposables.text(text, null, contentColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, TextStyles.Quote, composer, flags & 14, 24576, 114682);
            // The two true ends close the row node and then the box node, in reverse order of
            // their starts.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // When a scope comes back, its block is given every original argument plus changed and
        // defaults, and not the resolved values, because defaults is replayed with them.
        if (recomposeScope != null) {
            recomposeScope.block = new DelegatingComposable(text, onClick, modifier, painter, currentBlockTds, enabled, tag, changed, defaults);
        }
    }

    /** {@link #Caption} under the name the hint rows call it by. */
    public static final void hintText(int changed, int defaults, String text, Modifier modifier, Composer composer) {
        Caption(changed, defaults, text, modifier, composer);
    }

    public static final void Caption(int changed, int defaults, String text, Modifier modifier, Composer composer) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1856516965);
        // text is always compared here, since its slot is ORed in without first checking changed.
        int flags = changed | (composer.changed(text) ? 4 : 2);
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        // If text and modifier are both unchanged, flags is 2 | 16 = 18, and 18 & 19 == 18, so the
        // call skips unless bit 0 forces it.
        if ((flags & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier2 = (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
            TextComposables.text(text, modifier2, StatusColors.statusPalette(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Button, composer, flags & 126, 0, 131064);
            // Writing the resolved modifier back means the restart block captures the value that
            // was actually used.
            modifier = modifier2;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposeRenderLambda(text, modifier, changed, defaults, 1);
        }
    }

    /**
     * Draws a full-width line Dimen010 tall in the palette's divider colour. With no parameters to
     * compare, it runs whenever changed is non-zero or the composer is not skipping, and skips
     * otherwise.
     */
    public static final void Spacer(int changed, Composer composer) {
        composer.startRestartGroup(1116686534);
        if (changed != 0 || !composer.isSkipping()) {
            BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), Dimens.Dimen010), StatusColors.statusPalette(composer).divider, ColorModifiers.rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Only changed is captured, since there is nothing else to replay.
            recomposeScope.block = new ActionDispatcher(changed, 13);
        }
    }

    /**
     * Draws a rounded pill filled with palette.container, with an optional icon tinted with
     * palette.accent and a label in palette.onContainer, spaced by spaceSmall in a vertically
     * centred row.
     */
    public static final void Tag(String text, StatusPalette palette, String contentDescription, Modifier modifier, Painter painter, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(palette, "palette");
        composer.startRestartGroup(1228409315);
        // text, palette and painter are compared on every call, and the caller's changed is only
        // ORed in. Slot 3 is set to 3072 without any comparison.
        int flags = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(palette) ? 32 : 16) | 3072 | 0 | (composer.changed(painter) ? 16384 : 8192);
        // The mask covers bit 0 and the low bit of slots 0 to 4. contentDescription's slot 2 (bit
        // 7) is never filled here, so the call can only skip when the caller's changed already
        // marks that slot.
        if ((9363 & flags) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long container = palette.container;
            RoundedCornerShape shape = ColorOverlay.rounded(Alpha.tagCorner);
            androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier backgroundModifier = BackgroundModifiers.background(modifierCompanion, container, shape);
            float spacing = Dimens2.spaceSmall;
            Modifier paddedModifier = PaddingModifiers.symmetricPadding(backgroundModifier, TAG_HORIZONTAL_PADDING, spacing);
            MeasurePolicy rowPolicy = AlignmentHelper.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(paddedModifier, composer);
            ComposeNodeCompanion.Companion.getClass();
            Function0 factory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(rowPolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.setNodeValue(localMap, composer, ComposeNodeSetters.setLocals);
            Composables.setNodeValue(keyHash, composer, ComposeNodeSetters.setKeyHash);
            Composables.applyNodeAction(composer, ComposeNodeSetters.applyAction);
            Composables.setNodeValue(materialized, composer, ComposeNodeSetters.setModifier);
            composer.startReplaceGroup(-788365909);
            // (flags >> 12) & 14 moves painter's slot 4 (bits 13 to 15) down to the icon's first
            // slot.
            if (painter != null) {
                IconPainter.icon(painter, null, SizeModifiers.size(modifierCompanion, TAG_ICON_SIZE), palette.accent, composer, ((flags >> 12) & 14) | 432, 0);
            }
            // The semantics lambda is created only when its slot holds the empty marker and is
            // then stored with updateRememberedValue, so one instance lives across recompositions.
            Object remembered = HashMixer.nextRemembered(-788355092, composer, false);
            if (remembered == ComposerEmpty2.empty) {
                remembered = new SwitchFunction(27);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.end(false);
            // The label merges its descendants' semantics through the remembered lambda and takes
            // contentDescription as its test tag.
            TextComposables.text(text, TestTagKt.testTag(SemanticsModifierKt.semantics(modifierCompanion, true, function1), contentDescription), palette.onContainer, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Link, composer, flags & 14, 0, 131064);
            composer.end(true);
            // modifier is set to the companion before the restart block captures it.
            modifier = modifierCompanion;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SwitchLambda(text, palette, contentDescription, modifier, painter, changed);
        }
    }

    /**
     * Draws one expandable settings row. It shows an optional top divider, then a clickable row
     * with a CheckMark badge, a weighted title and description column, an optional trailing slot
     * and a chevron, and below that the content, which animates with expanded. The defaults bits
     * 64, 128, 256 and 512 select the companion modifier, a shown divider, unchecked and not
     * highlighted.
     */
    public static final void SwitchItem(int index, String title, String description, boolean expanded, Function0 onToggle, String contentDescription, Modifier modifier, boolean showDivider, boolean checked, boolean highlighted, Function2 trailing, ComposableLambda content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.startRestartGroup(1351946410);
        // index, title and description are always compared, and so are modifier and checked when
        // they are not defaulted. expanded, onToggle, showDivider and highlighted are compared
        // only when the caller left their slot empty.
        int flags = changed | (composer.changedInt(index) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(description) ? 256 : 128);
        if ((changed & 3072) == 0) {
            flags |= composer.changedBoolean(expanded) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(onToggle) ? 16384 : 8192;
        }
        if ((defaults & 64) != 0) {
            flags |= 1572864;
        } else {
            flags |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            flags |= 12582912;
        } else if ((12582912 & changed) == 0) {
            flags |= composer.changedBoolean(showDivider) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            flags |= 100663296;
        } else {
            flags |= composer.changedBoolean(checked) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            flags |= 805306368;
        } else if ((changed & 805306368) == 0) {
            flags |= composer.changedBoolean(highlighted) ? 536870912 : 268435456;
        }
        // The mask covers bit 0 and the low bit of slots 0 to 9. contentDescription's slot 5 is
        // not filled here, so it must arrive marked in changed. trailing and content have no slot
        // in these 32 bits and do not affect skipping.
        if ((flags & 306783379) == 306783378 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            if ((defaults & 64) != 0) {
                modifier = modifierCompanion;
            }
            if ((defaults & 128) != 0) {
                showDivider = true;
            }
            if ((defaults & 256) != 0) {
                checked = false;
            }
            if ((defaults & 512) != 0) {
                highlighted = false;
            }
            // When animations are off, every tween below gets a duration of 0, so expanding and
            // collapsing happen at once.
            boolean animationsEnabled = CommonUtils.rememberAnimationsEnabled(composer);
            float edgeWidth = Dimens.Dimen045;
            long edgeColor = StatusColors.statusPalette(composer).surface;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceGroup(-598552860);
            // The edge lambda is rebuilt when highlighted's slot 9 (bits 28 to 30) holds
            // 536870912, which is the value 4 meaning changed, or when the edge colour or width
            // changed. The plain | lets both comparisons run and record their values on every
            // pass.
            boolean invalid = (flags & 1879048192) == 536870912 | composer.changedLong(edgeColor) | composer.changedFloat(edgeWidth);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty2.empty) {
                remembered = new DrawEffectLambda(highlighted, edgeColor);
                composer.updateRememberedValue(remembered);
            }
            Function1 drawEdge = (Function1) remembered;
            composer.end(false);
            // drawBehind paints what drawEdge draws behind the whole full-width column, divider
            // and animated content included.
            Modifier drawnModifier = DrawModifierKt.drawBehind(fullWidth, drawEdge);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = Arrangements.top;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = Alignments.start;
            // The outer column stacks the optional divider, the clickable row and the animated
            // content from top to bottom.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(drawnModifier, composer);
            ComposeNodeCompanion.Companion.getClass();
            Function0 factory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Composables.setNodeValue(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeNodeSetters.setLocals;
            Composables.setNodeValue(localMap, composer, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
            Composables.setNodeValue(keyHashValue, composer, setKeyHash);
            Function1 applyAction = ComposeNodeSetters.applyAction;
            Composables.applyNodeAction(composer, applyAction);
            Function2 setModifier = ComposeNodeSetters.setModifier;
            Composables.setNodeValue(materialized, composer, setModifier);
            composer.startReplaceGroup(1633701884);
            // The divider sits in its own replace group, so toggling showDivider keeps the row's
            // slots in place. Passing 0 as changed lets Spacer skip on later passes.
            if (showDivider) {
                Spacer(0, composer);
            }
            composer.end(false);
            // The row is tagged with contentDescription, filled with the background colour, made
            // clickable with onToggle, kept at least defaultSpacing tall and padded by spaceLarge
            // and ROW_VERTICAL_PADDING.
            Modifier rowModifier = PaddingModifiers.symmetricPadding(SizeModifiers.heightIn(BackgroundModifiers.clickable(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(TestTagKt.testTag(modifierCompanion, contentDescription), 1.0f), StatusColors.statusPalette(composer).background, ColorModifiers.rectangle), false, null, null, onToggle, 15), StatusDefaults.defaultSpacing, 0.0f, 2), Dimens2.spaceLarge, ROW_VERTICAL_PADDING);
            MeasurePolicy rowPolicy = AlignmentHelper.rowMeasurePolicy(Arrangements.spacedBy(Dimens2.spaceMedium), Alignments.top, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ModifierComposer.materialize(rowModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(rowPolicy, composer, setMeasurePolicy);
            Composables.setNodeValue(localMap2, composer, setLocals);
            a_2.u(keyHash2, composer, setKeyHash, composer, applyAction);
            Composables.setNodeValue(materialized2, composer, setModifier);
            // index's slot stays in slot 0, and (flags >> 21) & 112 moves checked's slot 8 (bits
            // 25 to 27) into slot 1 (bits 4 to 6), which matches CheckMark's number-then-checked
            // order.
            CheckMark(index, (flags & 14) | ((flags >> 21) & 112), composer, checked);
            if (1.0f <= 0.0f) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the text column take all the width left after the
            // badge, the trailing slot and the chevron.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier materialized3 = ModifierComposer.materialize(weightModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(textColumnPolicy, composer, setMeasurePolicy);
            Composables.setNodeValue(localMap3, composer, setLocals);
            a_2.u(keyHash3, composer, setKeyHash, composer, applyAction);
            Composables.setNodeValue(materialized3, composer, setModifier);
            // (flags >> 3) & 14 hands title's slot 1 to the text call, and (flags >> 6) & 14 on
            // the next line does the same for description's slot 2.
            TextComposables.text(title, null, StatusColors.statusPalette(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Label, composer, (flags >> 3) & 14, 0, 131066);
            // The description gets an extra spaceXSmall padding to keep it apart from the title.
            TextComposables.text(description, PaddingModifiers.edgePadding(modifierCompanion, 0.0f, Dimens2.spaceXSmall, 0.0f, 0.0f, 13), StatusColors.statusPalette(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Button, composer, (flags >> 6) & 14, 0, 131064);
            composer.end(true);
            composer.startReplaceGroup(-1673731672);
            // trailing is invoked with 6 as its changed flags, and a null trailing leaves only its
            // empty group.
            if (trailing != null) {
                trailing.invoke(composer, 6);
            }
            composer.end(false);
            composer.startReplaceGroup(-1691189806);
            composer.startReplaceGroup(-265222189);
            // The chevron rotates by 90 degrees when expanded and by 0 when collapsed, with no
            // animation of its own, while the content below animates.
            IconPainter.icon(IconFactory.painter(R.drawable.core_designsystem_ic_chev, composer, 54, false, false), null, RotateKt.rotate(SizeModifiers.size(modifierCompanion, CHEVRON_SIZE), expanded ? 90.0f : 0.0f), StatusColors.statusPalette(composer).icon, composer, 48, 0);
            composer.end(true);
            // Content shows with an expand plus a fade-in, both of duration 200, and hides with a
            // shrink of 200 plus a fade-out of 120, all 0 when animations are off. (flags >> 6) &
            // 112 moves expanded's slot 3 (bits 10 to 12) into slot 1, matching expanded's place
            // as the second argument.
            ControlPanelHost.animatedVisibility(w.x_2.a, expanded, null, TransitionFactory.expandVertically(AnimationHelpers.tween(animationsEnabled ? 200 : 0, 2, ThemeColors.standardEasing), 14).plus(TransitionFactory.fadeIn(AnimationHelpers.tween(animationsEnabled ? 200 : 0, 6, null), 2)), TransitionFactory.shrinkVertically(AnimationHelpers.tween(animationsEnabled ? 200 : 0, 2, ThemeColors.standardEasing), 14).plus(TransitionFactory.fadeOut(AnimationHelpers.tween(animationsEnabled ? 120 : 0, 6, null), 2)), null, ComposableLambdas.composableLambda(-1006740616, new ContentSlot(content, 2), composer), composer, ((flags >> 6) & 112) | 1572870, 18);
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new DelegatingComposable2(index, title, description, expanded, onToggle, contentDescription, modifier, showDivider, checked, highlighted, trailing, content, changed, defaults);
        }
    }

    /**
     * Draws a circle of size Dimen094. When checked, it is filled with the primary palette's
     * container and shows a tick in its accent colour. Otherwise it is filled with the surface
     * colour and shows the number as text. size is a local constant but still takes slot 2 of the
     * flags.
     */
    public static final void CheckMark(int number, int changed, Composer composer, boolean checked) {
        float size = Dimens.Dimen094;
        composer.startRestartGroup(-555777509);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changedInt(number) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedBoolean(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedFloat(size) ? 256 : 128;
        }
        // 147 covers bit 0 and the low bits of slots 0 to 2. If number, checked and size all
        // compare equal, the flags give 2 | 16 | 128 = 146, and the call skips.
        if ((147 & flags) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StatusPalette statusPalette = PaletteFactory.current(composer).primary;
            androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier sizedModifier = SizeModifiers.size(modifierCompanion, size);
            composer.startReplaceGroup(-1494943383);
            // The background choice has its own replace group, so a change in checked moves no
            // other slots.
            long backgroundColor = checked ? statusPalette.container : StatusColors.statusPalette(composer).surface;
            composer.end(false);
            Modifier circleModifier = BackgroundModifiers.background(sizedModifier, backgroundColor, ColorOverlay.circle);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(circleModifier, composer);
            ComposeNodeCompanion.Companion.getClass();
            Function0 factory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(boxPolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.setNodeValue(localMap, composer, ComposeNodeSetters.setLocals);
            Composables.setNodeValue(keyHash, composer, ComposeNodeSetters.setKeyHash);
            Composables.applyNodeAction(composer, ComposeNodeSetters.applyAction);
            Composables.setNodeValue(materialized, composer, ComposeNodeSetters.setModifier);
            // The tick and the number sit in differently keyed groups, so switching checked
            // replaces one group with the other.
            if (checked) {
                IconFactory.startGroups(327583700, 136048024, -265222189, composer);
                IconPainter.icon(IconFactory.painter(R.drawable.core_designsystem_ic_check, composer, 54, false, false), null, PaddingModifiers.allPadding(SizeModifiers.size(modifierCompanion, Dimens.Dimen011), Dimens2.spaceXSmall), statusPalette.accent, composer, 48, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(327832134);
                // The number is printed with String.valueOf, so zero or negative indexes appear
                // exactly as they are.
                TextComposables.text(String.valueOf(number), null, StatusColors.statusPalette(composer).onSurface, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Strong, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new VisibilityComposable(number, changed, checked);
        }
    }

    /** The activation step's hint line (app.solvoza.ComposeContentLambda kind 2, the battery step): {@link ActivationStepParts#StepHint}; bit 0x2 of defaults leaves modifier out. */
    public static void stepHint(int changed, int defaults, String text, androidx.compose.ui.Modifier modifier, v0.f0_2 composer) {
        ActivationStepParts.StepHint(text, (defaults & 2) != 0 ? null : modifier, composer, 0);
    }

    /** The activation step's action button (app.solvoza.ComposeContentLambda kind 2): {@link ActivationStepParts#StepAction}; bit 0x4 of defaults leaves modifier out. */
    public static void stepAction(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Object icon, boolean done,
            boolean secondary, String testTag, v0.f0_2 composer, int changed, int defaults) {
        ActivationStepParts.StepAction(text, onClick, (defaults & 4) != 0 ? null : modifier, icon, done, secondary, testTag, composer, 0);
    }
}
