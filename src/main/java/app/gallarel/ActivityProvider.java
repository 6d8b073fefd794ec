/*
 * Zero-argument function over a sheet activity whose a() result depends on classId: 0 returns
 * activity.c(), 1 returns activity.e(), and any other value returns activity.d().
 */
package app.gallarel;

import com.galtator.plus.feature.gallarel.GallaRelSheetActivity;

public final class ActivityProvider extends kotlin.jvm.internal.Lambda<Object> implements ya.a_2 {
    public final int classId;
    public final GallaRelSheetActivity activity;

    public ActivityProvider(GallaRelSheetActivity activity, int classId) {
        // Arity 0 matches a(), which takes no arguments.
        super(0);
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.classId) {
            case 0:
                return this.activity.c();
            case 1:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
