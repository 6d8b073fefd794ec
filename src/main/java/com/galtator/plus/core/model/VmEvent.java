package com.galtator.plus.core.model;

/**
 * The VM events as the crash-alert Java callers import them; VmEvent.Crashed is VmEvents.Crashed, inherited
 * (Kotlin callers import VmEvents under this name).
 */
public interface VmEvent extends VmEvents {
}
