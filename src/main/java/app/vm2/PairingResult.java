package app.vm2;

/** The result of a wireless-debugging pairing: success or failure. */
public interface PairingResult {
}
