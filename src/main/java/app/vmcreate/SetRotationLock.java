/*
 * Immutable Action carrying one locked flag, read through getLocked. Equality, hash and string
 * form depend on that flag alone.
 */
package app.vmcreate;

public final class SetRotationLock implements Action {

    public final boolean locked;

    public SetRotationLock(boolean locked){
        this.locked = locked;
    }

    public final boolean getLocked(){
        return locked;
    }

    @Override
    public final boolean equals(Object other){
        if (this == other){
            return true;
        }
        if (!(other instanceof SetRotationLock)){
            return false;
        }
        SetRotationLock setRotationLock = (SetRotationLock) other;
        return locked == setRotationLock.locked;
    }

    @Override
    public final int hashCode(){
        // Boolean.hashCode gives 1231 when locked and 1237 when not.
        return Boolean.hashCode(locked);
    }

    @Override
    public final String toString(){
        return "SetRotationLock(locked=" + locked + ")";
    }
}
