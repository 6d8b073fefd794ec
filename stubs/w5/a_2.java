// The release build's name for the markdown renderer's Markdown(String, ...) (0.38.1). The code
// gives two of its three flags (lookupLinks, retainState); immediate keeps its default, as do the
// slots it passes as null (the default mask below, which R8 folded into this class).
package w5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.mikepenz.markdown.compose.MarkdownKt;
import com.mikepenz.markdown.compose.components.MarkdownComponents;
import com.mikepenz.markdown.model.ImageTransformer;
import com.mikepenz.markdown.model.MarkdownAnimations;
import com.mikepenz.markdown.model.MarkdownAnnotator;
import com.mikepenz.markdown.model.MarkdownDimens;
import com.mikepenz.markdown.model.MarkdownExtendedSpans;
import com.mikepenz.markdown.model.MarkdownInlineContent;
import com.mikepenz.markdown.model.ReferenceLinkHandler;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import org.intellij.markdown.flavours.MarkdownFlavourDescriptor;
import org.intellij.markdown.parser.MarkdownParser;

public final class a_2 {
    /** Default bits: dimens to inlineContent (5-11), animations and referenceLinkHandler (13, 14), immediate (17), loading, success, error (18-20). */
    private static final int DEFAULTS = 0xFE0 | 0x6000 | 0x20000 | 0x1C0000;

    public static void c(String content, a6.d_2 colors, a6.i_2 typography, Modifier modifier, a6.h_2 padding, MarkdownDimens dimens, MarkdownFlavourDescriptor flavour,
            MarkdownParser parser, ImageTransformer imageTransformer, MarkdownAnnotator annotator, MarkdownExtendedSpans extendedSpans, MarkdownInlineContent inlineContent,
            MarkdownComponents components, MarkdownAnimations animations, ReferenceLinkHandler referenceLinkHandler, boolean lookupLinks, boolean retainState,
            Function3 loading, Function5 success, Function3 error, Composer composer, int changed) {
        MarkdownKt.Markdown(content, colors.real, typography.real, modifier, padding.real, dimens, flavour, parser, imageTransformer, annotator, extendedSpans, inlineContent,
                components, animations, referenceLinkHandler, lookupLinks, retainState, false, loading, success, error, composer, changed, 0, 0, DEFAULTS);
    }
}
