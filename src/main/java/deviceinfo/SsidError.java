package deviceinfo;

/** Why a typed Wi-Fi network name is refused: empty, longer than 32 bytes in UTF-8, or holding a line break or NUL. */
public enum SsidError {
    BLANK,
    TOO_LONG,
    CONTROL_CHARACTER
}
