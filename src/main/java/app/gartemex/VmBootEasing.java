package app.gartemex;

/** A cubic-bezier easing curve of the boot animation (its control points are a MutableRect). */
public interface VmBootEasing {
}
