// The release build's name of the lazy grid's internal measured-line provider as SwitchLambda kind 23 reads it
// (e: the span layout provider; a(startSlot, span): the child constraints). The grid's own classes are internal and
// nothing creates this one; its member is not reproduced.
package de;

@SuppressWarnings("ClassName")
public class a_2 {
    public Object e;

    public long a(int startSlot, int span) {
        throw new UnsupportedOperationException("the lazy grid's internal line provider is not reproduced");
    }
}
