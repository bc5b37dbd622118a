package hotchemi.android.rate;

/**
 * The rate_dialog_* fields, which DialogManager uses, are set in the static block. They are therefore not
 * compile-time constants and are not inlined into callers, unlike rta_dialog_*.
 */
public final class R$string {
    public static final int rate_dialog_cancel;
    public static final int rate_dialog_message;
    public static final int rate_dialog_no;
    public static final int rate_dialog_ok;
    public static final int rate_dialog_title;
    public static final int rta_dialog_cancel = 2131165497;
    public static final int rta_dialog_message = 2131165498;
    public static final int rta_dialog_no = 2131165499;
    public static final int rta_dialog_ok = 2131165500;
    public static final int rta_dialog_title = 2131165501;

    public R$string() {
    }

    static {
        rate_dialog_cancel = 2131165259;
        rate_dialog_message = 2131165260;
        rate_dialog_no = 2131165261;
        rate_dialog_ok = 2131165262;
        rate_dialog_title = 2131165263;
    }
}
