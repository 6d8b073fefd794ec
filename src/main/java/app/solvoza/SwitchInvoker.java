/*
 * Callback that renders FloatingControlOverlay.FloatingControlPanel with the stored enabled flag,
 * ui state, action, callback and SolvoZaCallbacks object. Both switch branches make the same call,
 * so caseIndex does not change the outcome.
 */
package app.solvoza;

public final class SwitchInvoker implements ya.e_2 {
 public final int caseIndex;
 public final boolean enabled;
 public final SolvoZaUiState context;
 public final ya.c_2 action;
 public final ya.a_2 callback;
 public final SolvoZaCallbacks state;
 public final int flags;

 public SwitchInvoker(boolean enabled, SolvoZaUiState context, ya.c_2 action, ya.a_2 callback, SolvoZaCallbacks state, int flags, int caseIndex) {
  super();
  this.caseIndex = caseIndex;
  this.enabled = enabled;
  this.context = context;
  this.action = action;
  this.callback = callback;
  this.state = state;
  this.flags = flags;
 }

 @Override
 public final Object n(Object composer, Object argument) {
  switch (this.caseIndex) {
   case 0:
    v0.f0_2 currentComposer = (v0.f0_2)composer;
    ((Integer)argument).intValue();
    // Bit 0 of flags is forced on before v0.p_2.L: flags 6 becomes 7, while 7 stays 7.
    int updatedFlags = v0.p_2.L(this.flags | 1);
    FloatingControlOverlay.FloatingControlPanel(this.enabled, this.context,  this.action, this.callback, this.state,  currentComposer, updatedFlags);
    break;
   default:
    currentComposer = (v0.f0_2)composer;
    ((Integer)argument).intValue();
    updatedFlags = v0.p_2.L(this.flags | 1);
    FloatingControlOverlay.FloatingControlPanel(this.enabled, this.context,  this.action, this.callback, this.state,  currentComposer, updatedFlags);
  }

  return ka.r_2.a;
 }
}
