package checks;

/** Thin holder for kotlin.jvm.internal.Intrinsics under the release build's name: the same holder as checks.Checks. */
public final class NullChecks extends checks.Checks {
    private NullChecks() {}
}
