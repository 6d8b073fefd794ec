/*
 * Groups the eight action callbacks of one VM card and compares them by value. footerAction and
 * onOpen are alias fields, set to onMore and onEnter in the constructor. equals and hashCode use
 * only the eight original fields. The aliases always hold the same objects as their sources, so
 * leaving them out keeps equality unchanged.
 */
package app.vmlist2;

public final class VmCardCallbacks {
    public final ya.a_2 onEnter;
    public final ya.a_2 onStart;
    public final ya.a_2 onRestart;
    public final ya.a_2 onStop;
    public final ya.a_2 onManage;
    public final ya.a_2 onDownload;
    public final ya.a_2 onMore;
    public final ya.a_2 onRetryDelete;
    // The names the card's footer and the list's item read these callbacks by.
    /** The active card's footer action: onMore. */
    public final ya.a_2 footerAction;
    /** Opens the VM: onEnter. */
    public final ya.a_2 onOpen;

    public VmCardCallbacks(ya.a_2 onEnter, ya.a_2 onStart, ya.a_2 onRestart, ya.a_2 onStop, ya.a_2 onManage, ya.a_2 onDownload, ya.a_2 onMore, ya.a_2 onRetryDelete) {
        this.onEnter = onEnter;
        this.onStart = onStart;
        this.onRestart = onRestart;
        this.onStop = onStop;
        this.onManage = onManage;
        this.onDownload = onDownload;
        this.onMore = onMore;
        this.onRetryDelete = onRetryDelete;
        this.footerAction = onMore;
        this.onOpen = onEnter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VmCardCallbacks)) return false;
        VmCardCallbacks that = (VmCardCallbacks) other;
        if (!za.j_2.b(this.onEnter, that.onEnter)) return false;
        if (!za.j_2.b(this.onStart, that.onStart)) return false;
        if (!za.j_2.b(this.onRestart, that.onRestart)) return false;
        if (!za.j_2.b(this.onStop, that.onStop)) return false;
        if (!za.j_2.b(this.onManage, that.onManage)) return false;
        if (!za.j_2.b(this.onDownload, that.onDownload)) return false;
        if (!za.j_2.b(this.onMore, that.onMore)) return false;
        return za.j_2.b(this.onRetryDelete, that.onRetryDelete);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the eight callbacks in field order. Each callback's
        // hashCode is called directly, so every callback must be non-null here.
        int result = this.onEnter.hashCode();
        result = result * 31 + this.onStart.hashCode();
        result = result * 31 + this.onRestart.hashCode();
        result = result * 31 + this.onStop.hashCode();
        result = result * 31 + this.onManage.hashCode();
        result = result * 31 + this.onDownload.hashCode();
        result = result * 31 + this.onMore.hashCode();
        return result * 31 + this.onRetryDelete.hashCode();
    }

    @Override
    public String toString() {
        // Lists only the eight constructor callbacks; the aliases are not printed.
        String description = "VmCardCallbacks(onEnter=" + this.onEnter + ", onStart=" + this.onStart + ", onRestart="
                + this.onRestart + ", onStop=" + this.onStop + ", onManage=" + this.onManage
                + ", onDownload=" + this.onDownload + ", onMore=" + this.onMore + ", onRetryDelete=" + this.onRetryDelete + ")";
        return description;
    }
}
