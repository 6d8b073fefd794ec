// Thin library-name class (a canvas over an Android canvas: save f, restore n), named by
// app.diskcache.DispatchingFunction kind 19 and made by s1.c0_2.a.
package s1;

import android.graphics.Canvas;

public final class b_2 implements r_2 {
    public final Canvas canvas;

    public b_2(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void f() {
        canvas.save();
    }

    @Override
    public void n() {
        canvas.restore();
    }
}
