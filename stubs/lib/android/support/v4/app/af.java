// Replacement of the called members of android.support.v4.app.af (obfuscated name of
// FragmentStatePagerAdapter): the real adapter; the pager adapters of the project extend it.
package android.support.v4.app;

public abstract class af extends FragmentStatePagerAdapter {

    public af(FragmentManager fm) {
        super(fm);
    }
}
