package app.designsystem;

/** The design system's dimension tokens the release notes read (dp). */
public final class DimenTokens {
    /** A skeleton text line: the height of a skeleton's text (Dimens.SkeletonTextHeight). */
    public static final float skeletonLineHeight = app.style.Dimens.SkeletonTextHeight;

    private DimenTokens() {
    }
}
