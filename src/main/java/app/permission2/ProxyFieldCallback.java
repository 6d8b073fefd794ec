/*
 * One callback class serves the proxy switch and the host and port fields, chosen by kind: 0 for
 * the switch, 1 for host, and any other value for port. Each branch sends onChange a new
 * NetworkProxy built from state and the current host and port text, so an edit in one field
 * carries the other field's latest value. The host and port branches first write the new text into
 * the shared MutableState holders, then report.
 */
package app.permission2;

import kotlin.jvm.functions.Function1;
import app.lang.Checks;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.vm.model.NetworkProxy;

/** Updates the proxy settings when the switch, host or port field changes. */
public final class ProxyFieldCallback implements Function1 {
    public final int kind;
    public final Function1 onChange;
    public final NetworkProxy state;
    public final MutableState host;
    public final MutableState port;

    public ProxyFieldCallback(
            Function1 onChange,
            NetworkProxy state,
            MutableState host,
            MutableState port,
            int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.state = state;
        this.host = host;
        this.port = port;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    // The switch value becomes the enabled argument. Host and port are read from
                    // the state holders, not from the captured NetworkProxy, so text typed since
                    // state was captured is included.
                    boolean on = (Boolean) value;
                    String currentHost = (String) this.host.getValue();
                    String currentPort = (String) this.port.getValue();
                    onChange.invoke(NetworkProxy.copy(this.state, on, currentHost, currentPort, 24));
                    break;
                }
            case 1:
                {
                    String nextHost = (String) value;
                    Checks.checkParameter(nextHost, "it");
                    this.host.setValue(nextHost);
                    String currentPort = (String) this.port.getValue();
                    // Unlike the switch branch, this passes false with mask 25, the same pair
                    // ProxySettingsContent uses for its validity check.
                    onChange.invoke(NetworkProxy.copy(this.state, false, nextHost, currentPort, 25));
                    break;
                }
            default:
                {
                    String nextPort = (String) value;
                    Checks.checkParameter(nextPort, "it");
                    // Keep only the digits of the entered port.
                    StringBuilder digits = new StringBuilder();
                    // Character.isDigit also accepts non-ASCII digits. Input "80a8" becomes "808",
                    // and input with no digits leaves the port empty.
                    for (int i = 0, length = nextPort.length(); i < length; i++) {
                        char ch = nextPort.charAt(i);
                        if (Character.isDigit(ch)) {
                            digits.append(ch);
                        }
                    }
                    String filteredPort = digits.toString();
                    this.port.setValue(filteredPort);
                    String currentHost = (String) this.host.getValue();
                    String currentPort = (String) this.port.getValue();
                    onChange.invoke(NetworkProxy.copy(this.state, false, currentHost, currentPort, 25));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
