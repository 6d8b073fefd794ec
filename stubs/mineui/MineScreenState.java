package mineui;

/**
 * Stand-in (dead kind): the state type that only app.activation2.SolvoZaContent2 kind 1 reads, a kind nothing in this
 * program creates (the mine tab's state is app.home.screen.MineUiState).
 */
public final class MineScreenState {
    private MineScreenState() {
    }
}
