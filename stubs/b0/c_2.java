// The release build's name for androidx.compose.foundation.pager.DefaultPagerState (its companion's Saver,
// G). The class is not public, so G is read through its public companion class.
package b0;

import androidx.compose.runtime.saveable.Saver;

public final class c_2 {
    private c_2() {
    }

    /** DefaultPagerState.Saver */
    public static final Saver G;

    static {
        try {
            Class<?> companion = Class.forName("androidx.compose.foundation.pager.DefaultPagerState$Companion");
            Object instance = companion.getConstructor(kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance((Object) null);
            G = (Saver) companion.getMethod("getSaver").invoke(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final java.lang.reflect.Method PAGE_COUNT_STATE;

    static {
        try {
            PAGE_COUNT_STATE = Class.forName("androidx.compose.foundation.pager.DefaultPagerState")
                    .getMethod("getPageCountState");
            PAGE_COUNT_STATE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** a DefaultPagerState's pageCountState (the class is not public, so its getter is called by reflection) */
    public static androidx.compose.runtime.MutableState getPageCountState(Object pagerState) {
        try {
            return (androidx.compose.runtime.MutableState) PAGE_COUNT_STATE.invoke(pagerState);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

