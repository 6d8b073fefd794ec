// The release build's name of the value converter a transition's animation state animates through, as
// PermissionAction kind 2 hands it on; Compose's own class is internal and nothing creates this one.
package animation;

public class RangeSliderHost {
}
