/*
 * Kinds of job, each with a fixed weight; file transfers weigh three.
 */
package app.vm.model;

public enum JobKind {
    APP_INSTALL(1),
    FILE_TRANSFER(3),
    DISK_IMAGE(1);

    public final int weight;

    JobKind(int weight) {
        this.weight = weight;
    }
}
