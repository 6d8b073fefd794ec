package app.textfield;

/**
 * A lazy layout's item content, as the release build's copy of Compose's item provider composes it: [d] composes the
 * item at an index under its key (LambdaWrapper kind 1, ItemProvider).
 */
public interface w_2 {
    void d(int index, Object key, app.runtime2.Composer composer, int changed);
}
