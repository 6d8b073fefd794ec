package app.resource;

/** An open resource a job holds until it is done with it (TaskContinuation kind 3 closes it). */
public interface ResourceHandle {
    void close();
}
