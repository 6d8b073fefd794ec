// The release build's name for compose-foundation's PagerLayoutIntervalContent (the pager's page content, key and
// count; package-private in the library), as the pager's item provider lambda (app.net.SwitchTask kind 1) builds it.
// Java reaches the library's class only through reflection; real holds the library's own object.
package b0;

import java.lang.reflect.Constructor;

public final class u_2 {
    public final Object real;

    public u_2(kotlin.jvm.functions.Function4 pageContent, kotlin.jvm.functions.Function1 key, int pageCount) {
        try {
            Constructor<?> constructor = Class.forName("androidx.compose.foundation.pager.PagerLayoutIntervalContent")
                    .getDeclaredConstructor(kotlin.jvm.functions.Function4.class, kotlin.jvm.functions.Function1.class, int.class);
            constructor.setAccessible(true);
            real = constructor.newInstance(pageContent, key, pageCount);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
