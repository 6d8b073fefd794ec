package app.vm2;

public final class InstallState {
   public final qb.v0_2 stateFlow = qb.l_2.b(0, 6, null);
   public nb.q1_2 session;
   /**
    * These are plain fields without volatile, so access from several threads needs coordination
    * elsewhere.
    */
   public int retryCount;
}
