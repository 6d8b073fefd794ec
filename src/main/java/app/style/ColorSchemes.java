package app.style;

import androidx.compose.ui.graphics.ColorKt;

/** The app's light and dark color schemes. */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    public static final ColorScheme LightColorScheme = new ColorScheme(
            color(0xFF2563EBL),
            color(0xFFFFFFFFL),
            color(0xFFDBE7FEL),
            color(0xFF0B2A6BL),
            color(0xFF5B6472L),
            color(0xFFFFFFFFL),
            color(0xFFE6E9EFL),
            color(0xFF1F2937L),
            color(0xFF1F2329L),
            color(0xFF646A73L),
            color(0xFF8F959EL),
            color(0xFFBBBFC4L),
            color(0xFFFFFFFFL),
            color(0xFFF2F3F5L),
            color(0xFFF5F6F8L),
            color(0xFFEEF0F3L),
            color(0xFFE6E8ECL),
            color(0xFFFFFFFFL),
            color(0xFF1F2329L),
            color(0xFF646A73L),
            color(0xFF2B2F36L),
            color(0xFFF7F8FAL),
            color(0xFF1F2329L),
            color(0xFFC9CDD4L),
            color(0xFFDEE0E3L),
            color(0xFFE5E6EBL),
            color(0xFFF53F3FL),
            color(0xFFFFFFFFL),
            color(0xFFFDE4E4L),
            color(0xFF00B42AL),
            color(0xFFFFFFFFL),
            color(0xFFE3F9E8L),
            color(0xFFFF7D00L),
            color(0xFFFFFFFFL),
            color(0xFFFFF1E0L),
            color(0xFF165DFFL),
            color(0x99000000L),
            color(0x66000000L),
            color(0xFFFFFFFFL),
            color(0xFFF2F3F5L),
            color(0xFFBBBFC4L));

    public static final ColorScheme DarkColorScheme = new ColorScheme(
            color(0xFF6B9BFFL),
            color(0xFF0B1B3FL),
            color(0xFF1E3A75L),
            color(0xFFDBE7FEL),
            color(0xFFA9B1BDL),
            color(0xFF1F2329L),
            color(0xFF2E333BL),
            color(0xFFE6E9EFL),
            color(0xFFF2F3F5L),
            color(0xFFA9AEB8L),
            color(0xFF7D828BL),
            color(0xFF55595FL),
            color(0xFF232324L),
            color(0xFF2E2F31L),
            color(0xFF2A2B2DL),
            color(0xFF313235L),
            color(0xFF38393CL),
            color(0xFF2C2D30L),
            color(0xFFF2F3F5L),
            color(0xFFA9AEB8L),
            color(0xFFE6E8ECL),
            color(0xFF17181AL),
            color(0xFFF2F3F5L),
            color(0xFF4A4D52L),
            color(0xFF3A3C40L),
            color(0xFF333538L),
            color(0xFFF76965L),
            color(0xFF3B0A0AL),
            color(0xFF4D1B1BL),
            color(0xFF27C346L),
            color(0xFF072B12L),
            color(0xFF173D22L),
            color(0xFFFF9A2EL),
            color(0xFF3A1F00L),
            color(0xFF4A3117L),
            color(0xFF4080FFL),
            color(0xCC000000L),
            color(0x99000000L),
            color(0xFFFFFFFFL),
            color(0xFF2E2F31L),
            color(0xFF55595FL));

    /** The packed Compose color of an ARGB value. */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
