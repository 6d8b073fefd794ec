package app.ipc;

/**
 * One parsed /proc/<pid>/stat snapshot: the pid, the start time in clock ticks since boot, the
 * state letter and the thread count (ProcessAnchor.readProcessIdentity).
 */
public final class ProcessIdentity {
   public final int pid;
   public final long starttime;
   public final char state;
   public final int threads;

   public ProcessIdentity(int pid, long starttime, char state, int threads) {
      this.pid = pid;
      this.starttime = starttime;
      this.state = state;
      this.threads = threads;
   }
}
