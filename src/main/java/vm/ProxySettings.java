package vm;

/**
 * A new VM's network proxy as the create page's action bar reads it (ui.ContentLambdas kind 6): the proxy and
 * whether it can be saved, by the rule the settings' save uses (an enabled proxy needs a host and a port from 1 to
 * 65535: NetworkProxy.isValid).
 */
public final class ProxySettings {
    public final app.vm.model.NetworkProxy proxy;
    public final Status status;

    public ProxySettings(app.vm.model.NetworkProxy proxy) {
        this.proxy = proxy;
        this.status = proxy == null || proxy.isValid() ? Status.COMPLETE : Status.INCOMPLETE;
    }

    /** Whether the proxy is complete enough to save. */
    public enum Status {
        COMPLETE,
        INCOMPLETE;

        public boolean canSave() {
            return this == COMPLETE;
        }
    }
}
