package com.galtator.core;

import java.util.List;

/**
 * The staged partial ROM update's config (JSON): the files modified, deleted and added, as paths
 * under the VM root; VmLauncher.applyPartUpdate applies them in that order.
 */
public class PartUpdateConf {
    private List<String> modified_files;
    private List<String> deleted_files;
    private List<String> added_files;

    public List<String> getModified_files() {
        return modified_files;
    }

    public List<String> getDeleted_files() {
        return deleted_files;
    }

    public List<String> getAdded_files() {
        return added_files;
    }
}
