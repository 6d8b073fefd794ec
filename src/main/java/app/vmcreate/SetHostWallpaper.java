/*
 * Immutable Action carrying one visible flag, with equality, hash and string form all taken from
 * that flag alone.
 */
package app.vmcreate;

public final class SetHostWallpaper implements Action {

    public final boolean visible;

    public SetHostWallpaper(boolean visible){
        this.visible = visible;
    }

    public final boolean getVisible(){
        return visible;
    }

    @Override
    public final boolean equals(Object other){
        if (this == other){
            return true;
        }
        if (!(other instanceof SetHostWallpaper)){
            return false;
        }
        SetHostWallpaper setHostWallpaper = (SetHostWallpaper) other;
        return visible == setHostWallpaper.visible;
    }

    @Override
    public final int hashCode(){
        // Boolean.hashCode gives 1231 for true and 1237 for false, so these are the only two hash
        // values an instance can have.
        return Boolean.hashCode(visible);
    }

    @Override
    public final String toString(){
        return "SetHostWallpaper(visible=" + visible + ")";
    }
}
