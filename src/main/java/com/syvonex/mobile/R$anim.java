/*
 * Declares distinct int constants, one per animation name, in the Android resource-identifier
 * style of an R class. The class has no behaviour and no mutable state. Each value is fixed at
 * declaration, and the values rise by one in the alphabetical order of the names, so no two
 * constants share a value.
 */
package com.syvonex.mobile;

/**
 * Final, so the set of constants cannot be extended by subclassing; callers read every value
 * statically without creating an instance.
 */
public final class R$anim {
    /**
     * Each field is a static final int with a constant initializer, so Java copies its value into
     * any class that reads it. Changing a number here has no effect on such classes until they are
     * recompiled too.
     */
    public static final int abc_fade_in = 2130968576;
    public static final int abc_fade_out = 2130968577;
    public static final int abc_grow_fade_in_from_bottom = 2130968578;
    public static final int abc_popup_enter = 2130968579;
    public static final int abc_popup_exit = 2130968580;
    public static final int abc_shrink_fade_out_from_bottom = 2130968581;
    public static final int abc_slide_in_bottom = 2130968582;
    public static final int abc_slide_in_top = 2130968583;
    public static final int abc_slide_out_bottom = 2130968584;
    public static final int abc_slide_out_top = 2130968585;
    public static final int actionbar_fade_in = 2130968586;
    public static final int actionbar_fade_out = 2130968587;
    public static final int alpha_in = 2130968588;
    public static final int anim_double_like = 2130968589;
    public static final int decelerate_cubic = 2130968590;
    public static final int design_fab_in = 2130968591;
    public static final int design_fab_out = 2130968592;
    public static final int design_snackbar_in = 2130968593;
    public static final int design_snackbar_out = 2130968594;
    public static final int facebook_in = 2130968595;
    public static final int facebook_out = 2130968596;
    public static final int fragment_fade_in = 2130968597;
    public static final int fragment_fade_out = 2130968598;
    /**
     * The four jet_8 entries sit together only because the ordering is alphabetical, and they take
     * the consecutive values 2130968599 to 2130968602.
     */
    public static final int jet_8_enter_from_left = 2130968599;
    public static final int jet_8_enter_from_right = 2130968600;
    public static final int jet_8_exit_to_left = 2130968601;
    public static final int jet_8_exit_to_right = 2130968602;
    public static final int left_in = 2130968603;
    public static final int left_out = 2130968604;
    public static final int popup_enter = 2130968605;
    public static final int popup_exit = 2130968606;
    public static final int pulse = 2130968607;
    public static final int right_in = 2130968608;
    public static final int right_out = 2130968609;
    public static final int select_frame_hide_lib = 2130968610;
    public static final int select_frame_show_lib = 2130968611;
    public static final int slide_down = 2130968612;
    public static final int slide_in_down_lib = 2130968613;
    public static final int slide_in_left_lib = 2130968614;
    public static final int slide_in_right_lib = 2130968615;
    public static final int slide_in_up_lib = 2130968616;
    public static final int slide_out_down_lib = 2130968617;
    public static final int slide_out_left_lib = 2130968618;
    public static final int slide_out_right_lib = 2130968619;
    public static final int slide_out_up_lib = 2130968620;
    public static final int slide_up = 2130968621;
    public static final int twitter_in = 2130968622;
    /**
     * Last of the 48 constants: 2130968623 is 47 above abc_fade_in at 2130968576, which is one
     * step per declared name.
     */
    public static final int twitter_out = 2130968623;
}
