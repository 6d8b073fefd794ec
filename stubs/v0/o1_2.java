package v0;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Thin library-name class: RecomposeScopeImpl (ScopeUpdateScope) under the release build's name,
 * the bottom of the names the code gives it; the members are in runtime.RestartScope.
 */
public class o1_2 extends app.runtime2.o1_2 {
    protected o1_2(ScopeUpdateScope real) {
        super(real);
    }

    /** the app-side scope for the real one: the real scope restarts through the block the app stores here */
    public static o1_2 of(ScopeUpdateScope real) {
        if (real == null) return null;
        o1_2 scope = new o1_2(real);
        real.updateScope(new Restart(scope));
        return scope;
    }
}
