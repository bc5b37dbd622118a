package com.syvonex.mobile.utils;

/**
 * The app's name for the library's string checks.
 */
public class StringUtil extends com.alvevo.lib.util.StringUtil {
}
