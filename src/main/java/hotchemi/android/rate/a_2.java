package hotchemi.android.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.Date;

/**
 * Singleton that holds the conditions deciding when the rating dialog is shown.
 */
public class a_2 {
    // application context
    private Context h;
    // days after install before the dialog may show
    private int b = 10;
    // launches needed before the dialog may show
    private int c = 10;
    // days between reminders
    private int d_3 = 1;
    private int e = -1;
    // whether the dialog has a neutral button
    private boolean f = true;
    // show the dialog regardless of the conditions
    private boolean g = false;
    // optional custom view for the dialog
    private View i;
    private c_2 j;
    private static a_2 a;

    /**
     * The application context is kept so the singleton never holds an activity.
     */
    private a_2(Context context) {
        this.h = context.getApplicationContext();
    }

    /**
     * The first caller's context wins; contexts from later calls are ignored.
     */
    public static a_2 a(Context context) {
        if(a == null) {
            synchronized(a_2.class) {
                if(a == null) {
                    a = new a_2(context);
                }
            }
        }

        return a;
    }

    public a_2 a(int times) {
        this.c = times;
        return this;
    }

    public a_2 b(int days) {
        this.b = days;
        return this;
    }

    public a_2 c(int interval) {
        this.d_3 = interval;
        return this;
    }

    /**
     * Each call adds one to the launch count kept through d.
     */
    public void a() {
        if(d.i(this.h)) {
            d.f(this.h);
        }

        d.a(this.h, d.h(this.h) + 1);
    }

    /**
     * Uses the singleton, so a(Context) must have run first. Returns true even when a finishing
     * activity means no dialog is shown.
     */
    public static boolean a(Activity activity) {
        boolean result = false;
        if(a.g || a.b()) {
            result = true;
        }

        if(result) {
            a.b(activity);
        }

        return result;
    }

    public void b(Activity activity) {
        if(!activity.isFinishing()) {
            Dialog dialog = b_2.a(activity, this.f, this.j, this.i);
            dialog.show();
        }

    }

    /**
     * All four checks must hold.
     */
    public boolean b() {
        return d.c(this.h) && this.c() && this.d() && this.e();
    }

    private boolean c() {
        return d.h(this.h) >= this.c;
    }

    private boolean d() {
        long installDate = d.g(this.h);
        return this.a(installDate, this.b);
    }

    private boolean e() {
        long remindedDate = d.e(this.h);
        return this.a(remindedDate, this.d_3);
    }

    /**
     * The cast to long comes before multiplying; in int, 25 days (2,160,000,000 ms) would
     * overflow. Ten days is 864,000,000 ms.
     */
    private boolean a(long date, int days) {
        Date now = new Date();
        long elapsed = now.getTime() - date;
        return elapsed >= (long) days * 24 * 60 * 60 * 1000;
    }
}
