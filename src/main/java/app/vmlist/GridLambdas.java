package app.vmlist;

public abstract class GridLambdas {
   public static final f1.g_2 NOOP_LAMBDA;
   /** NOOP_LAMBDA under the name the home grid takes as its default card slot (VmListScreen.defaultContent). */
   public static final f1.g_2 cardContent;

   static {
      PlaceholderLambda noop = PlaceholderLambda.NOOP;
      // Shared wrapper around NOOP, created once, so callers get one stable instance.
      NOOP_LAMBDA = new f1.g_2(728000651, noop, false);
      cardContent = NOOP_LAMBDA;
   }
}
