/*
 * Pairs a shared state flow with the current session job and its retry count.
 */
package app.vm2;

public final class InstallState {
   public final kotlinx.coroutines.flow.MutableSharedFlow stateFlow = qb.l_2.b(0, 6, null);
   public kotlinx.coroutines.Job session;
   public int retryCount;
}
