package obvaza;

public enum RestartMode {
    NONE,

    RESTART_VM
}
