// A readable alias of androidx.compose.material3.IconKt, as the callers in this package name it: the same
// holder as s0.IconComposables, whose static members it inherits.
package app.icons;

public final class SpacerDrawing extends s0.IconComposables {
    private SpacerDrawing() {
    }
}
