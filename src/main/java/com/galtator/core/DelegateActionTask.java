/*
 * Packs one file transfer, a delegate, two strings and a callback, into a FileCopier.Check whose
 * run calls one of four static VMOSEngineImplDelegate routines chosen by kind. It returns that
 * routine's boolean unchanged, and nothing runs until run is called.
 */
package com.galtator.core;

public final class DelegateActionTask implements FileCopier.Check {
    public final int kind;
    public final VMOSEngineImplDelegate delegate;
    public final String firstString;
    public final String secondString;
    public final IVMOSEngineEventCallback callback;

    /**
     * kind comes last in the argument list, and the two strings are forwarded in the order they
     * are given.
     */
    public DelegateActionTask(VMOSEngineImplDelegate delegateVar, String firstString, String secondString, IVMOSEngineEventCallback callback, int i) {
        this.kind = i;
        this.delegate = delegateVar;
        this.firstString = firstString;
        this.secondString = secondString;
        this.callback = callback;
    }

    @Override
    public final boolean run() {
        switch (this.kind) {
            case 0:
                return VMOSEngineImplDelegate.runImportFile(this.delegate, this.firstString, this.secondString, this.callback);
            case 1:
                return VMOSEngineImplDelegate.runExportFile(this.delegate, this.firstString, this.secondString, this.callback);
            case 2:
                return VMOSEngineImplDelegate.runImportTree(this.delegate, this.firstString, this.secondString, this.callback);
            // Any kind other than 0, 1 or 2, negatives included, runs the tree export.
            default:
                return VMOSEngineImplDelegate.runExportTree(this.delegate, this.firstString, this.secondString, this.callback);
        }
    }
}
