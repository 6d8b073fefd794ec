// Stand-in for the scale holder FloatFlowCollector kind 4 hands each collected scale to. Nothing in this
// program builds that kind or a ScaleController.
package app.floatui;

public abstract class ScaleController {
    public final Scale scale;

    protected ScaleController(Scale scale) {
        this.scale = scale;
    }

    /** Where the collected scale goes. */
    public interface Scale {
        void set(float value);
    }
}
