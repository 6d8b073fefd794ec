/*
 * Runs one background thread that posts event 1005 with code 0 about once a second while running
 * is true. stop only clears the flag, so the loop ends after its current sleep.
 */
package com.galtator.core;

import app.core.CapabilitySpec;

import com.galtator.logger.VMOSLogger;

class EngineHeartbeat {
    private volatile boolean running = false;
    private Thread thread = null;

    public void start(final String tag) {
        // Set before the alive check, so start after stop, while the old thread still lives, keeps
        // that thread looping.
        running = true;

        // Avoid starting multiple threads if already running
        if (thread != null && thread.isAlive()) {
            return;
        }

        thread = new Thread() {
            @Override
            public void run() {
                Thread.currentThread().setName("vmos-engine-heartbeat#" + tag);
                while (running) {
                    try {
                        EngineEventDispatcher.notifyAsyncSuccess(1005, null);
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        VMOSLogger.d(CapabilitySpec.appendMessage(e, new StringBuilder("vmos engine heartbeat error: ")));
                    }
                }
            }
        };
        thread.start();
    }

    public void stop() {
        running = false;
    }

    public static boolean isRunning(EngineHeartbeat heartbeat) {
        return heartbeat.running;
    }
}
