package app.core;

/** IconFactory's data-class steps (a field's hash mixed in, fields appended to a toString), under the names the VM creation state calls them by. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int mixMapHash(Object value, int hash, int multiplier) {
        return IconFactory.mixMap(value, hash, multiplier);
    }

    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return IconFactory.appendFields(sb, a, b, c, d);
    }
}
