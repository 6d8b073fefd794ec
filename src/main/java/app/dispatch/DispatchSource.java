package app.dispatch;

/** Something whose current value MultiTask kind 11 reads. */
public interface DispatchSource {
    Object current();
}
