package obvaza;

/**
 * What a look-up of the VM's device environment ends in (written from its one case, FoundEnv:
 * "Found(env=...)", a value compared by the environment it holds).
 */
public interface DiscardingLineReader {
}
