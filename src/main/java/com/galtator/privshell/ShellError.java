package com.galtator.privshell;

/** Why a privileged shell call failed; ShellException carries one. */
public enum ShellError {
    PORT_NOT_FOUND,
    NOT_READY,
    PEER_MISMATCH,
    TIMEOUT,
    OUTPUT_TOO_LARGE,
    IO,
    UNKNOWN
}
