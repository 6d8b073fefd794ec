package app.imageview;

import kotlin.Lazy;

/** Holds an image request that is built on first use (MultiTask kind 17 reads it). */
public class ImageHost {
    public final Lazy requestLazy;

    public ImageHost(Lazy requestLazy) {
        this.requestLazy = requestLazy;
    }
}
