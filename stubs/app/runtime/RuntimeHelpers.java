package app.runtime;

/** Thin library-name class: Compose runtime top-level functions under another name; all members are in app.runtime2.Composables and v0.p_2. */
public class RuntimeHelpers extends app.runtime2.Composables {
    protected RuntimeHelpers() {
    }
}
