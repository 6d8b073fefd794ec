// Stand-in: R8's holder of the Compose runtime's global snapshot state (its lock c and its open snapshots d, private to
// the runtime) as app.coroutines.ActionMapper kind 15 reads it; nothing creates that kind. Fields only.
package j1;

@SuppressWarnings("ClassName")
public final class m_2 {
    public static final Object c = new Object();
    public static l_2 d = new l_2();

    private m_2() {
    }
}
