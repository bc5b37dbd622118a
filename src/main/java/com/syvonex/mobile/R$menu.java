/*
 * Holds the app's menu resource IDs, type byte 0x10, which MenuInflater.inflate takes to fill a
 * Menu.
 */
package com.syvonex.mobile;

public final class R$menu {
    public static final int jet_8_asset_manager_menu = 0x7f100000;
    public static final int jet_8_asset_manager_search = 0x7f100001;
    public static final int menu_contact_lib = 0x7f100002;
    public static final int search = 0x7f100003;
    public static final int search_lib = 0x7f100004;
}
