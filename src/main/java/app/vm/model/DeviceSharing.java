/*
 * Immutable set of sharing switches for a VM: nine boolean capabilities, a fake battery level and
 * a nested SensorSharing. The int-mask constructor builds a preset from three bits. copy and
 * copy$default derive a changed instance from an existing one, taking each field from the source
 * or from an argument depending on a bit of mask. equals and hashCode cover every field, so two
 * instances with the same switches are interchangeable as map keys or in change checks.
 */
package app.vm.model;

import java.util.Objects;

public final class DeviceSharing implements model.SharingSettings {
    public final boolean camera, location, wifi, cellular, audio, clipboard,
            vibrator, notification, battery;
    /**
     * Set only by the constructors and never changed by copy, so a level other than 80 can only
     * come through the eleven-argument constructor.
     */
    public final int fakeBatteryLevel;
    public final SensorSharing sensors;

    /** The clipboard switch, as the capability bridge reads it (clipboardSync). */
    public final boolean getClipboardSync() {
        return clipboard;
    }
    public DeviceSharing
            (boolean camera, boolean location, boolean wifi, boolean cellular, boolean audio,
             boolean clipboard, boolean vibrator, boolean notification, boolean battery,
            int fakeBatteryLevel, SensorSharing sensors) {
        this.camera = camera;
        this.location = location;
        this.wifi = wifi;
        this.cellular = cellular;
        this.audio = audio;
        this.clipboard = clipboard;
        this.vibrator = vibrator;
        this.notification = notification;
        this.battery = battery;
        this.fakeBatteryLevel = fakeBatteryLevel;
        this.sensors = sensors;
    }
    /** Camera, location and audio are enabled by bits 0x1, 0x2 and 0x10 of mask. */
    public DeviceSharing(int mask) {
        // Any other bit of mask is ignored. Wifi, cellular, clipboard, vibrator and battery are
        // on, notification is off, the fake level is 80 and all six sensor switches are on. For
        // example, mask 0x13 turns camera, location and audio on, while mask 0x02 turns on only
        // location.
        this((mask & 1) != 0, (mask & 2) != 0, true, true, (mask & 0x10) != 0, true, true, false,
                true, 80,
                new SensorSharing(true, true, true, true, true, true));
    }
    /** A set bit in mask keeps the source's value; fakeBatteryLevel always comes from source. */
    public static DeviceSharing copy(DeviceSharing source, boolean camera, boolean location, boolean wifi, boolean cellular, boolean audio,
                                     boolean clipboard, boolean vibrator, boolean notification, boolean battery, SensorSharing sensors, int mask) {
        // Bits run 0x1 camera, 0x2 location, 0x4 wifi, 0x8 cellular, 0x10 audio, 0x20 clipboard,
        // 0x40 vibrator, 0x80 notification, 0x100 battery, 0x400 sensors. For example, mask 0x7FE
        // keeps everything from source except camera, which comes from the argument; mask 0 takes
        // every switch from the arguments.
        boolean newCamera = (mask & 1) != 0 ? source.camera : camera;
        boolean newLocation = (mask & 2) != 0 ? source.location : location;
        boolean newWifi = (mask & 4) != 0 ? source.wifi : wifi;
        boolean newCellular = (mask & 8) != 0 ? source.cellular : cellular;
        boolean newAudio = (mask & 0x10) != 0 ? source.audio : audio;
        boolean newClipboard = (mask & 0x20) != 0 ? source.clipboard : clipboard;
        boolean newVibrator = (mask & 0x40) != 0 ? source.vibrator : vibrator;
        boolean newNotification = (mask & 0x80) != 0 ? source.notification : notification;
        boolean newBattery = (mask & 0x100) != 0 ? source.battery : battery;
        // Bit 0x200 is never read: the level comes from source whatever mask holds.
        int fakeBatteryLevel = source.fakeBatteryLevel;
        SensorSharing newSensors = (mask & 0x400) != 0 ? source.sensors : sensors;
        return new DeviceSharing(newCamera, newLocation, newWifi, newCellular, newAudio, newClipboard, newVibrator, newNotification, newBattery, fakeBatteryLevel, newSensors);
    }

    /** copy under the name the sharing toggles call it by. */
    public static DeviceSharing copy$default(DeviceSharing source, boolean camera, boolean location, boolean wifi, boolean cellular, boolean audio,
                                             boolean clipboard, boolean vibrator, boolean notification, boolean battery, SensorSharing sensors, int mask) {
        // Gives the same result as copy for the same arguments.
        return copy(source, camera, location, wifi, cellular, audio, clipboard, vibrator, notification, battery, sensors, mask);
    }

    @Override
    public String toString() {

        return "DeviceSharing(camera=" + this.camera + ", location=" + this.location + ", wifi=" + this.wifi + ", cellular=" + this.cellular + ", audio=" + this.audio + ", clipboard=" + this.clipboard + ", vibrator=" + this.vibrator + ", notification=" + this.notification + ", battery=" + this.battery + ", fakeBatteryLevel=" + this.fakeBatteryLevel + ", sensors=" + this.sensors + ")";
    }
    @Override
    public int hashCode() {
        // Boolean and int fields are folded with the usual multiply-by-31 scheme. sensors is
        // dereferenced here, so hashing needs a non-null sensors.
        int result = Boolean.hashCode(this.camera);
        result = result * 31 + Boolean.hashCode(this.location);
        result = result * 31 + Boolean.hashCode(this.wifi);
        result = result * 31 + Boolean.hashCode(this.cellular);
        result = result * 31 + Boolean.hashCode(this.audio);
        result = result * 31 + Boolean.hashCode(this.clipboard);
        result = result * 31 + Boolean.hashCode(this.vibrator);
        result = result * 31 + Boolean.hashCode(this.notification);
        result = result * 31 + Boolean.hashCode(this.battery);
        result = result * 31 + Integer.hashCode(this.fakeBatteryLevel);
        return result * 31 + this.sensors.hashCode();
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeviceSharing))
            return false;
        DeviceSharing that = (DeviceSharing) other;
        // Compares all eleven fields; sensors goes through Objects.equals, so its own equals
        // decides.
        return this.camera == that.camera && this.location == that.location && this.wifi == that.wifi && this.cellular == that.cellular && this.audio == that.audio && this.clipboard == that.clipboard && this.vibrator == that.vibrator && this.notification == that.notification && this.battery == that.battery && this.fakeBatteryLevel == that.fakeBatteryLevel && Objects.equals(this.sensors, that.sensors);
    }
}
