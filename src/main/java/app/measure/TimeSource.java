package app.measure;

/** A mark of time; elapsed is the time passed since it, in the source's unit (MultiTask kind 13). */
public interface TimeSource {
    long elapsed();
}
