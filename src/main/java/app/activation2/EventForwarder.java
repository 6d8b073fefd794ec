/*
 * One-argument callback that forwards each event to its two stored callbacks, always first and
 * then second, with kind choosing what each receives.
 */
package app.activation2;

import app.vm.model.AdbPairingMode;
import app.vmlist.StartVmCommand;

public final class EventForwarder implements ya.c_2 {
    public final int kind;
    public final ya.c_2 first;
    public final ya.c_2 second;

    public EventForwarder(ya.c_2 function1, ya.c_2 function12, int i) {
        this.kind = i;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.kind;
        ya.c_2 function1 = this.second;
        ya.c_2 function12 = this.first;
        switch (i) {
            case 0:
                // Kind 0 expects a SettingsShortcut. Before second receives it, first is sent a
                // pairing-code method change and then CacheEntry.INSTANCE.
                SettingsShortcut draftStore = (SettingsShortcut) obj;
                za.j_2.g(draftStore, "destination");
                function12.g(new SelectMethodChanged(AdbPairingMode.PAIRING_CODE));
                function12.g(CacheEntry.INSTANCE);
                function1.g(draftStore);
                return ka.r_2.a;
            case 1:
                // Kinds 1 and 2 behave the same: the raw event goes to first, then to second.
                function12.g(obj);
                function1.g(obj);
                return ka.r_2.a;
            case 2:
                function12.g(obj);
                function1.g(obj);
                return ka.r_2.a;
            default:
                // Any other kind expects an Integer. A non-null first receives it as is. When
                // first is null, second instead receives a StartVmCommand for that number, so 3
                // becomes StartVmCommand(3).
                Integer integer = (Integer) obj;
                int intValue = integer;
                if (function12 != null) {
                    function12.g(integer);
                } else {
                    function1.g(new StartVmCommand(intValue));
                }
                return ka.r_2.a;
        }
    }
}
