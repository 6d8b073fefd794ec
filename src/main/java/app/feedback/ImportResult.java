/*
 * Immutable outcome of an attachment import: the attachments produced, how many sources were
 * skipped, and whether the import failed, with value equality over all three.
 */
package app.feedback;

import java.util.ArrayList;

public final class ImportResult {
   public final ArrayList attachments;
   public final int skipped;
   public final boolean failed;

   public ImportResult(int skipped, ArrayList attachments, boolean failed) {
      super();
      // Must be non-null, since equals and hashCode call its methods.
      this.attachments = attachments;
      this.skipped = skipped;
      this.failed = failed;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImportResult)) {
         return false;
      } else {
         ImportResult result = (ImportResult)other;
         if (!this.attachments.equals(result.attachments)) {
            return false;
         } else if (this.skipped != result.skipped) {
            return false;
         } else {
            return this.failed == result.failed;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields as ((attachments * 31 + skipped) * 31) + failed, using each field's own
      // hash.
      int result = this.attachments.hashCode() * 31;
      result = (result + Integer.hashCode(this.skipped)) * 31;
      return Boolean.hashCode(this.failed) + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ReportImport(attachments=");
      builder.append(this.attachments);
      builder.append(", skipped=");
      builder.append(this.skipped);
      builder.append(", failed=");
      builder.append(this.failed);
      builder.append(")");
      return builder.toString();
   }
}
