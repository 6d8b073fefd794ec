package app.runtime2;

/** When a holder's state counts a new value as a change (AbstractStateSource.resolveState casts a request's policy to it). */
public interface ValuePolicy extends androidx.compose.runtime.SnapshotMutationPolicy {
}
