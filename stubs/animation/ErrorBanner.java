// The release build's name of the target-based animation a transition's animation state restarts with
// (PermissionAction kind 2): it keeps the converter, spec, start and end values and the initial velocity.
package animation;

public class ErrorBanner {
    public final RangeSliderHost converter;
    public final Object spec;
    public final Object start;
    public final Object end;
    public final Object initialVelocity;

    public ErrorBanner(RangeSliderHost converter, Object spec, Object start, Object end, Object initialVelocity) {
        this.converter = converter;
        this.spec = spec;
        this.start = start;
        this.end = end;
        this.initialVelocity = initialVelocity;
    }
}
