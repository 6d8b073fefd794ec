package mine;

/**
 * Stand-in (dead kind): the release build's mine list content, which only app.activation2.SolvoZaContent2 kind 1
 * draws; nothing in this program creates that kind (the mine tab is io.sentry.config.MineScreen).
 */
public final class MineContent {
    private MineContent() {
    }

    public static void render(mineui.MineScreenState state, ya.c_2 onEvent, ya.f_2 content, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("kind 1 is not built in this program");
    }
}
