package hotchemi.android.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.Date;

/**
 * Singleton that holds the conditions deciding when the rating dialog is shown.
 */
public class AppRate {
    // application context
    private Context context;
    // days after install before the dialog may show
    private int installDate = 10;
    // launches needed before the dialog may show
    private int launchTimes = 10;
    // days between reminders
    private int remindInterval = 1;
    private int eventsTimes = -1;
    // whether the dialog has a neutral button
    private boolean isShowNeutralButton = true;
    // show the dialog regardless of the conditions
    private boolean isDebug = false;
    // optional custom view for the dialog
    private View view;
    private OnClickButtonListener listener;
    private static AppRate singleton;

    /**
     * The application context is kept so the singleton never holds an activity.
     */
    private AppRate(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context wins; contexts from later calls are ignored.
     */
    public static AppRate with(Context context) {
        if(singleton == null) {
            synchronized(AppRate.class) {
                if(singleton == null) {
                    singleton = new AppRate(context);
                }
            }
        }

        return singleton;
    }

    public AppRate setLaunchTimes(int times) {
        this.launchTimes = times;
        return this;
    }

    public AppRate setInstallDays(int days) {
        this.installDate = days;
        return this;
    }

    public AppRate setRemindInterval(int interval) {
        this.remindInterval = interval;
        return this;
    }

    /**
     * Each call adds one to the launch count kept through PreferenceHelper.
     */
    public void monitor() {
        if(PreferenceHelper.isFirstLaunch(this.context)) {
            PreferenceHelper.setInstallDate(this.context);
        }

        PreferenceHelper.setLaunchTimes(this.context, PreferenceHelper.getLaunchTimes(this.context) + 1);
    }

    /**
     * Uses the singleton, so with(Context) must have run first. Returns true even when a finishing
     * activity means no dialog is shown.
     */
    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        boolean result = false;
        if(singleton.isDebug || singleton.shouldShowRateDialog()) {
            result = true;
        }

        if(result) {
            singleton.showRateDialog(activity);
        }

        return result;
    }

    public void showRateDialog(Activity activity) {
        if(!activity.isFinishing()) {
            Dialog dialog = DialogManager.create(activity, this.isShowNeutralButton, this.listener, this.view);
            dialog.show();
        }

    }

    /**
     * All four checks must hold.
     */
    public boolean shouldShowRateDialog() {
        return PreferenceHelper.getIsAgreeShowDialog(this.context) && this.isOverLaunchTimes() && this.isOverInstallDate() && this.isOverRemindDate();
    }

    private boolean isOverLaunchTimes() {
        return PreferenceHelper.getLaunchTimes(this.context) >= this.launchTimes;
    }

    private boolean isOverInstallDate() {
        long installDate = PreferenceHelper.getInstallDate(this.context);
        return this.isOverDate(installDate, this.installDate);
    }

    private boolean isOverRemindDate() {
        long remindedDate = PreferenceHelper.getRemindInterval(this.context);
        return this.isOverDate(remindedDate, this.remindInterval);
    }

    /**
     * The cast to long comes before multiplying; in int, 25 days (2,160,000,000 ms) would
     * overflow. Ten days is 864,000,000 ms.
     */
    private boolean isOverDate(long date, int days) {
        Date now = new Date();
        long elapsed = now.getTime() - date;
        return elapsed >= (long) days * 24 * 60 * 60 * 1000;
    }
}
