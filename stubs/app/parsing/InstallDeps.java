// Markdown-jvm's TokensCache under the name ComposeUtils' delimiter-run check
// casts a cursor's source to; charAtOffset is the real getRawCharAt.
package app.parsing;

import org.intellij.markdown.parser.sequentialparsers.TokensCache;

public abstract class InstallDeps extends TokensCache {
    public char charAtOffset(int offset) {
        return getRawCharAt(offset);
    }
}
