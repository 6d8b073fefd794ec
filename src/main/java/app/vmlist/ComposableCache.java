package app.vmlist;

/**
 * Holds shared wrappers for slots 1 to 3. Each is built once in the static initializer with its
 * own fixed key.
 */
public abstract class ComposableCache {
   public static final f1.g_2 SLOT_1_LAMBDA;
   public static final f1.g_2 SLOT_2_LAMBDA;
   public static final f1.g_2 SLOT_3_LAMBDA;
   /** The list's two rule items (slots 2 and 3) under the names the home list adds them by (ComposeLambda kind 25). */
   public static final f1.g_2 topRule;
   public static final f1.g_2 bottomRule;
   /** Slot 1 (a skeleton card for a grid cell's CardSize) under the name the loading grid (app.ui.LoadingLambda) draws its cells by. */
   public static final f1.g_2 INSTANCE;

   static {
      PlaceholderLambda renderItem = PlaceholderLambda.RENDER_ITEM;
      new f1.g_2(878801898, renderItem, false);
      SlotLambda slot1 = SlotLambda.SLOT_1;
      SLOT_1_LAMBDA = new f1.g_2(-896110746, slot1, false);
      SlotLambda slot2 = SlotLambda.SLOT_2;
      SLOT_2_LAMBDA = new f1.g_2(-561892281, slot2, false);
      SlotLambda slot3 = SlotLambda.SLOT_3;
      SLOT_3_LAMBDA = new f1.g_2(707116158, slot3, false);
      topRule = SLOT_2_LAMBDA;
      bottomRule = SLOT_3_LAMBDA;
      INSTANCE = SLOT_1_LAMBDA;
   }
}
