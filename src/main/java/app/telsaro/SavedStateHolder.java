package app.telsaro;

import app.request.StateSaver;

/** Holds the saver of a state that is saved into a bundle, if any (MultiTask kind 21). */
public class SavedStateHolder {
    public StateSaver saver;
}
