package app.runtime2;

/** Thin library-name class: the Compose restart scope under another name the code uses; all members are in runtime.RestartScope. */
public class o1_2 extends app.runtime2.RecomposeScope {
    protected o1_2(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
