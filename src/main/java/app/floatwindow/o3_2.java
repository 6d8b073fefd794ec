package app.floatwindow;

/**
 * The release build's name of a one-argument callback (SwitchTask kind 14 calls it as a ya.c_2), as
 * SolvoZaContent (app.boot) kind 6 hands it to the source picker's bodies.
 */
public interface o3_2 extends ya.c_2 {
}
