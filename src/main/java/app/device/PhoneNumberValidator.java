package app.device;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import device.profile.DeviceMatcher;

import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.random.Random;

/**
 * Checks and picks the phone numbers of a VM's device profile with the numbering plans of
 * libphonenumber: a number passes when it is valid in the region and is a mobile number.
 */
public final class PhoneNumberValidator implements DeviceMatcher {
    /** The number types that count as a mobile number. */
    public static final Set<PhoneNumberType> mobileTypes = EnumSet.of(PhoneNumberType.MOBILE, PhoneNumberType.FIXED_LINE_OR_MOBILE);

    /** Made numbers keep this many leading digits of the region's example, so the prefix is a real one. */
    private static final int KEPT_PREFIX_DIGITS = 3;

    private static final int MAX_ATTEMPTS = 200;

    private final PhoneNumberUtil numbers = PhoneNumberUtil.getInstance();

    public PhoneNumberValidator(Context context) {
    }

    @Override
    public boolean matches(String nationalNumber, String regionIso) {
        String region = regionIso.toUpperCase(Locale.ROOT);
        try {
            PhoneNumber number = numbers.parse(nationalNumber, region);
            return numbers.isValidNumberForRegion(number, region) && mobileTypes.contains(numbers.getNumberType(number));
        } catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * The first candidate that is a mobile number of the region, else a national number made from the
     * region's example mobile number with its other digits drawn from [random].
     */
    @Override
    public String resolve(String regionIso, List candidates, Random random) {
        if (candidates != null) {
            for (Object candidate : candidates) {
                if (candidate instanceof String && matches((String) candidate, regionIso)) {
                    return (String) candidate;
                }
            }
        }
        String region = regionIso.toUpperCase(Locale.ROOT);
        PhoneNumber example = numbers.getExampleNumberForType(region, PhoneNumberType.MOBILE);
        if (example == null) {
            throw new IllegalArgumentException("No mobile numbers known for region " + regionIso);
        }
        String template = numbers.getNationalSignificantNumber(example);
        int kept = Math.min(KEPT_PREFIX_DIGITS, template.length());
        for (int attempt = 0; attempt < MAX_ATTEMPTS; attempt++) {
            StringBuilder made = new StringBuilder(template.substring(0, kept));
            while (made.length() < template.length()) {
                made.append((char) ('0' + random.nextInt(10)));
            }
            if (matches(made.toString(), region)) {
                return made.toString();
            }
        }
        return template;
    }
}
