package app.home.screen;

/** The contact section's built-once slots (MineComposables) under the names its rows pass them by. */
public final class BootPropertyAliases {
    public static final app.runtime.ComposableLambdaImpl QQ_PROPERTY = MineComposables.qqLogo;
    public static final app.runtime.ComposableLambdaImpl BILIBILI_PROPERTY = MineComposables.bilibiliLogo;
    public static final app.runtime.ComposableLambdaImpl BILIBILI_HINT_PROPERTY = MineComposables.bilibiliHint;
    public static final app.runtime.ComposableLambdaImpl REPORT_HINT = MineComposables.reportHint;

    private BootPropertyAliases() {
    }
}
