/*
 * Immutable state of the feedback report screen. It holds the description, an optional occurrence
 * time and whether it was edited, an optional associated failure report, and the attachment list.
 * It also holds the importing, submitting and submitted flags, the available flag, pending
 * messages and a feedback reference. Updates go through copy, which keeps available and the
 * reference from the old state. The screen reads canAddAttachments, canSubmit and the day range
 * from selectableRange.
 */
package app.feedback;

import app.time.TimeUtils;

import com.galtator.plus.core.model.VmFailureReport;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ReportUiState {
   public final String description;
   /**
    * Null until a time is set; canSubmit is false while it is null.
    */
   public final Long occurrenceTimeMillis;
   public final boolean occurrenceTimeEdited;
   public final VmFailureReport association;
   /**
    * List of ReportAttachment elements; totalAttachmentBytes casts each one to that type.
    */
   public final List attachments;
   public final boolean importing;
   public final boolean submitting;
   public final boolean submitted;
   /**
    * copy always takes it from the old state, so only the constructor sets it.
    */
   public final boolean available;
   public final List messages;
   /**
    * Stays the same across every copy, since copy always carries it over.
    */
   public final String feedbackReference;
   // The screen's and the tasks' names of the same state: the associated failure report, the picked
   // occurrence time, and the importing flag that an attachment import or removal holds.
   public final VmFailureReport failureReport;
   public final Long selectedTime;
   /**
    * busy, attaching and removingAttachment are all assigned importing and stay equal to it; they
    * take no part in equals, hashCode or toString.
    */
   public final boolean busy;
   public final boolean attaching;
   public final boolean removingAttachment;

   public ReportUiState(String description, Long occurrenceTimeMillis, boolean occurrenceTimeEdited, VmFailureReport association, List attachments, boolean importing, boolean submitting, boolean submitted, boolean available, List messages, String feedbackReference) {
      super();
      this.description = description;
      this.occurrenceTimeMillis = occurrenceTimeMillis;
      this.occurrenceTimeEdited = occurrenceTimeEdited;
      this.association = association;
      this.attachments = attachments;
      this.importing = importing;
      this.submitting = submitting;
      this.submitted = submitted;
      this.available = available;
      this.messages = messages;
      this.feedbackReference = feedbackReference;
      this.failureReport = association;
      this.selectedTime = occurrenceTimeMillis;
      this.busy = importing;
      this.attaching = importing;
      this.removingAttachment = importing;
   }

   /** copy under the release build's name (mask bits as in copy). */
   public static ReportUiState copy$default(ReportUiState state, String description, Long occurrenceTimeMillis, VmFailureReport association, ArrayList attachments, boolean importing, boolean submitting, boolean submitted, List messages, int mask) {
      return copy(state, description, occurrenceTimeMillis, association, attachments, importing, submitting, submitted, messages, mask);
   }

   // Each set bit in mask keeps the current value; a cleared bit 4 marks the occurrence time as edited
   public static ReportUiState copy(ReportUiState state, String description, Long occurrenceTimeMillis, VmFailureReport association, ArrayList attachments, boolean importing, boolean submitting, boolean submitted, List messages, int mask) {
      // Mask 2015 has every bit from 1 to 1024 set except 32, so only importing is taken from the
      // arguments; addAttachments uses this to set importing to true.
      String newDescription;
      if ((mask & 1) != 0) {
         newDescription = state.description;
      } else {
         newDescription = description;
      }

      Long newOccurrenceTime;
      if ((mask & 2) != 0) {
         newOccurrenceTime = state.occurrenceTimeMillis;
      } else {
         newOccurrenceTime = occurrenceTimeMillis;
      }

      boolean newOccurrenceTimeEdited;
      if ((mask & 4) != 0) {
         newOccurrenceTimeEdited = state.occurrenceTimeEdited;
      } else {
         // No argument feeds this branch, so clearing bit 4 can only set the flag, never clear it.
         newOccurrenceTimeEdited = true;
      }

      VmFailureReport newAssociation;
      if ((mask & 8) != 0) {
         newAssociation = state.association;
      } else {
         newAssociation = association;
      }

      List newAttachments;
      if ((mask & 16) != 0) {
         newAttachments = state.attachments;
      } else {
         newAttachments = attachments;
      }

      boolean newImporting;
      if ((mask & 32) != 0) {
         newImporting = state.importing;
      } else {
         newImporting = importing;
      }

      boolean newSubmitting;
      if ((mask & 64) != 0) {
         newSubmitting = state.submitting;
      } else {
         newSubmitting = submitting;
      }

      boolean newSubmitted;
      if ((mask & 128) != 0) {
         newSubmitted = state.submitted;
      } else {
         newSubmitted = submitted;
      }

      // available and feedbackReference always come from the old state, whatever the mask holds.
      boolean newAvailable = state.available;
      List newMessages;
      if ((mask & 512) != 0) {
         newMessages = state.messages;
      } else {
         newMessages = messages;
      }

      String newReference = state.feedbackReference;
      return new ReportUiState(newDescription, newOccurrenceTime, newOccurrenceTimeEdited, newAssociation, newAttachments, newImporting, newSubmitting, newSubmitted, newAvailable, newMessages, newReference);
   }

   // Minute of the associated failure's time when it is not on a five-minute step, otherwise null
   public final Integer unalignedAssociationMinute(long timeMillis, ZoneId zone) {
      VmFailureReport association = this.association;
      if (association != null) {
         // TimeUtils.combine merges the association's timestamp with timeMillis in zone, and the
         // minute is read from the result. Minute 37 returns 37, minute 35 returns null, and no
         // association also returns null.
         int minute = TimeUtils.toDateTime(TimeUtils.combine(association.getTimestampMillis(), timeMillis, zone), zone).getMinute();
         Integer result = minute;
         if (minute % 5 != 0) {
            return result;
         }
      }

      return null;
   }

   public final boolean canAddAttachments() {
      // Checks only the current list, before an import starts. With 4 attachments totalling 19 MiB
      // it returns true; a fifth attachment, or 20971520 bytes (20 MiB) in total, makes it return
      // false.
      return !this.importing && !this.submitting && !this.submitted && this.attachments.size() < 5 && this.totalAttachmentBytes() < 20971520L;
   }

   /** canAddAttachments under the screen's name. */
   public final boolean canAddAttachment() {
      return canAddAttachments();
   }

   /**
    * The days an occurrence time may fall on, read in zone: the last SELECTABLE_DAYS days up to today (the
    * time picker's range; the submit and the time pick both check against it).
    */
   public final kotlin.ranges.ClosedRange<java.time.LocalDate> selectableRange(long nowMillis, ZoneId zone) {
      java.time.LocalDate today = TimeUtils.toDateTime(nowMillis, zone).toLocalDate();
      // Subtracting SELECTABLE_DAYS - 1 makes the inclusive range exactly 30 days with today
      // counted: today minus 29 days through today.
      return kotlin.ranges.RangesKt.rangeTo(today.minusDays(SELECTABLE_DAYS - 1), today);
   }

   /** selectableRange under the submit check's name. */
   public final kotlin.ranges.ClosedRange<java.time.LocalDate> referenceTime(long nowMillis, ZoneId zone) {
      return selectableRange(nowMillis, zone);
   }

   /**
    * Length in days of the selectable range, today included.
    */
   public static final long SELECTABLE_DAYS = 30L;

   public final boolean canSubmit() {
      // Requires available and an occurrence time, excludes every busy flag, and rejects a
      // description for which hb.i_2.h0 returns true. The 1000 code point limit is enforced only
      // by formatDescription.
      return this.available && !this.importing && !this.submitting && !this.submitted && this.occurrenceTimeMillis != null && !hb.i_2.h0(this.description);
   }

   public final long totalAttachmentBytes() {
      long total = 0L;

      for (ReportAttachment attachment : (List<ReportAttachment>) this.attachments) {
         // File.length() reads the file system on each call and gives 0 for a missing file, so the
         // total can change between calls without the state changing.
         total += attachment.file.length();
      }

      return total;
   }

   /**
    * Compares the 11 constructor fields; the alias fields follow from them and so are left out.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportUiState)) {
         return false;
      } else {
         ReportUiState state = (ReportUiState)other;
         if (!Objects.equals(this.description, state.description)) {
            return false;
         } else if (!Objects.equals(this.occurrenceTimeMillis, state.occurrenceTimeMillis)) {
            return false;
         } else if (this.occurrenceTimeEdited != state.occurrenceTimeEdited) {
            return false;
         } else if (!Objects.equals(this.association, state.association)) {
            return false;
         } else if (!Objects.equals(this.attachments, state.attachments)) {
            return false;
         } else if (this.importing != state.importing) {
            return false;
         } else if (this.submitting != state.submitting) {
            return false;
         } else if (this.submitted != state.submitted) {
            return false;
         } else if (this.available != state.available) {
            return false;
         } else if (!Objects.equals(this.messages, state.messages)) {
            return false;
         } else {
            return Objects.equals(this.feedbackReference, state.feedbackReference);
         }
      }
   }

   @Override
   public int hashCode() {
      // description, attachments, messages and feedbackReference are hashed without null checks,
      // so each must be non-null; the nullable occurrence time and association hash as 0 when
      // absent.
      int result = this.description.hashCode();
      Long occurrenceTime = this.occurrenceTimeMillis;
      result = result * 31 + (occurrenceTime == null ? 0 : occurrenceTime.hashCode());
      result = result * 31 + Boolean.hashCode(this.occurrenceTimeEdited);
      VmFailureReport association = this.association;
      result = result * 31 + (association == null ? 0 : association.hashCode());
      result = result * 31 + this.attachments.hashCode();
      result = result * 31 + Boolean.hashCode(this.importing);
      result = result * 31 + Boolean.hashCode(this.submitting);
      result = result * 31 + Boolean.hashCode(this.submitted);
      result = result * 31 + Boolean.hashCode(this.available);
      result = result * 31 + this.messages.hashCode();
      return result * 31 + this.feedbackReference.hashCode();
   }

   /**
    * Prints the 11 constructor fields in order and omits the alias fields.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ReportUiState(description=");
      builder.append(this.description);
      builder.append(", occurrenceTimeMillis=");
      builder.append(this.occurrenceTimeMillis);
      builder.append(", occurrenceTimeEdited=");
      builder.append(this.occurrenceTimeEdited);
      builder.append(", association=");
      builder.append(this.association);
      builder.append(", attachments=");
      builder.append(this.attachments);
      builder.append(", importing=");
      builder.append(this.importing);
      builder.append(", submitting=");
      builder.append(this.submitting);
      builder.append(", submitted=");
      builder.append(this.submitted);
      builder.append(", available=");
      builder.append(this.available);
      builder.append(", messages=");
      builder.append(this.messages);
      builder.append(", feedbackReference=");
      builder.append(this.feedbackReference);
      builder.append(")");
      return builder.toString();
   }
}
