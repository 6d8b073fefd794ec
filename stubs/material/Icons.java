// A readable alias of androidx.compose.material3.IconKt, as the callers in this package name it: the same
// holder as s0.IconComposables, whose static members it inherits.
package material;

public final class Icons extends s0.IconComposables {
    private Icons() {
    }
}
