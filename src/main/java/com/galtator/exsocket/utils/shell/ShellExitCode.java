package com.galtator.exsocket.utils.shell;

/**
 * Marks a shell command's outcome, which carries the command's exit code.
 */
public interface ShellExitCode {
}
