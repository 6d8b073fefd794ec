package device.profile;

import java.util.List;

import kotlin.random.Random;

/**
 * Checks and picks the phone numbers of a VM's device profile: whether a national number is valid
 * in a region, and a number for a region (from the given candidates or made with [random]).
 */
public interface DeviceMatcher {
    boolean matches(String nationalNumber, String regionIso);

    String resolve(String regionIso, List candidates, Random random);
}
