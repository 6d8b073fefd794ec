package za;

/**
 * Name of kotlin.jvm.internal.PropertyReference1Impl in the release build, whose constant flags
 * argument the release build dropped; subclasses read the property in get.
 */
public abstract class n_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public n_2(Class owner, String name, String signature) { super(owner, name, signature, 0); }
}
