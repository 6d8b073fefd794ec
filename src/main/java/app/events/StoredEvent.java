/*
 * Immutable value for an event read back with its row id, holding PendingEvent's six fields plus
 * id. equals, hashCode and toString each take id first and then the other fields. As a result, the
 * same content under two ids counts as two distinct events.
 */
package app.events;

import app.core.IconFactory;

import id.HashMixer;

import za.Intrinsics;

public final class StoredEvent {
   public final long id;
   public final String name;
   public final long eventTimeMillis;
   public final String propertiesJson;
   public final String deviceId;
   public final String identityGeneration;
   public final String deviceIdSource;

   public StoredEvent (long id, String name, long eventTimeMillis, String propertiesJson, String deviceId, String identityGeneration, String deviceIdSource) {
      this.id = id;
      this.name = name;
      this.eventTimeMillis = eventTimeMillis;
      this.propertiesJson = propertiesJson;
      this.deviceId = deviceId;
      this.identityGeneration = identityGeneration;
      this.deviceIdSource = deviceIdSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof StoredEvent)) {
         return false;
      }

      StoredEvent another = (StoredEvent) other;
      if (!(this.id == another.id)) {
         return false;
      }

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
      // Starts from Long.hashCode(id) * 31, then passes name, eventTimeMillis and propertiesJson
      // through the same 31-based chain.
      int base = org.bouncycastle.jcajce.provider.digest.a_2.b(HashMixer.hashLong(org.bouncycastle.jcajce.provider.digest.a_2.b(Long.hashCode(this.id) * 31, 31, this.name), 31, this.eventTimeMillis), 31, this.propertiesJson);
      int part;
      String deviceId = this.deviceId;
      // Null identity strings contribute 0 instead of a hash.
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

      int withGeneration = (withDeviceId + part) * 31;
      String deviceIdSource = this.deviceIdSource;
      if (deviceIdSource == null) {
         part = 0;
      } else {
         part = deviceIdSource.hashCode();
      }

      // Example: base 2 with a deviceId hash of 10 and the other two fields null gives (2+10)*31 =
      // 372, then 372*31 = 11532, plus 0 gives 11532.
      return withGeneration + part;
   }

   @Override
   public final String toString() {
      // Produces StoredEvent(id=..., name=..., with the fields in declaration order; the two
      // appendAll calls supply the middle labels and values.
      StringBuilder builder = new StringBuilder("StoredEvent(id=");
      builder.append(id);
      builder.append(", name=");
      builder.append(name);
      HashMixer.appendAll(builder, ", eventTimeMillis=", eventTimeMillis, ", propertiesJson=");
      IconFactory.appendAll(builder, propertiesJson, ", deviceId=", deviceId, ", identityGeneration=");
      return builder.append(identityGeneration).append(", deviceIdSource=").append(deviceIdSource).append(")").toString();
   }
}
