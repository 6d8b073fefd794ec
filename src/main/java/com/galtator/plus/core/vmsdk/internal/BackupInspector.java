/*
 * Inspects a backup archive in one of two modes fixed at construction. Mode 0 hands the file to
 * ArchiveInfoReader.readBackupInfo, logs the result's class name and the archive size, and turns
 * any failure other than cancellation into VmBackupEmpty. Mode 1 reads backup_info.json from the
 * 7z archive and copies one nested JSON section into a one-row MatrixCursor so VMOSInfo can load
 * it. It then range-checks the display and frame-rate values and builds VmBackupSettings, or
 * returns null when nothing usable remains. q builds a fresh copy bound to a continuation with the
 * same mode, n runs that copy, and inspect runs t on this instance.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.database.MatrixCursor;
import app.ui.util.UiHelpers;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.utils.SevenZUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import org.json.JSONException;
import org.json.JSONObject;
import obvaza.VmBackupSettings;
import obvaza.VmDeviceEnv;
import app.vm.model.DeviceResult;
import app.vm.model.VmBackupEmpty;
import app.vm.model.VmDisplayConfig;
import app.vm.model.BackupSpec;
import app.vm.model.VmCapabilities;

public final class BackupInspector extends qa.i_2 implements ya.e_2 {
   /**
    * Selects the branch in q, n and t: 0 reads the archive info, and every other value reads the
    * settings manifest.
    */
   public final int mode;
   public final ArchiveInfoReader reader;
   public final File archive;

   /**
    * Stores the inputs unchanged; mode is not checked, so any value other than 0 behaves as mode
    * 1.
    */
   public BackupInspector(ArchiveInfoReader reader, File archive, kotlin.coroutines.Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.reader = reader;
      this.archive = archive;
   }

   /** The inspection of one archive (mode 0), as the host backup catalog runs it. */
   public BackupInspector(ArchiveInfoReader reader, File archive) {
      this(reader, archive, null, 0);
   }

   /** Reads the archive's backup info: its manifest, or an empty or invalid result. */
   public final DeviceResult inspect() {
      // Calls t on this instance rather than on a copy from q; the cast to DeviceResult matches
      // mode 0's result, the mode the second constructor sets.
      return (DeviceResult) t(ka.r_2.a);
   }

   @Override
   public final Object n(Object scope, Object completion) {
      switch(mode) {
      case 0:
         // Both branches copy this block through q and run the copy's body, so the mode alone
         // decides the work.
         return ((BackupInspector)this.q(scope, (kotlin.coroutines.Continuation)completion)).t(ka.r_2.a);
      default:
         return ((BackupInspector)this.q(scope, (kotlin.coroutines.Continuation)completion)).t(ka.r_2.a);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
      // Each call yields a new instance, so runs share no state; the mode carries over as 0 or,
      // for any other value, 1.
      switch(mode) {
      case 0:
         return new BackupInspector(reader, archive, completion, 0);
      default:
         return new BackupInspector(reader, archive, completion, 1);
      }
   }

   @Override
   public final Object t(Object o) {
      try {
         switch(mode) {
         case 0: {
            Object[] args = new Object[2];
            File file = archive;
            a9.b_2.F(o);
            DeviceResult result;

            try {
               result = ArchiveInfoReader.readBackupInfo(reader, file);
               args[0] = result.getClass().getSimpleName();
               args[1] = Long.valueOf(file.length());
               VMOSLogger.it("VmBackupInspector", "backup inspected result=%s bytes=%s", args);
            } catch (CancellationException e) {
               // Cancellation is rethrown so it still reaches the caller; every other exception is
               // logged with the archive size, and an empty backup is reported instead of a
               // failure.
               throw e;
            } catch (Exception e) {
               Object[] failureArgs = new Object[2];
               failureArgs[0] = Long.valueOf(file.length());
               failureArgs[1] = e;
               VMOSLogger.et("VmBackupInspector", "backup inspection failed bytes=%s", failureArgs);
               result = VmBackupEmpty.INSTANCE;
            }

            return result;
         }
         default: {
            a9.b_2.F(o);
            // Only the backup_info.json entry is read; a null manifest, or one for which hb.i_2.h0
            // holds, ends the inspection with IllegalStateException.
            String manifest = SevenZUtils.readFileStringFromArchive(reader.context, archive.getAbsolutePath(), "backup_info.json");
            if (manifest == null || hb.i_2.h0(manifest)) {
               throw new IllegalStateException("Backup configuration manifest could not be read");
            }

            VmBackupSettings settings = null;
            if (manifest != null && !hb.i_2.h0(manifest)) {
               JSONObject section;

               try {
                  // A missing database object, a missing nested section or malformed JSON each end
                  // mode 1 with null instead of an exception.
                  JSONObject database = new JSONObject(manifest).optJSONObject("database");
                  if (database == null) {
                     return settings;
                  }

                  section = database.optJSONObject("");
                  if (section == null) {
                     return settings;
                  }
               } catch (JSONException e) {
                  VMOSLogger.wt("VmBackupInspector", "backup configuration manifest is malformed", e);
                  return settings;
               }

               // VMOSInfo reads its values from a cursor row, so the JSON section is copied into one.
               String[] columns = new String[]{"env_info", "default_env_info", "property_info"};
               MatrixCursor cursor = new MatrixCursor(columns);
               VMOSInfo info;

               try {
                  ArrayList<String> row = new ArrayList<>(3);

                  // Each column takes a string value as is, a nested JSON object as its serialized
                  // text, and anything else, including a missing key, as null.
                  for(int i = 0; i < 3; ++i) {
                     Object value = section.opt(columns[i]);
                     row.add(value instanceof String ? (String)value : (value instanceof JSONObject ? ((JSONObject)value).toString() : null));
                  }

                  cursor.addRow(row);
                  // moveToFirst positions the cursor on the single row before VMOSInfo reads from
                  // it.
                  if (!cursor.moveToFirst()) {
                     throw new IllegalStateException("Backup configuration cursor is empty");
                  }

                  info = new VMOSInfo(cursor);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     s8.i1_2.h(cursor, e);
                  }
               }

               cursor.close();
               VMOSEnvInfo defaultEnvInfo = info.getDefaultEnvInfo();
               VMOSEnvInfo envInfo;
               // The saved environment is merged with the default one when both exist; with no
               // default, or a null merge, the saved environment is used alone.
               if (defaultEnvInfo == null || (envInfo = VMOSEnvInfo.merge(info.getEnvInfo(), defaultEnvInfo)) == null) {
                  envInfo = info.getEnvInfo();
               }

               VMOSPropertyInfo propertyInfo = info.getPropertyInfo();
               VMOSEnvInfo validEnvInfo = null;
               if (envInfo != null) {
                  Integer displayWidth = envInfo.getDisplayWidth();
                  int width = displayWidth != null ? displayWidth : 0;
                  // The environment is valid for display only if width and height are 1 to 3840
                  // and dpi is 1 to 1000; a null value reads as 0 and fails, so 3840x2160 at 480
                  // passes while width 4096 leaves display null.
                  if (1 <= width && width < 3841) {
                     Integer displayHeight = envInfo.getDisplayHeight();
                     int height = displayHeight != null ? displayHeight : 0;
                     if (1 <= height && height < 3841) {
                        Integer displayDpi = envInfo.getDisplayDpi();
                        int dpi = displayDpi != null ? displayDpi : 0;
                        if (1 <= dpi && dpi < 1001) {
                           validEnvInfo = envInfo;
                        }
                     }
                  }
               }

               VmDisplayConfig display = null;
               if (validEnvInfo != null) {
                  Integer displayWidth = validEnvInfo.getDisplayWidth();
                  Integer displayHeight = validEnvInfo.getDisplayHeight();
                  Integer displayDpi = validEnvInfo.getDisplayDpi();
                  Integer displayFps = validEnvInfo.getFps();
                  // Width, height and dpi are non-null here because their range checks passed, so
                  // only the frame rate can fall back to its default of 60.
                  display = new VmDisplayConfig(displayWidth != null ? displayWidth.intValue() : 1080, displayHeight != null ? displayHeight.intValue() : 1920, displayDpi != null ? displayDpi.intValue() : 320, displayFps != null ? displayFps.intValue() : 60);
               }

               BackupSpec orientation;
               // Property info decides first: not forced means follow the host, a forced rotation
               // of 90 or 270 means landscape, and any other forced angle such as 0 or 180 means
               // portrait; without property info the display config decides, and with neither it
               // stays null.
               if (propertyInfo != null) {
                  if (!propertyInfo.isForceOrientation()) {
                     orientation = BackupSpec.FOLLOW_HOST;
                  } else if (la.c0_2.d0(new Integer[]{Integer.valueOf(90), Integer.valueOf(270)}).contains(Integer.valueOf(propertyInfo.getRotationAngle()))) {
                     orientation = BackupSpec.LANDSCAPE;
                  } else {
                     orientation = BackupSpec.PORTRAIT;
                  }
               } else if (display != null) {
                  orientation = io.sentry.hints.i_2.p(display);
               } else {
                  orientation = null;
               }

               Integer fps = null;
               // The frame rate comes from the merged environment even when the display checks
               // failed, and is kept only within 1 to 999, so 120 stays while 0 or 1000 becomes
               // null.
               if (envInfo != null) {
                  fps = envInfo.getFps();
                  if (fps != null) {
                     int fpsValue = fps.intValue();
                     if (1 > fpsValue || fpsValue >= 1000) {
                        fps = null;
                     }
                  }
               }

               VmCapabilities properties = propertyInfo != null ? UiHelpers.toDeviceCapabilities(propertyInfo) : null;
               VmDeviceEnv deviceEnv = UiHelpers.toDeviceProfile(envInfo);
               // A profile equal to VmDeviceEnv.EMPTY is dropped, so only a profile with content
               // reaches the settings.
               VmDeviceEnv customEnv = deviceEnv != null && !deviceEnv.equals(VmDeviceEnv.EMPTY) ? deviceEnv : null;
               Boolean transparentBackground = propertyInfo != null ? Boolean.valueOf(propertyInfo.isEnableTransparentBackground()) : null;
               VmBackupSettings candidate = new VmBackupSettings(display, orientation, fps, properties, customEnv, transparentBackground);
               // Settings whose six fields are all null equal the blank instance and come back as
               // null, so the caller gets either usable settings or nothing.
               if (!candidate.equals(new VmBackupSettings(null, null, null, null, null, null))) {
                  settings = candidate;
               }
            }

            return settings;
         }
         }
      } catch (Throwable thrown) {
         // Every throwable leaves t through rethrow unchanged, so checked exceptions reach the
         // caller without being wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
