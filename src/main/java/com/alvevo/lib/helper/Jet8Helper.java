/*
 * Parses a yyyy-MM-dd string into a Date using the default locale. Input that
 * StringUtil.isNotEmpty rejects gives null, and so does a ParseException, after its stack trace is
 * printed.
 */
package com.alvevo.lib.helper;

import com.alvevo.lib.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Jet8Helper {

    public static Date convertToDate(String dateStr) {
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {

            if (StringUtil.isNotEmpty(dateStr)) {
                date = formatDate.parse(dateStr);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

}
