// Stand-in: one interval of foundation's lazy grid content (its item content d), as app.textfield.DelegatingStep kind 8
// reads it; nothing creates that kind. Fields only.
package z;

@SuppressWarnings("ClassName")
public final class f_2 implements app.core.a0_2 {
    public ya.c_2 key;
    public f1.g_2 d;

    @Override
    public ya.c_2 getKey() {
        return key;
    }
}
