package app.runtime2;

/** Thin library-name class: a merged holder; its Compose runtime members (Updater, updateChangedFlags) are in app.runtime2.Composables and v0.p_2, others add theirs here. */
public class ComposeHelpers extends app.runtime2.Composables {
    protected ComposeHelpers() {
    }
}
