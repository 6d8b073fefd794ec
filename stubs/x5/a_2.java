// The release build's name for the markdown renderer's markdownComponents(). Slots that the
// mask leaves set take the renderer's own defaults (CurrentComponentsBridge), as its default call does;
// the code gives the ordered and the bullet list's renderers.
package x5;

import com.mikepenz.markdown.compose.components.CurrentComponentsBridge;
import com.mikepenz.markdown.compose.components.MarkdownComponents;
import com.mikepenz.markdown.compose.components.MarkdownComponentsKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    public static MarkdownComponents a(Function3 orderedList, Function3 unorderedList, int mask) {
        CurrentComponentsBridge d = CurrentComponentsBridge.INSTANCE;
        return MarkdownComponentsKt.markdownComponents(d.getText(), d.getEol(), d.getCodeFence(), d.getCodeBlock(), d.getHeading1(), d.getHeading2(), d.getHeading3(),
                d.getHeading4(), d.getHeading5(), d.getHeading6(), d.getSetextHeading1(), d.getSetextHeading2(), d.getBlockQuote(), d.getParagraph(),
                (mask & 0x4000) == 0 ? orderedList : d.getOrderedList(), (mask & 0x8000) == 0 ? unorderedList : d.getUnorderedList(),
                d.getImage(), d.getHorizontalRule(), d.getTable(), d.getCheckbox(), d.getCustom());
    }
}
