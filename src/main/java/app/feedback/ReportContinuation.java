/*
 * Continuation object for ReportStorage.importAttachments. Resuming stores the result and calls
 * importAttachments again with null arguments and this object in place of its own inputs.
 */
package app.feedback;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

public final class ReportContinuation extends qa.c_2 {
   public int counter;
   public int index;
   public Object result;
   public ReportStorage importer;
   public File directory;
   public kotlin.jvm.internal.Ref.LongRef ref;
   public Collection sources;
   public Iterator iterator;
   public File file;
   public int label;
   public Collection destination;
   public final ReportStorage owner;

   public ReportContinuation(ReportStorage owner, qa.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering; the remaining bits are left as they were.
      this.label |= Integer.MIN_VALUE;
      return this.owner.importAttachments(null, null, this);
   }
}
