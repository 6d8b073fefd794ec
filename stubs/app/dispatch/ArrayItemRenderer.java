// Stand-in for a name that only a dead kind of app.core.DispatchLambda calls (kind 8). The kind is the restart of
// foundation's TextLinkScope.StyleAnnotation(keys, block) (javap: the only library member over (Object[], Function1,
// Composer, int)), a private member of that library class with no public counterpart: it can't be compiled. Nothing in
// this program builds that kind.
package app.dispatch;

public abstract class ArrayItemRenderer {
    public void render(Object[] items, Object onItem, Object composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 8 is not built in this program");
    }
}
