package stdlib;

import java.util.List;

/** Thin holder for kotlin.collections.CollectionsKt under the release build's name (issue 3d). */
public final class ListAccess {
    private ListAccess() {}

    /**
     * elementOrNull = lastOrNull(list): its one caller reads it as the newest task of a filtered,
     * time-ordered task list (chosen from that use; the release build folded the name away).
     */
    public static <T> T elementOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
