package text.font;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

/**
 * A {@link ReplacementSpan} that draws a single glyph with the typeface of a {@link androidx.emoji2.text.TypefaceEmojiRasterizer}.
 * <p>
 * The glyph's size is taken from the rasterizer's metadata and scaled to the line height
 * of the paint used for the surrounding text.
 */
public final class RasterFontSpan extends ReplacementSpan {
    public final androidx.emoji2.text.TypefaceEmojiRasterizer rasterizer;

    // Cache FontMetrics to improve layout performance/speed.
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    // Width of the glyph
    public short width = -1;
    // Scale from the glyph's units to the paint's line height
    public float scale = 1f;

    // Paint copy used when other character styles apply to the drawn range.
    public TextPaint cachedPaint;

    public RasterFontSpan(androidx.emoji2.text.TypefaceEmojiRasterizer rasterizer)  {
        androidx.core.util.Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        // Load the cached font metrics.
        // FontMetrics object gets mutated w/ every call to getFontMetricsInt, so it is best
        // to do this to save memory, doubly so if this Span is attached to multiple areas
        // of text.
        paint.getFontMetricsInt(fontMetrics);
        // Line height is the distance from ascent to descent. For example, ascent -30 and descent
        // 8 give 38.
        float height = 1F * Math.abs(fontMetrics.descent - fontMetrics.ascent);

        // Scale the glyph's height to the line height. For example, a line height of 38 and a glyph
        // height of 19 give a scale of 2.
        scale = height / rasterizer.getHeight();

        // The width is the glyph's width times the scale, truncated to a short. For example, 20
        // × 2 gives 40. draw reuses this value for the background rectangle.
        short result = width = (short) (int) (rasterizer.getWidth() * scale);

        // Return the cached FontMetrics.
        if (metrics != null) {
            // Only ascent, descent, top and bottom are copied; leading keeps the caller's value.
            metrics.ascent = fontMetrics.ascent;
            metrics.descent = fontMetrics.descent;
            metrics.top = fontMetrics.top;
            metrics.bottom = fontMetrics.bottom;
        }

        // Return the width.
        return result;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint tp = null;

        if (text instanceof Spanned) {
            // Other character styles on this range are applied to a copy of the paint.
            CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);

            // The paint copy is skipped when this span is the only character style on the range.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                checkPaint(paint);
                for (CharacterStyle localSpan : spans) {
                    // Only draw-state styles are applied here; metric-affecting ones would change
                    // a size that getSize has already returned.
                    if (!(localSpan instanceof MetricAffectingSpan)) {
                        localSpan.updateDrawState(cachedPaint);
                    }
                }
                tp = cachedPaint;
            }
            else if (paint instanceof TextPaint) {
                tp = (TextPaint) paint;
            }
        }
        else if (paint instanceof TextPaint) {
            tp = (TextPaint) paint;
        }

        // Draw the background of highlighted text
        if (tp != null && tp.bgColor != 0) {
            // The background spans the width stored by the most recent getSize call.
            float right = x + this.width;
            int color = tp.getColor();
            Paint.Style style = tp.getStyle();

            // Color and style are restored afterwards, so the caller's paint is left as it was
            // found.
            tp.setColor(tp.bgColor);
            tp.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, tp);

            tp.setStyle(style);
            tp.setColor(color);
        }

        androidx.emoji2.text.EmojiCompat.get();

        Paint font = (tp != null ? tp : paint);

        // The glyph is drawn with the rasterizer's typeface; the paint's own typeface is restored after.
        rasterizer.draw(canvas, x, y, font);
    }

    // Copies the given paint into the cached TextPaint, creating it on first use.
    private void checkPaint(Paint paint) {
        // One TextPaint is reused across draws, and set overwrites all of its earlier state.
        if (cachedPaint == null) {
            cachedPaint = new TextPaint();
        }

        cachedPaint.set(paint);
    }
}
