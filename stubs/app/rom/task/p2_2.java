// Part p17: thin library-name class (an offset mapping with its two settings), named by app.diskcache.DispatchingFunction kind 23.
package app.rom.task;

public abstract class p2_2 {
    public Object k;
    public Object j;

    public abstract long c(Object k, long offset, Object j);
}
