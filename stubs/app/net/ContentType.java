// Thin class: the release build's name for the charset lookup of OkHttp's MediaType.
package app.net;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public final class ContentType {
    private ContentType() {
    }

    /** The charset the media type names, or null when it names none (or an unknown one). */
    public static Charset charsetOf(MediaType mediaType) {
        return mediaType.charset(null);
    }
}
