package res;

/** The outlined steps of app.core.CapabilitySpec (painter resources and their groups), under the name the screen list reads. */
public final class CapabilitySpec extends app.core.CapabilitySpec {
    private CapabilitySpec() {
    }
}
