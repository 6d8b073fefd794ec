package app.ui;

/** The information tile under the name ProgressLambda's last variant restarts it by: {@link InfoTileContentKt#InfoTileContent}. */
public final class InfoTile {
    private InfoTile() {
    }

    public static void tile(int changed, String label, String value, v0.f0_2 composer, ya.a_2 onClick) {
        InfoTileContentKt.InfoTileContent(label, value, onClick, composer, 0);
    }
}
