/*
 * Holds one VM failure as thirteen final fields and turns it into text in two ways: describe()
 * builds a labeled summary, while toString() lists every field. The thirteen-argument constructor
 * is the one that stores the fields. The mask constructor passes null for associatedEventId and
 * may blank machineName and reason first. withAssociatedEventId copies a report with that single
 * field replaced. equals and hashCode both take all thirteen fields in the same order, so adding
 * or removing a field means updating the constructor, the copy method, equals, hashCode and
 * toString together.
 */
package com.galtator.plus.core.model;

import kotlin.collections.CollectionsKt;
import app.vmos.ui.ListFactory;

import id.HashMixer;

import org.bouncycastle.jcajce.provider.digest.StringSupport;

import runtime.Intrinsics;

import app.core.IconFactory;

public final class VmFailureReport {

   private final String androidVersion;

   /**
    * Null whenever a report comes from the mask constructor; only the full constructor or
    * withAssociatedEventId sets it.
    */
   private final String associatedEventId;

   private final String category;

   private final String machineName;

   private final String machineUuid;

   private final String occurrenceId;

   private final String operation;

   private final String reason;

   private final String systemVersion;

   /**
    * May be null, since the full constructor does not check it; getTechnicalDetail and getDetails
    * both return this same field.
    */
   private final String technicalDetail;
   /**
    * Compared with == in equals and appended as a raw long by toString.
    */
   private final long timestampMillis;

   /**
    * Nullable and unchecked by the constructor; getSessionId and getDortaRioId both return it.
    */
   private final String dortaRioId;
   /**
    * Compared with == in equals and shown in describe() after the "VM: " label.
    */
   private final int vmId;

   // Default-arguments constructor: mask bits 0x400 and 0x800 replace machineName and reason with "".
   public VmFailureReport( String occurrenceId, int vmId, String machineUuid, String operation, String category,
         String technicalDetail, long timestampMillis, String systemVersion, String androidVersion, String machineName, String reason,
         String dortaRioId, int mask ) {
      // associatedEventId is always passed as null here. Only bits 0x400 (1024) and 0x800 (2048)
      // of mask are read. For example, mask 3072 sets both, so machineName and reason become ""
      // whatever was passed, and a null given for either never reaches the main constructor's
      // checks. Other mask bits have no effect in this constructor.
      this( occurrenceId, vmId, machineUuid, operation, category, technicalDetail, timestampMillis, systemVersion, androidVersion, null, (mask & 1024) != 0 ? "" : machineName, (mask & 2048) != 0 ? "" : reason, dortaRioId );
   }

   /**
    * Collects up to eight labeled lines in a fixed order: operation, category, failure time, VM
    * id, system version, Android version, technical detail, then the optional session line. It
    * hands that list and "\n" to la.n_2.F0 and returns the result.
    */
   public final String describe() {
      // Fields are read into locals once, so each null test and the value it guards use the same
      // reference.
      String systemVersion = this.systemVersion;
      String androidVersion = this.androidVersion;
      String technicalDetail = this.technicalDetail;
      String dortaRioId = this.dortaRioId;
      // listOfNotNull drops the session line when dortaRioId is null. A missing version prints
      // "unknown", and a missing technical detail leaves nothing after its label.
      return la.n_2.F0( ListFactory.listOfNotNull( new String[]{ HashMixer.concat( "Operation: ", this.operation ), HashMixer.concat( "Failure category: ", this.category ), HashMixer.concatLong( this.timestampMillis, "Failure time: " ), StringSupport.concatInt( "VM: ", this.vmId ), "VM system: ".concat( systemVersion == null ? "unknown" : systemVersion ), "VM Android: ".concat( androidVersion != null ? androidVersion : "unknown" ), "Technical detail: ".concat( technicalDetail == null ? "" : technicalDetail ), dortaRioId != null ? "VM session: ".concat( dortaRioId ) : null } ), "\n", null, null, null, 62 );
   }

   public final String getAndroidVersion() {
      return this.androidVersion;
   }

   public final String getAssociatedEventId() {
      return this.associatedEventId;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getMachineName() {
      return this.machineName;
   }

   public final String getMachineUuid() {
      return this.machineUuid;
   }

   public final String getOccurrenceId() {
      return this.occurrenceId;
   }

   public final String getOperation() {
      return this.operation;
   }

   public final String getReason() {
      return this.reason;
   }

   public final String getSystemVersion() {
      return this.systemVersion;
   }

   public final String getTechnicalDetail() {
      return this.technicalDetail;
   }

   public final long getTimestampMillis() {
      return this.timestampMillis;
   }

   public final int getVmId() {
      return this.vmId;
   }

   /** The VM boot session the failure happened in (the dortaRio id). */
   public final String getSessionId() {
      return this.dortaRioId;
   }

   /** The failure's technical detail, as the crash-alert provider keys it. */
   public final String getDetails() {
      return this.technicalDetail;
   }

   /**
    * Returns the same field as getSessionId.
    */
   public final String getDortaRioId() {
      return this.dortaRioId;
   }

   /**
    * Builds a new report from every field of report except associatedEventId, which takes the
    * argument instead; passing null clears it. The source report is left unchanged.
    */
   public static VmFailureReport withAssociatedEventId( VmFailureReport report, String associatedEventId ) {
      String occurrenceId = report.occurrenceId;
      int vmId = report.vmId;
      String machineUuid = report.machineUuid;
      String operation = report.operation;
      String category = report.category;
      String technicalDetail = report.technicalDetail;
      long timestampMillis = report.timestampMillis;
      String systemVersion = report.systemVersion;
      String androidVersion = report.androidVersion;
      String machineName = report.machineName;
      String reason = report.reason;
      String dortaRioId = report.dortaRioId;
      // occurrenceId, machineUuid, operation and category are checked only here, not in the full
      // constructor. machineName and reason are checked here and again in the constructor.
      Intrinsics.checkParam( occurrenceId, "occurrenceId" );
      Intrinsics.checkParam( machineUuid, "machineUuid" );
      Intrinsics.checkParam( operation, "operation" );
      Intrinsics.checkParam( category, "category" );
      Intrinsics.checkParam( machineName, "machineName" );
      Intrinsics.checkParam( reason, "reason" );
      return new VmFailureReport( occurrenceId, vmId, machineUuid, operation, category, technicalDetail, timestampMillis, systemVersion, androidVersion, associatedEventId, machineName, reason, dortaRioId );
   }

   /**
    * Only machineName and reason are checked here. technicalDetail, systemVersion, androidVersion,
    * associatedEventId and dortaRioId are handled as nullable elsewhere in the class.
    */
   public VmFailureReport( String occurrenceId, int vmId, String machineUuid, String operation, String category,
         String technicalDetail, long timestampMillis, String systemVersion, String androidVersion, String associatedEventId, String machineName,
         String reason, String dortaRioId ) {
      // Both checks run before any field is assigned.
      Intrinsics.checkParam( machineName, "machineName" );
      Intrinsics.checkParam( reason, "reason" );
      this.occurrenceId = occurrenceId;
      this.vmId = vmId;
      this.machineUuid = machineUuid;
      this.operation = operation;
      this.category = category;
      this.technicalDetail = technicalDetail;
      this.timestampMillis = timestampMillis;
      this.systemVersion = systemVersion;
      this.androidVersion = androidVersion;
      this.associatedEventId = associatedEventId;
      this.machineName = machineName;
      this.reason = reason;
      this.dortaRioId = dortaRioId;
   }

   /**
    * Compares field by field in constructor order and returns false at the first difference. vmId
    * and timestampMillis compare with ==, and the other eleven go through Intrinsics.valuesEqual.
    */
   @Override
   public boolean equals( Object other ) {
      if ( this == other ) {
         return true;
      }
      if ( !( other instanceof VmFailureReport ) ) {
         return false;
      }
      VmFailureReport vmFailureReport = (VmFailureReport) other;
      if ( !Intrinsics.valuesEqual( this.occurrenceId, vmFailureReport.occurrenceId ) ) {
         return false;
      }
      if ( this.vmId != vmFailureReport.vmId ) {
         return false;
      }
      if ( !Intrinsics.valuesEqual( this.machineUuid, vmFailureReport.machineUuid ) ) {
         return false;
      }
      if ( !Intrinsics.valuesEqual( this.operation, vmFailureReport.operation ) ) {
         return false;
      }
      if ( !Intrinsics.valuesEqual( this.category, vmFailureReport.category ) ) {
         return false;
      }
      if ( !Intrinsics.valuesEqual( this.technicalDetail, vmFailureReport.technicalDetail ) ) {
         return false;
      }
      if ( this.timestampMillis != vmFailureReport.timestampMillis ) {
         return false;
      }
      if ( !Intrinsics.valuesEqual( this.systemVersion, vmFailureReport.systemVersion ) ) {
         return false;
      }
      if ( !Intrinsics.valuesEqual( this.androidVersion, vmFailureReport.androidVersion ) ) {
         return false;
      }
      if ( !Intrinsics.valuesEqual( this.associatedEventId, vmFailureReport.associatedEventId ) ) {
         return false;
      }
      if ( !Intrinsics.valuesEqual( this.machineName, vmFailureReport.machineName ) ) {
         return false;
      }
      if ( !Intrinsics.valuesEqual( this.reason, vmFailureReport.reason ) ) {
         return false;
      }
      if ( !Intrinsics.valuesEqual( this.dortaRioId, vmFailureReport.dortaRioId ) ) {
         return false;
      }
      return true;
   }

   /**
    * Works through the same thirteen fields as equals, in the same order, multiplying the running
    * value by 31 between fields. The five fields tested for null here (technicalDetail,
    * systemVersion, androidVersion, associatedEventId, dortaRioId) add 0 when null, the same
    * amount as the empty string, whose hashCode is 0. The rest go through the HashMixer and
    * StringSupport helpers.
    */
   @Override
   public int hashCode() {
      int leading = StringSupport.mixString( StringSupport.mixString( StringSupport.mixString( HashMixer.mixInt( this.vmId, this.occurrenceId.hashCode() * 31, 31 ), 31, this.machineUuid ), 31, this.operation ), 31, this.category );
      String technicalDetail = this.technicalDetail;
      int withTimestamp = HashMixer.mixLong( ( leading + ( technicalDetail == null ? 0 : technicalDetail.hashCode() ) ) * 31, 31, this.timestampMillis );
      String systemVersion = this.systemVersion;
      int withSystem = ( withTimestamp + ( systemVersion == null ? 0 : systemVersion.hashCode() ) ) * 31;
      String androidVersion = this.androidVersion;
      int withAndroid = ( withSystem + ( androidVersion == null ? 0 : androidVersion.hashCode() ) ) * 31;
      String associatedEventId = this.associatedEventId;
      int withReason = StringSupport.mixString( StringSupport.mixString( ( withAndroid + ( associatedEventId == null ? 0 : associatedEventId.hashCode() ) ) * 31, 31, this.machineName ), 31, this.reason );
      String dortaRioId = this.dortaRioId;
      // The last field is added without a further multiply by 31.
      return withReason + ( dortaRioId != null ? dortaRioId.hashCode() : 0 );
   }

   /**
    * systemVersion and dortaRioId print as "null" when absent rather than being left out.
    */
   public String toString() {
      String occurrenceId = this.occurrenceId;
      int vmId = this.vmId;
      String machineUuid = this.machineUuid;
      String operation = this.operation;
      String category = this.category;
      String technicalDetail = this.technicalDetail;
      long timestampMillis = this.timestampMillis;
      String systemVersion = this.systemVersion;
      String androidVersion = this.androidVersion;
      String associatedEventId = this.associatedEventId;
      String machineName = this.machineName;
      String reason = this.reason;
      String dortaRioId = this.dortaRioId;
      // Fields appear in the same order as the full constructor's arguments.
      StringBuilder sb = new StringBuilder( "VmFailureReport(occurrenceId=" );
      sb.append( occurrenceId );
      sb.append( ", vmId=" );
      sb.append( vmId );
      sb.append( ", machineUuid=" );
      IconFactory.appendAll( sb, machineUuid, ", operation=", operation, ", category=" );
      IconFactory.appendAll( sb, category, ", technicalDetail=", technicalDetail, ", timestampMillis=" );
      sb.append( timestampMillis );
      sb.append( ", systemVersion=" );
      sb.append( systemVersion );
      IconFactory.appendAll( sb, ", androidVersion=", androidVersion, ", associatedEventId=", associatedEventId );
      IconFactory.appendAll( sb, ", machineName=", machineName, ", reason=", reason );
      sb.append( ", dortaRioId=" );
      sb.append( dortaRioId );
      sb.append( ")" );
      return sb.toString();
   }
}
