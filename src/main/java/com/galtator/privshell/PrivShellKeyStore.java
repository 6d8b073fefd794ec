package com.galtator.privshell;

/**
 * Where the privileged shell keeps its encrypted adb key: load gives the stored bytes or null,
 * save stores them (null clears), clear removes them.
 */
public interface PrivShellKeyStore {

    byte[] load();

    void save(byte[] cipher);

    void clear();
}
