package com.galtator.exsocket;

/**
 * Constants of the exsocket engine side. DEBUG_LOG gates the verbose engine logs; it starts off and
 * ExEngineService switches it on when its debug-log intent finds that day's marker file.
 */
public class ExConstants {

    public static boolean DEBUG_LOG = false;
}
