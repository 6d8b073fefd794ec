package app.state;

/** A value read on demand (MultiTask kind 25). */
public interface StateReader {
    Object read();
}
