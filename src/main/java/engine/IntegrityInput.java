package engine;

/**
 * The VM lifecycle (binding 4) under the name the lifecycle provider casts it to before it reads
 * the engine's event bus: the same obvaza.HostEnvironment, which VmLifecycleEngine implements.
 */
public interface IntegrityInput extends obvaza.HostEnvironment {
}
