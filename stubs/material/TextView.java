// A readable alias of androidx.compose.material3.TextKt (the release build's s0.w3_2), as the callers in
// this package name it: the same holder as app.text.TextComposables, whose static members it inherits.
package material;

public final class TextView extends app.text.TextComposables {
    private TextView() {
    }
}
