package app.ui3;

import java.util.List;

/** The deleted-VMs count message (a PluralResource: quantity and format arguments), under the name the VM actions give it. */
public final class CountMessage extends PluralResource {
    public CountMessage(int count, List args) {
        super(count, args);
    }
}
