package app.boot;

import id.HashMixer;

/**
 * One pending boot preflight for a VM. The enter request and both callbacks may be null.
 */
public final class StartupPreflightRequest {
  public final int vmId;
  public final boolean restart;
  public final StartupRequest enter;
  public final ya.a_2 onPassed;
  public final ya.a_2 onCancelled;
  /** The action the preflight gates (the callback run once it passes), as the preflight job reads it. */
  public final ya.a_2 pendingAction;
  /** What the ROM upgrade action is opened for: the VM the preflight ran for. */
  public final Integer payload;
  /** The float window's names: the VM (vmIndex), the enter request (startupRequest), the passed callback (onConfirm). */
  public final int vmIndex;
  public final StartupRequest startupRequest;
  public final ya.a_2 onConfirm;

  // Bits of defaultMask mark the arguments that fall back to null.
  public StartupPreflightRequest(int vmId, boolean restart, StartupRequest startupRequest,
      ya.a_2 passedCallback, ya.a_2 cancelledCallback, int defaultMask) {
    // Mask bit 4 drops startupRequest, 8 drops passedCallback and 16 drops cancelledCallback. Bits
    // 1 and 2 change nothing, because vmId and restart are always kept.
    StartupRequest enter = (defaultMask & 4) != 0 ? null : startupRequest;
    ya.a_2 onPassed = (defaultMask & 8) != 0 ? null : passedCallback;
    ya.a_2 onCancelled = (defaultMask & 16) != 0 ? null : cancelledCallback;
    this.vmId = vmId;
    this.restart = restart;
    this.enter = enter;
    this.onPassed = onPassed;
    this.onCancelled = onCancelled;
    this.pendingAction = onPassed;
    this.payload = vmId;
    this.vmIndex = vmId;
    this.startupRequest = enter;
    this.onConfirm = onPassed;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StartupPreflightRequest)) {
      return false;
    }
    StartupPreflightRequest startupPreflightRequest = (StartupPreflightRequest) obj;
    if (this.vmId != startupPreflightRequest.vmId) {
      return false;
    }
    if (this.restart != startupPreflightRequest.restart) {
      return false;
    }
    if (!za.j_2.b(this.enter, startupPreflightRequest.enter)) {
      return false;
    }
    if (!za.j_2.b(this.onPassed, startupPreflightRequest.onPassed)) {
      return false;
    }
    return za.j_2.b(this.onCancelled, startupPreflightRequest.onCancelled);
  }

  @Override
  public final int hashCode() {
    // Must cover the same five fields as equals. A null reference adds 0 before the next multiply
    // by 31.
    int combine = HashMixer.combine(Integer.hashCode(this.vmId) * 31, 31, this.restart);
    StartupRequest startupRequest = this.enter;
    int hashCode = (combine + (startupRequest == null ? 0 : startupRequest.hashCode())) * 31;
    ya.a_2 passedCallback = this.onPassed;
    int hashCode2 = (hashCode + (passedCallback == null ? 0 : passedCallback.hashCode())) * 31;
    ya.a_2 cancelledCallback = this.onCancelled;
    return hashCode2 + (cancelledCallback != null ? cancelledCallback.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "StartupPreflightRequest(vmId=" + this.vmId + ", restart=" + this.restart + ", enter=" + this.enter + ", onPassed=" + this.onPassed + ", onCancelled=" + this.onCancelled + ")";
  }
}
