package app.solvoza;

/** Activity-component part that injects SolvoZaActivity. */
public interface SolvoZaListener extends SolvoZaActivityEntryPoint {
}
