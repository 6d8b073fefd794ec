/*
 * Immutable Action carrying one VmCapabilities value, with equality, hash and string form all
 * taken from it.
 */
package app.vmcreate;

import app.vm.model.VmCapabilities;
import za.j_2;

public final class UpdateCapabilities implements Action {

    public final VmCapabilities capabilities;

    public UpdateCapabilities(VmCapabilities capabilities){
        // The value is stored without the j_2.g call the other actions make, so null is accepted.
        // hashCode then throws NullPointerException, while toString prints null.
        this.capabilities = capabilities;
    }

    public final VmCapabilities getCapabilities(){
        return capabilities;
    }

    @Override
    public final boolean equals(Object other){
        if (this == other){
            return true;
        }
        if (!(other instanceof UpdateCapabilities)){
            return false;
        }
        return j_2.b(capabilities, ((UpdateCapabilities) other).capabilities);
    }

    @Override
    public final int hashCode(){
        return capabilities.hashCode();
    }

    @Override
    public final String toString(){
        return "UpdateCapabilities(capabilities=" + capabilities + ")";
    }
}
