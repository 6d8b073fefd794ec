package com.galtator.exsocket.sample.engine;

import com.galtator.exsocket.engine.ExEngineServer;

/**
 * The process-wide client of the engine exchange service. Everything that talks to the ROMs in
 * this process shares this one connection and its listeners.
 */
public class SampleEngineServer extends ExEngineServer {
    private static final SampleEngineServer INSTANCE = new SampleEngineServer();

    private SampleEngineServer() {
    }

    public static SampleEngineServer getInstance() {
        return INSTANCE;
    }
}
