/*
 * Task posted to LastFrameCache's mainHandler that drops a VM's cached frame only if no save or
 * prepare has incremented its generation since posting.
 */
package app.belvizo;

public final class StaleFrameRemover implements Runnable {
    public final int vmId;
    public final int generation;

    public StaleFrameRemover(int vmId, int generation) {
        this.vmId = vmId;
        this.generation = generation;
    }

    @Override
    public void run() {
        if (LastFrameCache.generationOf(vmId).get() == generation) {
            LastFrameCache.frameCache.remove(Integer.valueOf(vmId));
        }
    }
}
