package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Thin library-name class: the restart scope that endRestartGroup() returns
 * (ScopeUpdateScope/RecomposeScopeImpl), the top of the names the code gives it (v0.o1_2 at the bottom). The release build stores the restart block into a field
 * ({@code scope.d = block}, or {@code block}); the real scope is given one block at once that runs
 * whatever the field holds when Compose restarts the group, with the composer wrapped for the app.
 */
public class RestartScope implements ScopeUpdateScope, RecomposeScope {
    public final ScopeUpdateScope real;
    /** the restart block: a Function2 of (composer, changed) */
    public Object d;
    public Object block;
    public Object updateScope;
    public Object updateBlock;

    protected RestartScope(ScopeUpdateScope real) {
        this.real = real;
    }

    @Override public void updateScope(Function2 block) { this.d = block; }
    public void updateScope(Object block) { this.d = block; }
    public void setUpdateBlock(Object block) { this.d = block; }
    @Override public void invalidate() { ((RecomposeScope) real).invalidate(); }

    public static final class Restart implements Function2<Composer, Integer, Unit> {
        private final RestartScope scope;
        public Restart(RestartScope scope) { this.scope = scope; }
        @Override public Unit invoke(Composer composer, Integer changed) {
            Object b = scope.d != null ? scope.d : scope.block != null ? scope.block : scope.updateScope != null ? scope.updateScope : scope.updateBlock;
            if (b != null) ((Function2) b).invoke(v0.f0_2.w(composer), changed);
            return Unit.INSTANCE;
        }
    }
}
