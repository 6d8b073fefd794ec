// Stand-in: R8's name of the Compose runtime's snapshot id set as app.coroutines.ActionMapper kind 15 (a copy of the
// runtime's new-snapshot step) reads it; nothing creates that kind.
package j1;

@SuppressWarnings("ClassName")
public final class l_2 {
    public l_2 e(long id) {
        throw new UnsupportedOperationException("ActionMapper kind 15 is not built in this program");
    }
}
