package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.style.StatusColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Plain drawn glyphs (placeholders: the art is not in the sources). */
public final class TextComposables2 {
    private TextComposables2() {
    }

    /**
     * A grid glyph: columns x columns square cells of cellSize dp with 1 dp gaps (the density card's denser 3 x 3 and
     * larger 2 x 2 buttons). A zero colour draws in the scheme's secondary text colour.
     */
    public static void gridIcon(float cellSize, int columns, int changed, long color, Modifier modifier, Composer composer) {
        long tint = color != 0L ? color : StatusColors.current(composer).secondaryText;
        float side = columns * cellSize + (columns - 1);
        q.n_2.a(0, w.c2_2.l(modifier, side), composer, new GridGlyph(columns, tint));
    }

    /** Draws the cells, each a solid square, spread evenly over the canvas. */
    static final class GridGlyph implements Function1<Object, Object> {
        final int columns;
        final long tint;

        GridGlyph(int columns, long tint) {
            this.columns = columns;
            this.tint = tint;
        }

        @Override
        public Object invoke(Object receiver) {
            DrawScope scope = (DrawScope) receiver;
            long size = u1.d_2.e(scope);
            float width = Float.intBitsToFloat((int) (size >> 32));
            float gap = u1.d_2.d0(scope, 1.0f);
            float cell = (width - gap * (this.columns - 1)) / this.columns;
            if (cell <= 0.0f) {
                return Unit.INSTANCE;
            }
            for (int row = 0; row < this.columns; row++) {
                for (int column = 0; column < this.columns; column++) {
                    float x = column * (cell + gap);
                    float y = row * (cell + gap);
                    u1.d_2.x0(scope, this.tint, packed(x, y), packed(cell, cell), 1.0f, 112);
                }
            }
            return Unit.INSTANCE;
        }

        private static long packed(float first, float second) {
            return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
        }
    }
}
