/*
 * Tracks the stack of open Markdown block markers and the constraints in force for the innermost
 * one. The constructor starts with an empty stack, the base constraints and topIndex -1, and
 * builds the ordered list of marker rules. popToDepth closes and removes markers above a given
 * index, then calls updateCurrentConstraints to derive currentConstraints from the new top. Any
 * other change to the stack needs that same call afterwards. emitTokenRange emits one marker token
 * covering the text the constraints matched, typed by the first marker character.
 */
package markdown.gfm;

import app.internal.SupportUtils;

import app.net.TokenConsumer;

import kotlin.collections.CollectionsKt;
import app.vmos.ui.ListFactory;

import kotlin.ranges.IntRange;

import layout.StepRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import markdown.elements.ListMarkerTypes;

import markdown.scan.ScanContext;
import markdown.scan.ScanState;

import markdown.constraints.Constraints;
import markdown.constraints.ConstraintsBase;

import markdown.markers.MarkerRule;
import markdown.markers.OpenMarker;

import markdown.rules.CheckBoxRule;
import markdown.rules.TableRule;
import markdown.rules.TildeRule;

import parsing.ParserException;

import markdown.blocks.IndexedRule;

import kotlin.jvm.internal.Intrinsics;

import markdown.tokens.MarkerToken;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

public final class MarkerStack {
    public final StepRunner delegate;
    public final List defaultRules;
    public final TokenConsumer parent;
    public final Constraints baseConstraints;
    /**
     * Open markers, innermost last. The same list object is also passed to the ScanContext.
     */
    public final ArrayList stack;
    public final ArrayList allRules;
    public Constraints currentConstraints;
    public ScanContext contextState;
    public int topIndex;
    public MarkerStack(TokenConsumer tokenConsumer, ConstraintsBase constraintsBase) {
        // Only constraintsBase is checked for null. tokenConsumer is stored unchecked.
        Intrinsics.checkNotNullParameter(constraintsBase, "constraintsBase");
        Intrinsics.checkNotNullParameter(constraintsBase, "constraintsBase");
        this.parent = tokenConsumer;
        this.baseConstraints = constraintsBase;
        this.stack = new ArrayList();
        this.currentConstraints = constraintsBase;
        this.topIndex = -1;
        this.delegate = new StepRunner(9, this);
        this.contextState = new ScanContext(constraintsBase, constraintsBase, stack);
        // The nine default rules keep the order listed here.
        defaultRules = ListFactory.listOf(new MarkerRule[]{new IndexedRule(3), new IndexedRule(4), new TildeRule(), new TableRule(), new IndexedRule(2), new IndexedRule(6), new IndexedRule(1), new CheckBoxRule(), new IndexedRule(5)});
        // A new list: the default rules with IndexedRule(0) added at the end.
        allRules = CollectionsKt.plus((Collection) defaultRules, (Iterable) ErrorHelper.singletonList(new IndexedRule(0)));
    }

    /**
     * Closes markers from the top of the stack down to index action, which stays open. Example:
     * with five markers and action 1, indices 4, 3 and 2 are closed in that order and two remain.
     * A targetDepth of 4 returns at once without touching the stack or the constraints.
     */
    public final void popToDepth(int action, int targetDepth) {
        ArrayList stackList;
        // 4 means nothing is to be closed
        if (targetDepth != 4) {
            stackList = this.stack;
            // Working from the top down means each removal leaves the indices still to be visited
            // unchanged.
            for (int i = stackList.size() - 1; i > action; i--) {
                // A marker that refuses to close throws, leaving it and every marker below it on
                // the stack, and currentConstraints is not refreshed.
                if (!((OpenMarker) stackList.get(i)).tryClose(targetDepth)) {
                    throw new ParserException("If closing action is not NOTHING, marker should be gone");
                }
                stackList.remove(i);
            }
            this.updateCurrentConstraints();
        }
    }

    /**
     * Empty constraints emit nothing. Otherwise the token range starts at insertionPoint. It ends
     * at the clamped index plus the offset insertionPoint minus startIndex, capped at
     * scanState.limit(). Example: insertionPoint 10, startIndex 8 and clampIndex 13 give an end of
     * min(15, limit).
     */
    public final void emitTokenRange(TokenConsumer tokenConsumer, ScanState scanState, Constraints constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        ConstraintsBase constraintsBase = (ConstraintsBase) constraints;
        if (constraintsBase.size() == 0) {
            return;
        }
        int i = scanState.insertionPoint - scanState.startIndex;
        int min = Math.min(SupportUtils.clampIndex(constraints, scanState.text) + i, scanState.limit());
        Character firstOrNull = ListFactory.firstOrNull(constraintsBase.chars);
        // A first character of '>' gives a blockquote marker, and '.' or ')' gives an ordered
        // marker. Anything else, including no character at all, gives a bullet marker.
        tokenConsumer.emit((Collection) ErrorHelper.singletonList(new MarkerToken(new IntRange(scanState.insertionPoint, min), (firstOrNull == null || firstOrNull.charValue() != '>') ? (firstOrNull == null || firstOrNull.charValue() != '.') && (firstOrNull == null || firstOrNull.charValue() != ')') ? ListMarkerTypes.BULLET_MARKER : ListMarkerTypes.ORDERED_MARKER : ListMarkerTypes.BLOCKQUOTE_MARKER)));
    }

    public final void updateCurrentConstraints() {
        ArrayList arrayList = this.stack;
        // An empty stack falls back to baseConstraints.
        this.currentConstraints = arrayList.isEmpty() ? this.baseConstraints : ((OpenMarker) CollectionsKt.last(arrayList)).constraints;
    }
}
