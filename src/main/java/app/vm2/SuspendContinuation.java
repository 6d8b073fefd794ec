/*
 * Stores the argument of t in value, sets the sign bit of resumeLabel, and re-enters
 * WallpaperStore.saveWallpaper with 0, itself and false.
 */
package app.vm2;

public final class SuspendContinuation extends qa.c_2 {

    public int index;

    public Object value;

    public int resumeLabel;

    public final WallpaperStore this$0;

    public SuspendContinuation(WallpaperStore store, qa.c_2 completion) {
        super(completion);
        this$0 = store;
    }

    @Override
    public final Object t(Object obj) {
        value = obj;
        resumeLabel |= Integer.MIN_VALUE;
        return this$0.saveWallpaper(0, this, false);
    }
}
