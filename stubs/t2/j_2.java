// The release build's name for the boxed androidx.compose.ui.semantics.Role (a value class that Java
// cannot construct); the callers build it from the role's int, and the stubs that take it hand on role().
package t2;

import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;

public final class j_2 {
    private static final MethodHandle BOX = l1.JvmNames.find(Role.class, "box-impl", Role.class, int.class);
    public final int a;

    public j_2(int value) {
        this.a = value;
    }

    /** the library's boxed Role of this value */
    public static Role role(j_2 role) {
        try {
            return role == null ? null : (Role) BOX.invoke(role.a);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
