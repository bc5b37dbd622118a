/*
 * Holds compiled XML resource IDs, type byte 0x05, read through Resources.getXml.
 */
package com.syvonex.mobile;

public final class R$xml {
    public static final int app_tracker = 0x7f050000;
    public static final int jet_8_searchable = 0x7f050001;
}
