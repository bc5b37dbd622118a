// Replacement of the called members of android.support.v7.app.o (obfuscated name of
// AppCompatActivity): the real activity, whose action bar and fragment manager come back as the
// obfuscated wrappers a_2 and z.
package android.support.v7.app;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.z;

public class o extends AppCompatActivity {

    private a_2 actionBar;
    private z fragmentManager;

    /** The real bar wrapped as a_2, or null when the activity has none. */
    @Override
    public a_2 getSupportActionBar() {
        ActionBar bar = super.getSupportActionBar();
        if (bar == null) {
            return null;
        }
        // setSupportActionBar(toolbar) swaps the real bar, so the wrapper follows it.
        if (actionBar == null || actionBar.bar != bar) {
            actionBar = new a_2(bar);
        }
        return actionBar;
    }

    @Override
    public z getSupportFragmentManager() {
        FragmentManager manager = super.getSupportFragmentManager();
        if (fragmentManager == null || fragmentManager.manager != manager) {
            fragmentManager = new z(manager);
        }
        return fragmentManager;
    }
}
