/*
 * Supplies a default entry for every Markdown element kind as twenty static g_2 values, all built
 * once in the static initializer. Each g_2 gets its own int, a ComposeBody with a distinct index
 * from 3 to 22, and false as its third argument. createDefault packs these into a
 * DefaultMarkdownComponents. Only the ordered and unordered list entries can be swapped for
 * ComposableHolder's, and a bit mask makes that choice.
 */
package app.markdown;

import app.releasenotes.ComposableHolder;

import app.runtime.g_2;

import r.ComposeBody;

public abstract class MarkdownDefaults {
    public static final g_2 text;
    public static final g_2 eol;
    public static final g_2 codeFence;
    public static final g_2 codeBlock;
    public static final g_2 heading1;
    public static final g_2 heading2;
    public static final g_2 heading3;
    public static final g_2 heading4;
    public static final g_2 heading5;
    public static final g_2 heading6;
    public static final g_2 setextHeading1;
    public static final g_2 setextHeading2;
    public static final g_2 blockQuote;
    public static final g_2 paragraph;
    public static final g_2 orderedList;
    public static final g_2 unorderedList;
    public static final g_2 image;
    public static final g_2 horizontalRule;
    public static final g_2 table;
    public static final g_2 checkbox;

    static {
        text = new g_2(1752436318, new ComposeBody(3), false);
        eol = new g_2(242326187, new ComposeBody(5), false);
        codeFence = new g_2(-899602067, new ComposeBody(6), false);
        codeBlock = new g_2(1604122825, new ComposeBody(7), false);
        heading1 = new g_2(-852522976, new ComposeBody(8), false);
        heading2 = new g_2(278263649, new ComposeBody(9), false);
        heading3 = new g_2(1409050274, new ComposeBody(10), false);
        heading4 = new g_2(-1755130397, new ComposeBody(11), false);
        heading5 = new g_2(-624343772, new ComposeBody(12), false);
        heading6 = new g_2(506442853, new ComposeBody(13), false);
        setextHeading1 = new g_2(572024191, new ComposeBody(14), false);
        setextHeading2 = new g_2(1702810816, new ComposeBody(15), false);
        blockQuote = new g_2(-1690655072, new ComposeBody(16), false);
        paragraph = new g_2(-1981090537, new ComposeBody(17), false);
        orderedList = new g_2(-1079294572, new ComposeBody(18), false);
        unorderedList = new g_2(-1794801381, new ComposeBody(19), false);
        image = new g_2(1659920708, new ComposeBody(20), false);
        horizontalRule = new g_2(1027552049, new ComposeBody(21), false);
        table = new g_2(-700682889, new ComposeBody(22), false);
        // Built last but given ComposeBody index 4, so the indices do not follow field order.
        checkbox = new g_2(-1347673484, new ComposeBody(4), false);
    }

    // Bits 0x4000 and 0x8000 select the defaults for the ordered and unordered list.
    public static DefaultMarkdownComponents createDefault(int defaultMask) {
        // Both ComposableHolder entries are read on every call, even when the mask discards them.
        g_2 customOrderedList = ComposableHolder.orderedList;
        g_2 customUnorderedList = ComposableHolder.unorderedList;
        // Only bits 0x4000 and 0x8000 are tested, and any other bit is ignored. For example, mask
        // 0x4000 gives this class's orderedList with ComposableHolder.unorderedList, and mask 0
        // takes both lists from ComposableHolder.
        g_2 ordered = (defaultMask & 0x4000) != 0 ? orderedList : customOrderedList;
        g_2 unordered = (defaultMask & 0x8000) != 0 ? unorderedList : customUnorderedList;
        // The other eighteen entries always come from this class's statics, each wrapped by
        // ya.f_2.of in the constructor's parameter order.
        return new DefaultMarkdownComponents(ya.f_2.of(text), ya.f_2.of(eol), ya.f_2.of(codeFence), ya.f_2.of(codeBlock), ya.f_2.of(heading1), ya.f_2.of(heading2), ya.f_2.of(heading3), ya.f_2.of(heading4),
                ya.f_2.of(heading5), ya.f_2.of(heading6), ya.f_2.of(setextHeading1), ya.f_2.of(setextHeading2), ya.f_2.of(blockQuote), ya.f_2.of(paragraph), ya.f_2.of(ordered), ya.f_2.of(unordered), ya.f_2.of(image),
                ya.f_2.of(horizontalRule), ya.f_2.of(table), ya.f_2.of(checkbox));
    }
}
