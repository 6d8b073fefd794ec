package app.screen;

/** The refresh rate row's style (RefreshRowStyle) as the screen editor's restart holds it. */
public interface Fonts {
}
