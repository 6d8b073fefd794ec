// Stand-in: foundation's lazy grid item scope (a singleton a), as app.textfield.DelegatingStep kind 8 hands it to each
// item's content; nothing creates that kind.
package z;

@SuppressWarnings("ClassName")
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
