// Replacement of the called members of android.support.v4.app.ag (obfuscated name of
// FragmentTransaction): wraps the real transaction.
package android.support.v4.app;

public class ag {

    private final FragmentTransaction transaction;

    ag(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** setCustomAnimations(enter, exit, popEnter, popExit) */
    public ag a(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    /** replace(containerViewId, fragment) */
    public ag a(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** addToBackStack(name) */
    public ag a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit */
    public int a() {
        return transaction.commit();
    }
}
