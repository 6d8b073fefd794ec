// A readable alias of androidx.compose.material3.IconKt, as the callers in this package name it: the same
// holder as app.material.IconComposables, whose static members it inherits.
package app.widgets;

public final class IconComposables extends app.material.IconComposables {
    private IconComposables() {
    }
}
