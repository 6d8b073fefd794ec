package com.galtator.exsocket.sample.rom;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ROM's file transfers: the listeners that are told when a transfer starts and how it ended
 * (the companion forwards both to the engine).
 */
public class ExFileTransfer {
    private static final ExFileTransfer INSTANCE = new ExFileTransfer();

    private final CopyOnWriteArrayList<OnTransferListener> mListeners = new CopyOnWriteArrayList<>();

    public interface OnTransferListener {
        void onFileTransferStart(String fileName);

        void onFileTransferResult(int result, String fileName);
    }

    private ExFileTransfer() {
    }

    public static ExFileTransfer getInstance() {
        return INSTANCE;
    }

    /** Starts over with no listeners (a new companion service registers itself next). */
    public void initFileTransfer() {
        mListeners.clear();
    }

    public void registerOnTransferListener(OnTransferListener listener) {
        mListeners.addIfAbsent(listener);
    }
}
