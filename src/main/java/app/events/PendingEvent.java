/*
 * Immutable value for an event not yet given a row id: its name, time, properties JSON and three
 * optional device identity strings. withPropertiesJson makes a copy with only the JSON replaced.
 * equals and hashCode both cover all six fields, so a change to one must be matched in the other.
 */
package app.events;

import app.core.IconFactory;

import id.HashMixer;

import za.Intrinsics;

public final class PendingEvent
{
   public final long eventTimeMillis;
   public final String propertiesJson;
   public final String name;
   public final String deviceId;
   public final String identityGeneration;
   public final String deviceIdSource;

   public PendingEvent (String name, long eventTimeMillis, String propertiesJson, String deviceId, String identityGeneration, String deviceIdSource) {
      this.eventTimeMillis = eventTimeMillis;
      this.propertiesJson = propertiesJson;
      this.deviceId = deviceId;
      this.identityGeneration = identityGeneration;
      this.deviceIdSource = deviceIdSource;
      Intrinsics.g(name, "name");
      this.name = name;
   }

   /**
    * Copies every field of pe except propertiesJson, which takes the given value; pe itself is
    * left unchanged.
    */
   public static PendingEvent withPropertiesJson (PendingEvent pe, String propertiesJson) {
      String name = pe.name;
      long eventTimeMillis = pe.eventTimeMillis;
      String deviceId = pe.deviceId;
      String identityGeneration = pe.identityGeneration;
      String deviceIdSource = pe.deviceIdSource;
      Intrinsics.g(name, "name");
      PendingEvent copy = new PendingEvent(name, eventTimeMillis, propertiesJson, deviceId, identityGeneration, deviceIdSource);
      return copy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof PendingEvent)) {
         return false;
      }

      // Every field counts, so two events that differ only in deviceIdSource are not equal.
      PendingEvent another = (PendingEvent) other;
      if (!Intrinsics.b(this.name, another.name)) {
         return false;
      }
      if (!(this.eventTimeMillis == another.eventTimeMillis)) {
         return false;
      }
      if (!Intrinsics.b(this.propertiesJson, another.propertiesJson)) {
         return false;
      }
      if (!Intrinsics.b(this.deviceId, another.deviceId)) {
         return false;
      }
      if (!Intrinsics.b(this.identityGeneration, another.identityGeneration)) {
         return false;
      }
      if (!Intrinsics.b(this.deviceIdSource, another.deviceIdSource)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds name, eventTimeMillis and propertiesJson with multiplier 31. name.hashCode is called
      // directly, so name must be non-null here.
      int base = org.bouncycastle.jcajce.provider.digest.a_2.b(HashMixer.hashLong(name.hashCode() * 31, 31, this.eventTimeMillis), 31, this.propertiesJson);
      int part;
      String deviceId = this.deviceId;
      // A null identity field adds 0, so events with null fields still hash consistently.
      if (deviceId == null) {
         part = 0;
      } else {
         part = deviceId.hashCode();
      }

      int withDeviceId = (base + part) * 31;
      String identityGeneration = this.identityGeneration;
      if (identityGeneration == null) {
         part = 0;
      } else {
         part = identityGeneration.hashCode();
      }

      // Example: base 5 with all three identity fields null gives (5+0)*31 = 155, then (155+0)*31
      // = 4805, then 4805 + 0. Int overflow just wraps.
      int withGeneration = (withDeviceId + part) * 31;
      String deviceIdSource = this.deviceIdSource;
      if (deviceIdSource == null) {
         part = 0;
      } else {
         part = deviceIdSource.hashCode();
      }

      return withGeneration + part;
   }

   @Override
   public final String toString() {
      // Output begins PendingEvent(name=x, eventTimeMillis=7, and the two appendAll calls get the
      // remaining labels and values in print order.
      StringBuilder builder = new StringBuilder();
      builder.append("PendingEvent(name=");
      builder.append(name);
      builder.append(", eventTimeMillis=");
      builder.append(eventTimeMillis);
      IconFactory.appendAll(builder, ", propertiesJson=", propertiesJson, ", deviceId=", deviceId);
      IconFactory.appendAll(builder, ", identityGeneration=", identityGeneration, ", deviceIdSource=", deviceIdSource);
      builder.append(')');
      return builder.toString();
   }
}
