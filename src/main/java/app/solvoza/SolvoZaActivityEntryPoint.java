package app.solvoza;

/** Injector of SolvoZaActivity, served by the activity component. */
public interface SolvoZaActivityEntryPoint {
}
