package v0;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Thin library-name type: DisposableEffectResult under the release build's name, whose
 * dispose() the app's classes implement as a(); the library calls dispose().
 */
public interface y_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
