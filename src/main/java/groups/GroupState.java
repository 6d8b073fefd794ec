package groups;

/** The screen panel's selector as app.ui.SolvoZaContent's group row names it; app.screen.WeightedSelector is the one. */
public interface GroupState {
}
