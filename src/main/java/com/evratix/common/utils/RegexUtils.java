package com.evratix.common.utils;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.regex.Pattern;

/**
 * Checks of what users type: phone numbers and user names.
 */
public final class RegexUtils {

    /**
     * A mainland mobile number: 11 digits, "1" then 3-9.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The characters a user name may hold: Chinese characters, letters, digits and "_".
     */
    private static final Pattern USERNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_]+$");
    private static final String RANDOM_DIGITS = "0123456789";
    private static final String RANDOM_LETTERS_AND_DIGITS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return !TextUtils.isEmpty(input) && MOBILE_EXACT.matcher(input).matches();
    }

    /**
     * Whether the name's length in bytes lies within [min, max]: an ASCII character counts one
     * byte, any other character two.
     */
    public static boolean isUsernameLength(String username, int min, int max) {
        if (username == null) {
            return false;
        }
        int length = 0;
        for (int i = 0; i < username.length(); i++) {
            length += username.charAt(i) < 0x80 ? 1 : 2;
        }
        return length >= min && length <= max;
    }

    /**
     * True when the name starts with a digit, which a user name must not.
     */
    public static boolean isUsernameNoNumberStart(String username) {
        return !TextUtils.isEmpty(username) && Character.isDigit(username.charAt(0));
    }

    /**
     * True when the name holds only Chinese characters, letters, digits and "_".
     */
    public static boolean isUsername(String username) {
        return !TextUtils.isEmpty(username) && USERNAME.matcher(username).matches();
    }

    /**
     * A random part for a generated user name.
     *
     * @param length     how many characters
     * @param withLetters lower-case letters and digits when true, digits only when false
     */
    public static String getRandomUserName(int length, boolean withLetters) {
        String chars = withLetters ? RANDOM_LETTERS_AND_DIGITS : RANDOM_DIGITS;
        StringBuilder name = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            name.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return name.toString();
    }
}
