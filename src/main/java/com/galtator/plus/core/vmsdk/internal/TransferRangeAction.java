/*
 * Two-argument progress action that passes both Long values to SecureFileTransfer.ignoreProgress.
 */
package com.galtator.plus.core.vmsdk.internal;

public final class TransferRangeAction implements ya.e_2 {
    @Override
    public final Object n(Object obj, Object obj2) {
        return SecureFileTransfer.ignoreProgress((Long) obj, (Long) obj2);
    }
}
