/*
 * Answers each read line with SevenZUtils.isSuccessLine and holds no state.
 */
package com.galtator.utils;

public final class FirstFieldLineCallback implements SevenZUtils.ReadLineCallback {

    @Override
    public final Object onReadLine(String line) {
        return SevenZUtils.isSuccessLine(line);
    }

}
