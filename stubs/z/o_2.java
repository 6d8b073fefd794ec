// The release build's name for the lazy grid's default content type of items(count, ...): no type for
// any index.
package z;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    public static final Function1<Object, Object> a = index -> null;
}
