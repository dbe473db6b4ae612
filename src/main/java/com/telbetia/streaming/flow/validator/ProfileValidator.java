package com.telbetia.streaming.flow.validator;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Checks the profile editor's fields: "email" against the platform's e-mail address pattern,
 * "phoneNo" against a phone number (an optional +, then 6 to 15 digits).
 */
public class ProfileValidator {
    private static final Pattern PHONE = Pattern.compile("\\+?[0-9]{6,15}");

    public boolean isMatches(String type, String value) {
        switch (type) {
            case "email":
                return Patterns.EMAIL_ADDRESS.matcher(value).matches();
            case "phoneNo":
                return PHONE.matcher(value).matches();
            default:
                return false;
        }
    }
}
