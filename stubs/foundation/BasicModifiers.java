// A readable alias of the foundation top-level functions that R8 merged into one class (BackgroundKt,
// ClickableKt, BorderKt): the same holder as app.foundation.FoundationModifiers, whose static members it inherits.
package foundation;

public final class BasicModifiers extends app.foundation.FoundationModifiers {
    private BasicModifiers() {
    }
}
