/*
 * A coroutine step bound to one VM id with two modes. In mode 0, t asks
 * VmLifecycleEngine.getVmos() to find or connect the engine client. Any other mode returns the
 * controller's getVmStatus2 for the id. g wraps the continuation it receives in a new instance
 * with the same controller and id, using mode 0 or 1, and runs its t with Unit straight away.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.logger.VMOSLogger;

import java.util.concurrent.CancellationException;

// mode 0 连接引擎客户端，失败时记录日志并返回 null.
public final class EngineConnectContinuation extends qa.i_2 implements ya.c_2 {
  /**
   * Chooses the branch in both g and t. Zero means connect. Any other value reads status, and g
   * rebuilds it as 1.
   */
  public final int mode;

  public final VmLifecycleEngine controller;

  public final int vmId;

  /**
   * connector is stored as controller, but only the non-zero mode reads it. Mode 0 reaches the
   * engine through the static getVmos().
   */
  public EngineConnectContinuation(VmLifecycleEngine connector, int vmId, kotlin.coroutines.Continuation continuation, int resultMode) {
    super(1, continuation);
    this.mode = resultMode;
    this.controller = connector;
    this.vmId = vmId;
  }

  @Override
  public final Object g(Object capturedContinuation) {
    int mode = this.mode;
    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) capturedContinuation;
    switch (mode) {
      case 0:
        return new EngineConnectContinuation(controller, vmId, continuation, 0).t(kotlin.Unit.INSTANCE);
      default:
        return new EngineConnectContinuation(controller, vmId, continuation, 1).t(kotlin.Unit.INSTANCE);
    }
  }

  @Override
  public final Object t(Object result) {
    Object result2;
    Object obj;
    switch (this.mode) {
      case 0:
        a9.b_2.F(result);
        int id = vmId;
        try {
          // Any throwable from the lookup is caught, and obj takes the value of a9.b_2.h(th) in
          // its place.
          obj = VmLifecycleEngine.getVmos().findOrConnectEngineClientOnCheck(id);
        } catch (Throwable th) {
          obj = a9.b_2.h(th);
        }
        Throwable failure = ka.l_2.a(obj);
        if (failure != null) {
          // CancellationException is rethrown so coroutine cancellation still propagates. Every
          // other failure is only logged with the VM id.
          if (failure instanceof CancellationException) {
            throw (CancellationException) failure;
          }
          VMOSLogger.et("VmLifecycleEngine", "engine connect failed vmId=%s", Integer.valueOf(id), failure);
        }
        // A kotlin.Result.Failure result means failure and becomes null.
        result2 = obj instanceof kotlin.Result.Failure ? null : obj;
        return result2;
      default:
        a9.b_2.F(result);
        VmLifecycleEngine vmLifecycleEngine2 = controller;
        int i = vmId;
        result2 = vmLifecycleEngine2.getVmStatus2(i);
        return result2;
    }
  }
}
