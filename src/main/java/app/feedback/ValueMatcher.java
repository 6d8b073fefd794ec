/*
 * Single-argument function whose behaviour depends on kind. Kinds 0 and 1 both return whether the
 * Integer argument is contained in the values list. Any other kind casts the argument, ignores it
 * and returns values itself.
 */
package app.feedback;

import java.util.List;

public final class ValueMatcher implements ya.c_2 {
    public final int kind;
    public final Object values;

    public ValueMatcher(int kind, Object values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((List) this.values).contains(Integer.valueOf(((Integer) value).intValue())));
            case 1:
                return Boolean.valueOf(((List) this.values).contains(Integer.valueOf(((Integer) value).intValue())));
            default:
                ((Integer) value).intValue();
                return this.values;
        }
    }
}
