/*
 * Declares ten distinct int constants naming array resources, numbered like R$anim in one-step
 * ascending order from 2131427328 to 2131427337, as static final values that readers inline.
 */
package com.syvonex.mobile;

public final class R$array {
    public static final int comic_status = 2131427328;
    public static final int daily_schedule = 2131427329;
    public static final int days = 2131427330;
    public static final int genres = 2131427331;
    public static final int genres_content = 2131427332;
    public static final int language = 2131427333;
    public static final int more_menu = 2131427334;
    public static final int more_menu_unfavourited = 2131427335;
    public static final int my_syvonex_type = 2131427336;
    public static final int jet_8_asset_manager_title = 2131427337;
}
