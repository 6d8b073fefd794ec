package callbacks;

/** Told the Result of an engine start (VMOSEngineClient$5's last procedure). */
public interface ResultCallback {
    void onResult(com.galtator.model.Result result);
}
