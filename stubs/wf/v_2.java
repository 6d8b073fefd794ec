// Stand-in for BouncyCastle's XMSSUtil.CheckingStream (package-private in bcprov) under the release build's name: an
// object stream that reads the expected class first and after it only classes of the java packages (the values the
// object holds), so a stream naming any other class fails.
package wf;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class v_2 extends ObjectInputStream {
    private final Class expected;
    private boolean found;

    public v_2(Class expected, InputStream in) throws IOException {
        super(in);
        this.expected = expected;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        if (!found) {
            if (!desc.getName().equals(expected.getName())) {
                throw new InvalidClassException("unexpected class: ", desc.getName());
            }
            found = true;
        } else if (!desc.getName().startsWith("java.") && !desc.getName().startsWith("[")) {
            throw new InvalidClassException("unexpected class: ", desc.getName());
        }
        return super.resolveClass(desc);
    }
}
