/*
 * Immutable Action that wraps one DeviceInfoEvent. Equality passes the two events to j_2.b, and
 * the hash and the string form come from the event alone.
 */
package app.vmcreate;

import app.device.ui.DeviceInfoEvent;
import za.j_2;

public final class DeviceInfo implements Action {

    public final DeviceInfoEvent event;

    public DeviceInfo(DeviceInfoEvent event){
        // The event is handed to j_2.g with its parameter name before it is stored, and hashCode
        // calls event.hashCode() directly.
        j_2.g(event, "event");
        this.event = event;
    }

    public final DeviceInfoEvent getEvent(){
        return event;
    }

    @Override
    public final boolean equals(Object obj){
        if (this == obj){
            return true;
        }
        if (!(obj instanceof DeviceInfo)){
            return false;
        }
        return j_2.b(event, ((DeviceInfo) obj).event);
    }

    @Override
    public final int hashCode(){
        return event.hashCode();
    }

    @Override
    public final String toString(){
        return "DeviceInfo(event=" + event + ")";
    }
}
