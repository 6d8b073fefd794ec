package com.galtator.privshell;

/** Why pairing with wireless debugging failed; PairException carries one. */
public enum PairError {
    /** Nothing listens on the pairing port: the pairing dialog is closed or the port is wrong. */
    PORT_NOT_FOUND,
    /** The device did not accept the pairing code. */
    CODE_REJECTED,
    /** The pairing connection failed otherwise. */
    IO
}
