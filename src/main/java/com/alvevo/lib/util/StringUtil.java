package com.alvevo.lib.util;

import java.nio.charset.StandardCharsets;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /** The text as ISO-8859-1 can hold it (an EXIF comment's charset), each other character a '?'. */
    public static String encodedISOString(String value) {
        return new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.ISO_8859_1);
    }
}
