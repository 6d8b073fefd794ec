package ui.format;

import app.runtime2.j0_2;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.runtime2.t_2;

public abstract class ThemeTokens {
    /**
     * Each token is built once, in the static initializer, from a distinct integer between 7 and
     * 19. Keep the numbers unique so that no two tokens wrap equal j0_2 arguments.
     */
    public static final StaticProvidableCompositionLocal surfaceColor;
    public static final StaticProvidableCompositionLocal onSurfaceColor;
    public static final StaticProvidableCompositionLocal primaryColor;
    public static final t_2 titleStyle;
    public static final t_2 bodyStyle;
    public static final StaticProvidableCompositionLocal accentColor;
    public static final t_2 captionStyle;
    public static final StaticProvidableCompositionLocal dividerColor;
    public static final StaticProvidableCompositionLocal borderColor;
    public static final t_2 labelStyle;
    public static final t_2 hintStyle;
    public static final t_2 valueStyle;
    public static final t_2 errorStyle;

    static {
        surfaceColor = new StaticProvidableCompositionLocal(new j0_2(11));
        onSurfaceColor = new StaticProvidableCompositionLocal(new j0_2(15));
        primaryColor = new StaticProvidableCompositionLocal(new j0_2(16));
        titleStyle = new t_2(new j0_2(17));
        bodyStyle = new t_2(new j0_2(18));
        accentColor = new StaticProvidableCompositionLocal(new j0_2(19));
        captionStyle = new t_2(new j0_2(7));
        dividerColor = new StaticProvidableCompositionLocal(new j0_2(8));
        borderColor = new StaticProvidableCompositionLocal(new j0_2(9));
        labelStyle = new t_2(new j0_2(10));
        hintStyle = new t_2(new j0_2(12));
        valueStyle = new t_2(new j0_2(13));
        errorStyle = new t_2(new j0_2(14));
    }
}
