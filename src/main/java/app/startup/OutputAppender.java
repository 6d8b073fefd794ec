package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A component that AppInitializer creates once per process: the classes of dependencies() are
 * created first, then create() gives the value AppInitializer caches for the class.
 */
public interface OutputAppender<T> {
    T create(Context context);

    List<Class<? extends OutputAppender<?>>> dependencies();
}
