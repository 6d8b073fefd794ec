package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlin.random.RandomKt;
import org.junit.Test;

/** The device profile's phone numbers: only a region's mobile numbers pass, and a picked or made one always does. */
public class PhoneNumberValidatorTest {
    private final PhoneNumberValidator validator = new PhoneNumberValidator(null);

    @Test
    public void matchesOnlyMobileNumbersOfTheRegion() {
        assertTrue(validator.matches("07400123456", "gb"));
        // a London landline and a number of another region's plan
        assertFalse(validator.matches("02079460000", "GB"));
        assertFalse(validator.matches("2015550123", "GB"));
    }

    @Test
    public void resolvesToACandidateOrAMadeMobileNumber() {
        assertEquals("07400123456", validator.resolve("GB", Arrays.asList("02079460000", "07400123456"), RandomKt.Random(1)));
        String made = validator.resolve("DE", null, RandomKt.Random(7));
        assertTrue(made, validator.matches(made, "DE"));
    }
}
