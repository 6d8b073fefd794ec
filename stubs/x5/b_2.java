// The release build's name for the markdown renderer's MarkdownComponents (the components a markdown body is drawn
// with); type only: the code names it where it hands components on.
package x5;

import com.mikepenz.markdown.compose.components.MarkdownComponents;

public interface b_2 extends MarkdownComponents {
}
