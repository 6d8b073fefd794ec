// Stand-in: one interval of foundation's lazy list content (its item content c), as app.textfield.DelegatingStep kind 7
// reads it; nothing creates that kind. Fields only.
package y;

@SuppressWarnings("ClassName")
public final class f_2 implements app.core.a0_2 {
    public ya.c_2 key;
    public f1.g_2 c;

    @Override
    public ya.c_2 getKey() {
        return key;
    }
}
