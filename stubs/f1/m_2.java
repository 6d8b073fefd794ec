package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Thin library-name class: ComposableLambdaKt under the release build's name.
 * d(key, block, composer) = rememberComposableLambda(key, true, block, composer).
 */
public class m_2 {
    protected m_2() {
    }

    public static app.runtime.ComposableLambda d(int key, Object block, Object composer) {
        ComposableLambda real = ComposableLambdaKt.rememberComposableLambda(key, true, g_2.block(block), (Composer) composer, 0);
        return new app.runtime.ComposableLambda(real);
    }
}
