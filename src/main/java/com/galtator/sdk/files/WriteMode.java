package com.galtator.sdk.files;

/**
 * How VmFile.newOutputStream opens the guest file; the name is the mode the guest file service
 * takes: CREATE_NEW fails if the file exists, TRUNCATE replaces its content, APPEND adds to it.
 */
public enum WriteMode {
    CREATE_NEW,
    TRUNCATE,
    APPEND
}
