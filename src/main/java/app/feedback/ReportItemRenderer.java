/*
 * Renders one row of an indexed lazy list: it takes the item at the given index, wraps it in a
 * full-width, fixed-height clickable box and shows the label that itemContent returns for it. The
 * click handler is a remembered LaunchAction and the selection semantics a remembered
 * SelectionSemantics, each rebuilt only when one of its captured inputs changes. The row whose
 * index equals selectedIndex uses the Label style and accent color. Other enabled rows use Badge
 * and the secondary color, and rows rejected by isEnabled use a half-transparent disabled color.
 */
package app.feedback;

import java.util.List;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.color.ColorUtils;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.insets.BoxLayout;
import app.insets.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import app.material.TextComposables;
import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import app.runtime2.ComposerEmpty;
import app.runtime2.ComposerEmpty2;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.Alignments;
import androidx.compose.ui.Modifier;
import app.ui.ModifierComposer;
import app.ui.ModifierCompanion;
import ui.clickable.BackgroundModifiers;

public final class ReportItemRenderer implements Function4 {

    /**
     * Looked up by the index argument, so the index must be within its bounds.
     */
    public final List items;
    /**
     * Evaluated twice per row: once for the clickable flag and once for the text tint.
     */
    public final Function1 isEnabled;
    public final CoroutineScope coroutineScope;
    public final MutableState selectedState;
    public final LazyListState listState;
    public final MutableState indexState;
    public final MutableState predicateState;
    /**
     * Position marked as selected; compared with each row's index.
     */
    public final int selectedIndex;
    /**
     * Called with the item, the composer and 0, and expected to return the label String.
     */
    public final Function3 itemContent;

    public ReportItemRenderer(
            List items,
            Function1 isEnabled,
            CoroutineScope coroutineScope,
            MutableState selectedState,
            LazyListState listState,
            MutableState indexState,
            MutableState predicateState,
            int selectedIndex,
            Function3 itemContent
    ) {
        this.items = items;
        this.isEnabled = isEnabled;
        this.coroutineScope = coroutineScope;
        this.selectedState = selectedState;
        this.listState = listState;
        this.indexState = indexState;
        this.predicateState = predicateState;
        this.selectedIndex = selectedIndex;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object intValue, Object composerArg, Object someInt) {
        // lambda params: ($this$itemsIndexed, index, $composer, $changed)
        LazyItemScope itemScope = (LazyItemScope) lazyItemScope;
        int index = ((Number) intValue).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) someInt).intValue();

        // Compute $dirty bitmask
        int dirty;
        // Bits 0b110 describe the scope argument and bits 0b110000 the index. When the caller left
        // them at zero, the composer is asked, giving 4 or 32 for changed and 2 or 16 for
        // unchanged.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }

        // Mask 147 covers bit 0, the two unchanged bits and bit 128. The body may be skipped only
        // when the masked value equals 146, e.g. scope unchanged (2), index unchanged (16) and bit
        // 128 set.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object item = this.items.get(index);
            composer.startReplaceGroup(-880398247);

            // Full-width row of fixed height
            Modifier rowModifier = SizeModifiers.height(
                    SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                    Dimens.Dimen007
            );

            // Whether this item can be picked
            Function1 predicate = this.isEnabled;
            // Named as a selection but taken from isEnabled; it is the boolean passed to clickable
            // along with the click handler.
            boolean itemSelected = (Boolean) predicate.invoke(item);

            // Click handler — delegates to InstallCoroutine
            composer.startReplaceGroup(1634171485);
            // The sequence of changed calls must stay the same across recompositions, because the
            // composer compares each one against a value stored at that position.
            boolean changed = composer.changedInstance(this.coroutineScope);
            changed |= composer.changed(this.selectedState);
            changed |= composer.changed(this.listState);
            // Index-change test: dirty index bits 32 count as changed. Bits 16 give 16 ^ 48 = 32,
            // which is not above 32, so no composer call is made and the index counts as
            // unchanged.
            int indexBits = dirty & 112 ^ 48;
            changed |= (indexBits > 32 && composer.changedInt(index)
                    || (dirty & 48) == 32);
            changed |= composer.changed(this.indexState);
            changed |= composer.changedInstance(item);
            changed |= composer.changed(this.predicateState);

            Object lambda = composer.rememberedValue();
            Object empty = ComposerEmpty2.empty;
            // Reusing the stored LaunchAction when nothing changed keeps the click handler the
            // same instance across recompositions.
            if (changed ||
                    lambda == empty) {
                lambda = new LaunchAction(this.coroutineScope, this.listState, index, item, this.selectedState, this.indexState, this.predicateState);
                composer.updateRememberedValue(lambda);
            }
            Function0 onClick = (Function0) lambda;
            composer.end(false);

            Modifier clickedModifier = BackgroundModifiers.clickable(
                    rowModifier,
                    itemSelected,
                    null, null,
                    onClick, 14
            );

            composer.startReplaceGroup(1634182896);
            // Same index test as for the click handler, plus selectedIndex, the only other value
            // SelectionSemantics captures.
            boolean changed2 = indexBits > 32 && composer.changedInt(index)
                    || (dirty & 48) == 32;
            changed2 |= composer.changedInt(this.selectedIndex);

            Object semanticLambda = composer.rememberedValue();
            if (changed2 || semanticLambda == empty) {
                semanticLambda = new SelectionSemantics(index, this.selectedIndex);
                composer.updateRememberedValue(semanticLambda);
            }
            Function1 semantics = (Function1) semanticLambda;
            composer.end(false);

            Modifier finalModifier = SemanticsModifierKt.semantics(clickedModifier, false, semantics);

            MeasurePolicy boxMeasure = BoxLayout.measurePolicy(Alignments.boxAlignment, false);

            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap mapped = composer.currentLocals();

            Modifier sized = ModifierComposer.materialize(finalModifier, composer);

            ComposeNodeCompanion.companion.getClass();
            Function0 compositionSetter = ComposeNodeSetters.factory;

            // The box node is created on first insertion and reused later. The setters below apply
            // layout, locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(compositionSetter);
            } else {
                composer.useNode();
            }

            Composables.set(boxMeasure, composer, ComposeNodeSetters.setMeasurePolicy);

            Composables.set(mapped, composer, ComposeNodeSetters.setLocals);

            Composables.set(hash, composer, ComposeNodeSetters.setKeyHash);

            Composables.init(composer, ComposeNodeSetters.initNode);

            Composables.set(sized, composer, ComposeNodeSetters.setModifier);

            String renderedLabel = (String) this.itemContent.invoke(item, composer, 0);

            // Style follows position only, independent of isEnabled.
            TextStyle style = index == this.selectedIndex
                    ? TextStyles.Label
                    : TextStyles.Badge;

            // Tint based on item selection
            long textTint;
            // Disabled takes precedence over selected: an item rejected by isEnabled at the
            // selected index still gets the dimmed tint. Each branch has its own group key.
            if (!(Boolean) predicate.invoke(item)) {
                composer.startReplaceGroup(-1766686629);
                textTint = ColorUtils.withAlpha(0.5f, StatusColors.statusPalette(composer).textDisabled);
                composer.end(false);
            } else if (index == this.selectedIndex) {
                composer.startReplaceGroup(-1766684177);
                textTint = StatusColors.statusPalette(composer).accent;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1766682674);
                textTint = StatusColors.statusPalette(composer).textSecondary;
                composer.end(false);
            }

            TextComposables.text(renderedLabel, null, textTint,
                    null, 0L, 0L, null, 0L, 0, false,
                    1, 0,
                    style,
                    composer,
                    0, 24576, 114682);

            // The first end closes the box node and the second closes the replace group opened at
            // the start of the body.
            composer.end(true);
            composer.end(false);
        } else {
            // Skipped rows keep their previous output.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
