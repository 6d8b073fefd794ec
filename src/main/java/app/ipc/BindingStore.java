package app.ipc;

import java.io.IOException;
import java.util.List;

/**
 * BindingRegistry always hands save the complete replacement list, never a single change.
 */
public interface BindingStore {
    public List load() throws IOException;

    public void save(List bindings) throws IOException;
}
