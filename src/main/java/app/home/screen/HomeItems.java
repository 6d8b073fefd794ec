package app.home.screen;

/** A home list item (app.ui.DispatchLambda variant 0). */
public final class HomeItems {
    private HomeItems() {
    }

    public static void HomeItem(Object item, ya.e_2 onSelect, androidx.compose.ui.Modifier modifier, boolean selected, f1.g_2 content,
            v0.f0_2 composer, int changed) {
        HomeItemContentKt.HomeItemContent(item, onSelect, modifier, selected, content, composer, 0);
    }
}
