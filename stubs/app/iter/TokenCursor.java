// Markdown-jvm's TokensCache.Iterator under the name ComposeUtils' delimiter-run
// checks (getSpacingFlags, isPunctuationAt, isWhitespaceAt) read; each member hands on to the real one.
package app.iter;

import org.intellij.markdown.parser.sequentialparsers.TokensCache;

public class TokenCursor extends TokensCache.Iterator {
    /** The token cache this cursor walks. */
    public final TokensCache source;

    public TokenCursor(TokensCache source, int index) {
        source.super(index);
        this.source = source;
    }

    public char charAt(int delta) {
        return charLookup(delta);
    }

    public Token tokenAt(int delta) {
        return new Token(rawStart(delta));
    }

    /** A token's start offset in the original text. */
    public static final class Token {
        public final int start;

        public Token(int start) {
            this.start = start;
        }
    }
}
