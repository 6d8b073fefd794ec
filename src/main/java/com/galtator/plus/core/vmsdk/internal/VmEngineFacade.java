/*
 * Per-VM engine actions. Key and touch input go straight to the VMOS engine client. The engine
 * task, shell commands, text and the power change each pass a job object to nb.c0_2.D with the
 * dispatcher, and return Unit unless that call suspends. observeState reads from a VmStateMonitor
 * fed by the event bus flow. Client lookup comes in two forms: one turns any failure into null,
 * the other throws when no client exists.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.view.MotionEvent;

import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;

import commands.CommandContinuation;
import app.coroutines.VmContinuation;
import power.PowerStateContinuation;

public final class VmEngineFacade {
  /**
   * dispatchKeyCode2 builds its own VmSdkCommandRunner and does not use this one.
   */
  public final VmSdkCommandRunner engineHolder;
  public final kotlinx.coroutines.CoroutineDispatcher scope;
  public final VmStateMonitor repository;
  public final ya.c_2 handler;
  /** The VM's engine client by VM id (handler: VMOS's findEngineClient), under the name the mute read looks it up by (UiState). */
  public final kotlin.jvm.functions.Function1 clientLookup;

  public VmEngineFacade(kotlinx.coroutines.CoroutineDispatcher scope, VmEventBus eventBus) {
    VmSdkCommandRunner engine = new VmSdkCommandRunner();
    VmStateMonitor repo = new VmStateMonitor(scope, eventBus.eventFlow);
    VmsdkLambdas dispatcher = new VmsdkLambdas(3);
    this.scope = scope;
    this.engineHolder = engine;
    this.repository = repo;
    this.handler = ya.c_2.of(dispatcher);
    // clientLookup refers to the same object as handler, not a copy.
    this.clientLookup = this.handler;
  }

  // 查找失败或抛出异常时返回 null.
  public static VMOSEngineClient findEngineClientOrNull(int vmId) {
    Object result;
    try {
      result = VMOS.get().findEngineClient(vmId);
    } catch (Throwable th) {
      result = a9.b_2.h(th);
    }
    // Any result of type kotlin.Result.Failure comes back as null, so callers see a lookup failure the same way
    // as a missing client.
    return (VMOSEngineClient) (result instanceof kotlin.Result.Failure ? null : result);
  }

  /**
   * Unlike findEngineClientOrNull, this lets exceptions from findEngineClient pass through. A null
   * client becomes IllegalStateException.
   */
  public static VMOSEngineClient requireEngineClient(int vmId) {
    VMOSEngineClient engineClient = VMOS.get().findEngineClient(vmId);
    if (engineClient != null) {
      return engineClient;
    }
    throw new IllegalStateException("实例客户端不可用");
  }

  /**
   * copies and vmId go into a DisplayEngineEffect. The method returns COROUTINE_SUSPENDED while
   * suspended and Unit otherwise, so any value the effect produces is dropped.
   */
  public final Object runEngineTask(int vmId, int copies, qa.i_2 continuation) {
    DisplayEngineEffect dispatcher = new DisplayEngineEffect(copies, vmId, this, null);
    Object withContext = nb.c0_2.D(this.scope, dispatcher, continuation);
    return withContext == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : kotlin.Unit.INSTANCE;
  }

  /**
   * Uses requireEngineClient, so a missing client throws IllegalStateException instead of the key
   * being ignored.
   */
  public final void dispatchKeyCode2(int vmId, int keyCode) {
    new VmSdkCommandRunner().resolver.resolveClient(requireEngineClient(vmId)).dispatchKeyCode(keyCode);
  }

  /** A key code sent to the VM's engine (the preview's back key). */
  public final void sendKey(int vmId, int keyCode) {
    dispatchKeyCode2(vmId, keyCode);
  }

  /** A touch sent to the VM's engine, as the VM card preview names it: dispatchTouch. */
  public final boolean sendTouch(int vmId, int x, int y, MotionEvent event) {
    return dispatchTouch(vmId, x, y, event);
  }

  /**
   * Returns false when no client exists or when the lookup or dispatch throws. The coordinates are
   * passed with a scale of 1.0f.
   */
  public final boolean dispatchTouch(int vmId, int x, int y, MotionEvent event) {
    boolean touchEvent;
    Object result;
    try {
      VMOSEngineClient findEngineClientOrNull = findEngineClientOrNull(vmId);
      if (findEngineClientOrNull != null) {
        touchEvent = findEngineClientOrNull.dispatchTouchEvent(x, y, event, 1.0f);
      } else {
        touchEvent = false;
      }
      result = Boolean.valueOf(touchEvent);
    } catch (Throwable th) {
      result = a9.b_2.h(th);
    }
    Boolean bool = Boolean.FALSE;
    // A caught throwable leaves a Result.Failure here. Replacing it with FALSE keeps the cast
    // below from failing.
    if (result instanceof kotlin.Result.Failure) {
      result = bool;
    }
    return ((Boolean) result).booleanValue();
  }

  public final kotlinx.coroutines.flow.Flow observeState(int vmId) {
    VmStateMonitor repository = this.repository;
    return qb.l_2.l(qb.l_2.h(new VmContinuation(repository, vmId, null, 4)));
  }

  /** A key press sent to the VM (sendKey), under the name the display's paste calls it by. */
  public final void sendCommand(int vmId, int keyCode) {
    sendKey(vmId, keyCode);
  }

  /**
   * Shell commands and sendText both use SendTextJob, told apart only by its last argument: 1
   * here, 0 in sendText.
   */
  public final Object sendCommand(int vmId, String shell, CommandContinuation continuation) {
    SendTextJob adb = new SendTextJob(shell, this, vmId, null, 1);
    Object withContext = nb.c0_2.D(this.scope, adb, continuation);
    return withContext == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : kotlin.Unit.INSTANCE;
  }

  public final Object sendText(int vmId, String text, CommandContinuation continuation) {
    SendTextJob commandCoroutine = new SendTextJob(text, this, vmId, null, 0);
    Object withContext = nb.c0_2.D(this.scope, commandCoroutine, continuation);
    return withContext == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : kotlin.Unit.INSTANCE;
  }

  /**
   * power goes to VmAudioMuteCoroutine with the VM id. The return is Unit or COROUTINE_SUSPENDED,
   * as in runEngineTask.
   */
  public final Object setPowerState(int vmId, boolean power, PowerStateContinuation continuation) {
    VmAudioMuteCoroutine muteCoroutine = new VmAudioMuteCoroutine(this, vmId, power, null);
    Object withContext = nb.c0_2.D(this.scope, muteCoroutine, continuation);
    return withContext == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : kotlin.Unit.INSTANCE;
  }
}
