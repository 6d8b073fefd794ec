/*
 * Defers a call to one of three VMOSEngineService helpers until get runs. kind selects the helper,
 * and source is the one object that helper receives.
 */
package com.galtator.core;

import java.util.function.Supplier;

public final class ExceptionSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public ExceptionSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kinds 0 and 1 cast source to Exception and any other kind casts it to VMOSEngineService,
        // so a mismatched pair throws ClassCastException when get runs, not at construction.
        switch (this.kind) {
            case 0:
                Object errorMessage;
                errorMessage = VMOSEngineService.errorMessage((Exception) this.source);
                return errorMessage;
            case 1:
                Object retryErrorMessage;
                retryErrorMessage = VMOSEngineService.retryErrorMessage((Exception) this.source);
                return retryErrorMessage;
            default:
                Object retryServiceMessage;
                retryServiceMessage = VMOSEngineService.retryServiceMessage((VMOSEngineService) this.source);
                return retryServiceMessage;
        }
    }
}
