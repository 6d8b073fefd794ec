/*
 * Singleton action with no data. Any OpenTasks instance equals INSTANCE, and the fixed hash code
 * keeps hashing consistent with that.
 */
package app.gallarel;

public final class OpenTasks implements FilesAction {
    public static final OpenTasks INSTANCE = new OpenTasks();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OpenTasks;
    }

    @Override
    public final int hashCode() {
        return 249152900;
    }

    @Override
    public final String toString() {
        return "OpenTasks";
    }
}
