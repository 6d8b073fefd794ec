/*
 * Data holder for native library lookup: arrays of directories, file names and entries, each entry
 * carrying a name, path and label. Getters return the stored arrays themselves.
 */
package com.galtator.core;

public class NativeLibraryInfo {

    public static class LibraryEntry {
        String name;
        String path;
        String label;

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * Package-private with no setters, so same-package code fills them directly; each is null
     * until set.
     */
    String[] directories;
    String[] fileNames;
    LibraryEntry[] entries;

    public String[] getDirectories() {
        return directories;
    }

    public String[] getFileNames() {
        return fileNames;
    }

    public LibraryEntry[] getEntries() {
        return entries;
    }
}
