/*
 * Bridges two line-callback interfaces around one untyped delegate. onLine hands the line to the
 * delegate as a ReadLineCallback, while onReadLine treats it as a progress listener, so the
 * delegate must match whichever method gets called or the cast throws ClassCastException.
 */
package com.galtator.utils;

public final class DelegatingLineCallback implements SevenZUtils.ReadLineCallback, NativeProcessRegistry.LineCallback {

    public final int mode;
    public final Object delegate;

    public DelegatingLineCallback(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public Object onLine(String line) {
        return ((SevenZUtils.ReadLineCallback) delegate).onReadLine(line);
    }

    @Override
    public Object onReadLine(String line) {
        // Mode 0 uses the plus-line parser; every other mode uses the dash-line parser.
        return mode == 0 ?
                SevenZUtils.parsePlusProgressLine((SevenZUtils.OnSevenZProgressListener) delegate, line) :
                SevenZUtils.parseDashProgressLine((SevenZUtils.OnSevenZProgressListener) delegate, line);
    }

}
