/*
 * A ViewModel with no fields or methods beyond its empty constructor.
 */
package app.boot;

public final class BootViewModel extends androidx.lifecycle.ViewModel {
    public BootViewModel() {
    }
}
