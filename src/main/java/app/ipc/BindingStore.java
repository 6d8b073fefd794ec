/*
 * Persistence for BindingRegistry: load is read at construction, and save runs before each change
 * is adopted.
 */
package app.ipc;

import java.io.IOException;
import java.util.List;

public interface BindingStore {
    public List<SessionKey> load() throws IOException;

    public void save(List<SessionKey> bindings) throws IOException;
}
