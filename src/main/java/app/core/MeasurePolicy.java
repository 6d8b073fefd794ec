/*
 * Contract for producing a layout's measure result from a measure scope and the incoming
 * constraints.
 */
package app.core;

public interface MeasurePolicy {
    androidx.compose.ui.layout.MeasureResult measure(androidx.compose.ui.layout.MeasureScope scope, long constraints);
}
