/*
 * Maps a list of VM instances and a ROM catalog to VmJaltaLor pairs, at most one per instance, in
 * instance order. An instance is considered only if it has a ROM and is RUNNING, SHUTDOWN or
 * ABNORMAL_SHUTDOWN. Catalog entries are then narrowed by a per-ROM predicate, and the highest
 * version among them wins. The class is a three-argument function object named findRomUpdates, and
 * e reads only the first two arguments.
 */
package app.vm2;

import app.vm.model.RomCatalogEntry;
import app.vm.model.RomSummary;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.setup.VmJaltaLor;
import app.vmlist.MultiCaseFunction;
import java.util.ArrayList;
import java.util.List;

public final class JaltaLorFinder extends za.a_2 implements ya.f_2 {
   /**
    * Single shared instance; the constructor arguments only describe the reference to
    * FileHelpers.findRomUpdates, and e reads none of them.
    */
   public static final JaltaLorFinder findRomUpdates = new JaltaLorFinder(3, 5, FileHelpers.class, kotlin.jvm.internal.CallableReference.NO_RECEIVER, "findRomUpdates", "findRomUpdates(Ljava/util/List;Ljava/util/List;)Ljava/util/List;");

   public JaltaLorFinder(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }

   // Pairs each running or stopped instance that has a ROM with the highest-version matching catalog entry.
   @Override
   public final Object e(Object p1, Object p2, Object p3) {
      List instances = (List) p1;
      List catalog = (List) p2;
      ArrayList updates = new ArrayList<>();
      for (VmInstance instance : (Iterable<VmInstance>) instances) {
         RomSummary rom = instance.rom;
         VmJaltaLor update = null;
         if (rom != null) {
            // An instance in any other state, or with a null rom, is skipped without looking at
            // the catalog.
            VmState[] eligibleStates = new VmState[]{VmState.RUNNING, VmState.SHUTDOWN, VmState.ABNORMAL_SHUTDOWN};
            if (la.c0_2.d0(eligibleStates).contains(instance.state)) {
               // MultiCaseFunction(17, rom) decides which entries match this ROM; the filtering is
               // lazy and runs as the loop below pulls items.
               java.util.Iterator matches = new kotlin.sequences.FilteringSequence(la.n_2.r0((Iterable) catalog), true, new MultiCaseFunction(17, rom)).iterator();
               Object newest;
               if (!matches.hasNext()) {
                  newest = null;
               } else {
                  newest = matches.next();
                  if (matches.hasNext()) {
                     int newestVersion = ((RomCatalogEntry) newest).version;
                     do {
                        Object candidate = matches.next();
                        int version = ((RomCatalogEntry) candidate).version;
                        // Strict < keeps the first of equal versions: versions 4, 7, 7 pick the
                        // first 7.
                        if (newestVersion < version) {
                           newest = candidate;
                           newestVersion = version;
                        }
                     } while (matches.hasNext());
                  }
               }
               RomCatalogEntry entry = (RomCatalogEntry) newest;
               // With no matching entry, update stays null and the instance adds nothing.
               if (entry != null) {
                  update = new VmJaltaLor(instance, entry);
               }
            }
         }
         if (update != null) {
            updates.add(update);
         }
      }
      return updates;
   }
}
