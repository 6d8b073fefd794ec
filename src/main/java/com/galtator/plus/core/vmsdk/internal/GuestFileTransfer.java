/*
 * Runs file jobs inside a VM through a helper program placed in the VM's host-side shared
 * directory. openHandle checks the shared directory, opens native handles under a random
 * .vmos-file- name, asks the guest for its CPU ABI and installs the matching helper from assets.
 * runHelperCommand then runs list, import or export through that helper via the engine shell and
 * returns the text with an exit marker. runHelperWithTimeout wraps a job in a cancellable
 * continuation with a timeout task and hands the work to EngineTaskContinuation. Every closed
 * check and native call on a handle runs under that handle's lock.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;

import com.galtator.env.VMOSEnvironment;
import com.galtator.env.VMOSKrnEnvironment;
import com.galtator.sdk.VMOSEngineClient;

import app.core.TypefaceFallback;
import app.solvoza.util.VmUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

// 通过虚拟机共享目录中的辅助程序执行文件列举、导入与导出.
public final class GuestFileTransfer {
  /**
   * Used only for the assets that the helper binaries are read from.
   */
  public final Context context;
  /**
   * Runs guest shell commands through exec2, both for the ABI query and for each helper call.
   */
  public final VmSdkCommandRunner engineHolder;
  /**
   * A single-thread scheduler that holds the timeout task of each runHelperWithTimeout call.
   */
  public final ScheduledExecutorService executor;
  public final ExecutorService scheduler;
  public final kotlinx.coroutines.CoroutineScope scope;

  public GuestFileTransfer(Context context, VmSdkCommandRunner engineHolder, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
    this.context = context;
    this.engineHolder = engineHolder;
    // The scope that runHelperWithTimeout passes the job to, built around the given dispatcher.
    this.scope = nb.c0_2.b(VmSupportUtils.minusKeyContext(nb.c0_2.c(), dispatcher));
    this.executor = Executors.newSingleThreadScheduledExecutor(new FileThreadFactory(0));
    this.scheduler = Executors.newSingleThreadExecutor(new FileThreadFactory(1));
  }

  /**
   * Returns a handle with the helper already installed. vmId must be positive, otherwise
   * IllegalArgumentException. An unusable shared directory or an unsupported or malformed ABI
   * reply also throws IllegalArgumentException. Once the native open has succeeded, any Exception
   * closes the handle before it is rethrown.
   */
  public static final ProgressValue openHandle(GuestFileTransfer transfer, VMOSEngineClient client, int vmId) throws IOException {
    if (vmId <= 0) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    // Canonical paths resolve links and dot segments, so the directory test below compares real
    // locations.
    File canonicalFile = VMOSEnvironment.getVmRootDir(vmId).getCanonicalFile();
    File canonicalFile2 = VMOSKrnEnvironment.getKrnSharedDirInHost(vmId).getCanonicalFile();
    String path2 = canonicalFile2.getPath();
    String path = canonicalFile.getPath();
    // 共享目录必须位于虚拟机根目录之下.
    if (hb.p_2.T(path2, path + File.separator, false) && canonicalFile2.isDirectory()) {
      NativeTaskIo nativeTaskIo = NativeTaskIo.INSTANCE;
      nativeTaskIo.load();
      // UUID.randomUUID gives a 36-character string of lowercase hex and dashes. That is exactly
      // the name shape runHelperCommand later insists on.
      String str3 = ".vmos-file-" + UUID.randomUUID();
      String path3 = canonicalFile2.getPath();
      int[] iArr = nativeTaskIo.open(VmUtils.getUtf8Bytes(path3), VmUtils.getUtf8Bytes(str3));
      // From here on the handle holds native resources, so the catch below closes it if setup
      // fails.
      ProgressValue progressValue = new ProgressValue(str3, iArr[0], iArr[1]);
      try {
        // The printf adds a VMOSFILE_ABI_END line after getprop's answer, so a complete reply can
        // be told from a cut-off one. The check below wants exactly two kept lines, one of them
        // the marker.
        Iterable lines = (Iterable) hb.i_2.m0(hb.i_2.C0(transfer.engineHolder.exec2(client, "getprop ro.product.cpu.abi; printf '\\nVMOSFILE_ABI_END\\n'")).toString());
        ArrayList filter = new ArrayList();
        for (Object line : lines) {
          if (!hb.i_2.h0((String) line)) {
            filter.add(line);
          }
        }
        if (filter.size() == 2 && za.Intrinsics.areEqual(la.n_2.G0(filter), "VMOSFILE_ABI_END")) {
          String obj = hb.i_2.C0((String) la.n_2.y0(filter)).toString();
          // Only arm64-v8a and armeabi-v7a are accepted. The ABI picks the asset path, e.g.
          // guest-file-helper/arm64-v8a/vmos-file-helper.
          if (la.c0_2.d0(new String[]{"arm64-v8a", "armeabi-v7a"}).contains(obj)) {
            InputStream open = transfer.context.getAssets().open("guest-file-helper/" + obj + "/vmos-file-helper");
            try {
              // The buffer starts at the larger of available() and 8192 bytes.
              ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, open.available()));
              s8.h1_2.d(open, byteArrayOutputStream);
              byte[] byteArray = byteArrayOutputStream.toByteArray();
              // The closed check and install share the handle lock that runHelperCommand also
              // takes. A handle already closed throws IllegalStateException.
              synchronized (progressValue) {
                if (progressValue.closed) {
                  throw new IllegalStateException("Check failed.");
                }
                NativeTaskIo.INSTANCE.install(progressValue.fdB, byteArray);
              }
            } catch (Throwable th) {
              s8.i1_2.h(open, th);
              throw th;
            }
            open.close();
            return progressValue;
          }
          throw new IllegalArgumentException("虚拟机架构暂不支持");
        }
        throw new IllegalArgumentException("虚拟机架构响应无效");
      } catch (Exception e) {
        progressValue.close();
        throw e;
      }
    }
    throw new IllegalArgumentException("虚拟机共享目录不可用");
  }

  /**
   * Throws CancellationException when func yields false, and returns normally otherwise.
   */
  public static void checkNotCancelled(ya.a_2 func) {
    if (!((Boolean) func.a()).booleanValue()) {
      throw new CancellationException("文件任务已取消");
    }
  }

  /**
   * Returns the helper's raw output, ending with the exit-status line. The handle must still be
   * open, command must be list, import or export, and the handle name must have the generated
   * shape; otherwise it throws.
   */
  public final String runHelperCommand(VMOSEngineClient client, ProgressValue handle, String command, String arg, boolean overwrite) {
    synchronized (handle) {
      if (handle.closed) {
        throw new IllegalStateException("Check failed.");
      }
      // checkBound runs on both descriptors and the name under the handle lock, before any shell
      // command is sent.
      NativeTaskIo.INSTANCE.checkBound(handle.fdA, handle.fdB, VmUtils.getUtf8Bytes(handle.packageName));
    }
    VmSdkCommandRunner runner = this.engineHolder;
    kotlin.text.Regex regex = VmFileResponseParser.REGEX;
    String versionName = handle.packageName;
    // The name goes inside a single-quoted path. Limiting it to dots, dashes, digits and a-f keeps
    // any quote character out.
    Pattern pattern = Pattern.compile("\\.vmos-file-[0-9a-f-]{36}");
    if (!pattern.matcher(versionName).matches()) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    if (!la.c0_2.d0(new String[]{"list", "import", "export"}).contains(command)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    StringBuilder sb2 = new StringBuilder();
    sb2.append("'");
    sb2.append("/share/");
    sb2.append(versionName);
    sb2.append("/helper' ");
    sb2.append(command);
    sb2.append(" '");
    // arg is normalized by normalizeSdcardPath and converted to bytes. Each byte is mapped through
    // VmsdkLambdas(0) and the results are joined with no separator.
    byte[] bytes = VmFileResponseParser.normalizeSdcardPath(arg).getBytes(hb.a_2.a);
    sb2.append(la.m_2.r0(bytes, "", new VmsdkLambdas(0), 30));
    sb2.append("'");
    // Only import gets an overwrite flag. For example, import with overwrite true ends the command
    // with ' 1'.
    sb2.append(command.equals("import") ? " " + (overwrite ? 1 : 0) : "");
    // stderr is merged into the output, and the helper's exit status follows on its own line, e.g.
    // VMOSFILE_EXIT:0. This lets the caller read success from the returned text.
    sb2.append(" 2>&1; vmos_file_status=$?; printf '\\nVMOSFILE_EXIT:%s\\n' \"$vmos_file_status\"");
    return runner.exec2(client, sb2.toString());
  }

  /**
   * The AtomicBoolean and AtomicReference are shared by the timeout task, the cancel hook and the
   * job. The job also receives the ScheduledFuture and the TypefaceFallback.
   */
  public final Object runHelperWithTimeout(VMOSEngineClient client, int x, ya.e_2 operation, FileTaskContinuation continuation) {
    kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl(io.sentry.config.a_2.R(continuation), 1);
    // initCancellability must run right after construction and before the cancel handler is
    // registered, as suspendCancellableCoroutine does.
    cancellableContinuation.initCancellability();
    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    AtomicReference atomicReference = new AtomicReference(null);
    TypefaceFallback typefaceFallback = new TypefaceFallback(new DeviceInfoAction(1, this), new HostSdCardContinuation(0, atomicReference));
    cancellableContinuation.invokeOnCancellation(new DeviceInfoAction(0, typefaceFallback));
    RotationLockContinuation rotationLockContinuation = new RotationLockContinuation(typefaceFallback, atomicBoolean, cancellableContinuation);
    // 180 秒后超时.
    TimeUnit timeUnit = TimeUnit.SECONDS;
    ScheduledFuture<?> schedule = this.executor.schedule(rotationLockContinuation, 180L, timeUnit);
    // Built after the timer is scheduled, so the job receives its ScheduledFuture.
    EngineTaskContinuation engineTaskContinuation = new EngineTaskContinuation(this, client, x, atomicReference, operation, atomicBoolean, cancellableContinuation, schedule, typefaceFallback, null);
    nb.c0_2.v(this.scope, null, null, engineTaskContinuation, 3);
    // getResult returns COROUTINE_SUSPENDED unless the continuation has already been resumed.
    return cancellableContinuation.getResult();
  }

  /** openHandle under the name EngineTaskContinuation calls it by. */
  public static ProgressValue open(GuestFileTransfer transfer, VMOSEngineClient client, int vmId) throws IOException {
    return openHandle(transfer, client, vmId);
  }
}
