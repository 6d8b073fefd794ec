package app.core;

/**
 * One interval's content in the release build's copy of Compose's lazy-layout interval content (app.core.t_2): its key
 * function (null where items use the default key), as app.core.TaggedValue kind 1 reads it.
 */
public interface a0_2 {
    ya.c_2 getKey();
}
