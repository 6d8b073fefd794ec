package app.vmcreate;

/**
 * The release build's name of the create screen's source picker state, as SolvoZaContent (app.boot) kind 6
 * hands it to its expanded and collapsed bodies. Nothing in this tree makes one (nothing makes kind 6).
 */
public final class k1_2 {
    private k1_2() {
    }
}
