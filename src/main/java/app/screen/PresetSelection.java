/*
 * Wraps a chosen DeviceGroup as a CreateVmRequest value whose equality, hash and text all come
 * from the preset alone.
 */
package app.screen;

import app.vm.model.DeviceGroup;

import za.Intrinsics;

public final class PresetSelection implements CreateVmRequest {
   public final DeviceGroup preset;

   public PresetSelection(DeviceGroup preset) {
      // A null preset is rejected here, so hashCode can call preset.hashCode() without a null
      // check.
      Intrinsics.checkNotNullParameter(preset, "preset");
      this.preset = preset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The presets are compared with == rather than equals.
         return !(other instanceof PresetSelection) ? false : this.preset == ((PresetSelection) other).preset;
      }
   }

   @Override
   public final int hashCode() {
      return this.preset.hashCode();
   }

   @Override
   public final String toString() {
      return "SelectPreset(preset=" + this.preset + ")";
   }
}
