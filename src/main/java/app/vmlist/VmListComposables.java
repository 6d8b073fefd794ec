package app.vmlist;

public abstract class VmListComposables {
   public static final f1.g_2 EMPTY_SLOT_LAMBDA;
   /** EMPTY_SLOT_LAMBDA under the name the batch list adds it as its footer item by (ComposeLambda kind 23). */
   public static final f1.g_2 footer;

   static {
      SlotLambda slot = SlotLambda.SLOT_0;
      // Built once at class initialisation, so every reader shares the same wrapper around SLOT_0.
      EMPTY_SLOT_LAMBDA = new f1.g_2(-1950212365, slot, false);
      footer = EMPTY_SLOT_LAMBDA;
   }
}
