package app.vm.model;

/** The VM a list row stands for (com.galtator.plus.core.vmsdk.internal.VmComposables.VmRow's info; app.core.WrappedAction kind 1). */
public interface VmInfo {
}
