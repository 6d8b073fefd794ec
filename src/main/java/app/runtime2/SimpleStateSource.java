/*
 * Builds each FileInstaller from the value, whether it is null, a null object and false.
 */
package app.runtime2;

public final class SimpleStateSource extends AbstractStateSource {
    public SimpleStateSource(ya.a_2 function0) {
        super(function0);
    }

    @Override
    public final FileInstaller createRequest(Object obj) {
        return new FileInstaller(this, obj, obj == null, (Object) null, false);
    }
}
