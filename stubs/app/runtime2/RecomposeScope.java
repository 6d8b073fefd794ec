package app.runtime2;

/** Thin library-name class: the Compose restart scope under another name the code uses; all members are in runtime.RestartScope. */
public class RecomposeScope extends runtime.RestartScope {
    protected RecomposeScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
