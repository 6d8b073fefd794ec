package app.ipc;

import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Pins and checks process identities through their /proc stat files: the engine process pins
 * itself, and the VM registry checks that a pinned engine is still the process it registered.
 * (Moved out of UtilsKt, where the release build had merged these functions with Compose code, so
 * that the engine and the registry do not depend on the screens.)
 */
public final class ProcessAnchor {
   private ProcessAnchor() {
   }

   // Returns true when the process is gone or is a dead zombie with a single thread.
   public static boolean isPinnedProcessGone(ParcelFileDescriptor descriptor, int pid, long starttimeTicks) {
      try {
         if (pid <= 0 || starttimeTicks <= 0L) {
            throw new IOException("Invalid process identity");
         }

         // With a pinned descriptor the identity must match exactly. A pid or start-time mismatch
         // throws rather than reporting the process gone.
         if (descriptor != null) {
            try {
               ProcessIdentity pinned = readProcessIdentity(descriptor);
               if (pinned.pid != pid || pinned.starttime != starttimeTicks) {
                  throw new IOException("Pinned process identity mismatch");
               }

               char state = pinned.state;
               return (state == 'Z' || state == 'X') && pinned.threads == 1;
            } catch (IOException e) {
               // ESRCH while reading the pinned stat means the process no longer exists, so it
               // falls through to return true. Any other failure is rethrown.
               if (!(e.getCause() instanceof ErrnoException)
                     || ((ErrnoException) e.getCause()).errno != OsConstants.ESRCH) {
                  throw e;
               }
            }
         } else {
            // Example: at 100 ticks per second, a start of 50000 ticks is 500 s. It is still
            // checked while uptime is at least 499 s; the extra second absorbs the truncating
            // division. An unknown tick rate or negative uptime skips the comparison and always
            // checks.
            long clockTicks = Os.sysconf(OsConstants._SC_CLK_TCK);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A start time beyond the current uptime cannot belong to a live process
            if (clockTicks <= 0L || elapsedRealtime < 0L || starttimeTicks / clockTicks <= elapsedRealtime / 1000L + 1L) {
               IOException failure;
               try {
                  // Without a pin the stat is reopened by pid. A different start time therefore
                  // means the pid was reused, and the original process counts as gone.
                  FileDescriptor statFd = Os.open("/proc/" + pid + "/stat",
                        OsConstants.O_RDONLY | OsConstants.O_CLOEXEC, 0);
                  boolean gone;
                  try {
                     // dup gives an independent descriptor. The try-with-resources closes only the
                     // copy, so statFd is closed separately on both the normal and the failure
                     // path.
                     try (ParcelFileDescriptor statDescriptor = ParcelFileDescriptor.dup(statFd)) {
                        ProcessIdentity current = readProcessIdentity(statDescriptor);
                        long startTime;
                        if (current.pid != pid || (startTime = current.starttime) <= 0L) {
                           throw new IOException("Current process identity is unavailable");
                        }

                        if (startTime == starttimeTicks) {
                           char state = current.state;
                           gone = (state == 'Z' || state == 'X') && current.threads == 1;
                        } else {
                           gone = true;
                        }
                     }
                  } catch (Throwable e) {
                     Os.close(statFd);
                     throw e;
                  }

                  Os.close(statFd);
                  return gone;
               } catch (ErrnoException e) {
                  failure = new IOException("Current process stat is unavailable", e);
               } catch (IOException e) {
                  failure = e;
               }

               // Stat could not be read: fall back to probing the pid
               try {
                  // Signal 0 only tests existence and cannot confirm the start time, so a reused
                  // pid reports not gone. Errno values other than ESRCH throw, with the earlier
                  // stat failure attached as suppressed.
                  Os.kill(pid, 0);
                  return false;
               } catch (ErrnoException e) {
                  if (e.errno != OsConstants.ESRCH) {
                     Throwable presenceFailure = new IOException("Process presence unavailable", e);
                     presenceFailure.addSuppressed(failure);
                     throw presenceFailure;
                  }

                  return true;
               }
            }
         }

         return true;
      } catch (Throwable thrown) {
         // sneakyThrow rethrows checked exceptions unchanged without declaring them, so callers
         // receive the original IOException.
         throw sneakyThrow(thrown);
      }
   }

   public static ParcelFileDescriptor pinSelfProcess() throws IOException {
      try {
         // O_CLOEXEC keeps this descriptor out of any exec'd child. The raw descriptor is closed
         // after the dup; the caller owns the returned copy and must close it. Errno failures
         // become IOException.
         FileDescriptor descriptor = Os.open("/proc/self/stat", OsConstants.O_RDONLY | OsConstants.O_CLOEXEC, 0);
         try {
            return ParcelFileDescriptor.dup(descriptor);
         } finally {
            Os.close(descriptor);
         }
      } catch (ErrnoException e) {
         throw new IOException("Cannot pin engine process", e);
      }
   }

   /**
    * A descriptor is accepted only if its stat parses with the expected pid, it is a regular file,
    * and its /proc/self/fd link reads exactly "/proc/<pid>/stat". For pid 4321 the link must be
    * "/proc/4321/stat". It must also share a device with this process's own /proc/self/stat.
    */
   public static void verifyProcessAnchor(ParcelFileDescriptor descriptor, int pid) throws IOException {
      // Parsing runs first, so a file that is not a stat snapshot fails here before any path
      // check.
      if (descriptor == null || pid <= 0 || readProcessIdentity(descriptor).pid != pid) {
         throw new IOException("Invalid process anchor");
      }

      try {
         StructStat stat = Os.fstat(descriptor.getFileDescriptor());
         String linkTarget = Os.readlink("/proc/self/fd/" + descriptor.getFd());
         if (!OsConstants.S_ISREG(stat.st_mode) || !("/proc/" + pid + "/stat").equals(linkTarget)) {
            throw new IOException("Process anchor path mismatch");
         }

         // The temporary self pin exists only for the device comparison and is closed by the
         // try-with-resources.
         try (ParcelFileDescriptor self = pinSelfProcess()) {
            if (stat.st_dev != Os.fstat(self.getFileDescriptor()).st_dev) {
               throw new IOException("Process anchor filesystem mismatch");
            }
         }
      } catch (ErrnoException e) {
         throw new IOException("Process anchor validation failed", e);
      }
   }

   /**
    * Parses one stat snapshot into pid, start time, state and thread count. Input "1234 (a b) S 1
    * ..." gives pid 1234 and state 'S'. Every failure surfaces as IOException, so callers catch
    * only one type.
    */
   public static ProcessIdentity readProcessIdentity(ParcelFileDescriptor descriptor) throws IOException {
      byte[] buffer = new byte[16384];
      try {
         while (true) {
            int read;
            try {
               // pread at offset 0 rereads from the start on every call and leaves the
               // descriptor's position alone, so one pinned descriptor can be read any number of
               // times. EINTR only retries.
               read = Os.pread(descriptor.getFileDescriptor(), buffer, 0, 16384, 0L);
            } catch (ErrnoException e) {
               if (e.errno != OsConstants.EINTR) {
                  throw e;
               }

               continue;
            }

            // A read that fills all 16384 bytes may be truncated, so it is rejected along with
            // empty reads.
            if (read <= 0 || read == 16384) {
               throw new IOException("Incomplete process stat");
            }

            String stat = new String(buffer, 0, read, StandardCharsets.US_ASCII).trim();
            int open = stat.indexOf('(');
            // The command name may itself contain spaces or ')', so it ends at the last ')'. The
            // pid is the text before the first '(', and open must be at least 1 so that text is
            // not empty.
            int close = stat.lastIndexOf(')');
            if (open < 1 || close <= open) {
               throw new IOException("Invalid process stat");
            }

            // Fields after the command name: state first, thread count at 17, start time at 19
            String[] fields = stat.substring(close + 1).trim().split("\\s+");
            // More than 19 fields are needed so fields[19] exists, and the state must be exactly
            // one character.
            if (fields.length <= 19 || fields[0].length() != 1) {
               throw new IOException("Incomplete process stat");
            }

            int threads = Integer.parseInt(fields[17]);
            if (threads <= 0) {
               throw new IOException("Invalid process thread count");
            }

            return new ProcessIdentity(Integer.parseInt(stat.substring(0, open).trim()), Long.parseLong(fields[19]),
                  fields[0].charAt(0), threads);
         }
      } catch (ErrnoException e) {
         throw new IOException("Process identity unavailable", e);
      } catch (NumberFormatException e) {
         throw new IOException("Invalid process identity", e);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
