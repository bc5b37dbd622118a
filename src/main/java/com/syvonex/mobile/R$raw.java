/*
 * Holds raw resource file IDs, type byte 0x06. Resources.openRawResource returns each file's bytes
 * unchanged as an InputStream.
 */
package com.syvonex.mobile;

public final class R$raw {
    public static final int gtm_analytics = 0x7f060000;
    public static final int like = 0x7f060001;
    public static final int ormlite_config = 0x7f060002;
    public static final int sound_back = 0x7f060003;
    public static final int sound_menu = 0x7f060004;
    public static final int webviewjavascriptbridge = 0x7f060005;
}
