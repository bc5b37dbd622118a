// Replacement of the called members of android.support.v4.app.z (obfuscated name of
// FragmentManager): a FragmentManager that hands every call on to the activity's real one, plus
// a() = beginTransaction wrapped as ag.
package android.support.v4.app;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

public class z extends FragmentManager {

    public final FragmentManager manager;

    public z(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction */
    public ag a() {
        return new ag(manager.beginTransaction());
    }

    @Override public FragmentTransaction beginTransaction() { return manager.beginTransaction(); }
    @Override public boolean executePendingTransactions() { return manager.executePendingTransactions(); }
    @Override public Fragment findFragmentById(int id) { return manager.findFragmentById(id); }
    @Override public Fragment findFragmentByTag(String tag) { return manager.findFragmentByTag(tag); }
    @Override public void popBackStack() { manager.popBackStack(); }
    @Override public boolean popBackStackImmediate() { return manager.popBackStackImmediate(); }
    @Override public void popBackStack(String name, int flags) { manager.popBackStack(name, flags); }
    @Override public boolean popBackStackImmediate(String name, int flags) { return manager.popBackStackImmediate(name, flags); }
    @Override public void popBackStack(int id, int flags) { manager.popBackStack(id, flags); }
    @Override public boolean popBackStackImmediate(int id, int flags) { return manager.popBackStackImmediate(id, flags); }
    @Override public int getBackStackEntryCount() { return manager.getBackStackEntryCount(); }
    @Override public BackStackEntry getBackStackEntryAt(int index) { return manager.getBackStackEntryAt(index); }
    @Override public void addOnBackStackChangedListener(OnBackStackChangedListener listener) { manager.addOnBackStackChangedListener(listener); }
    @Override public void removeOnBackStackChangedListener(OnBackStackChangedListener listener) { manager.removeOnBackStackChangedListener(listener); }
    @Override public void putFragment(Bundle bundle, String key, Fragment fragment) { manager.putFragment(bundle, key, fragment); }
    @Override public Fragment getFragment(Bundle bundle, String key) { return manager.getFragment(bundle, key); }
    @Override public List<Fragment> getFragments() { return manager.getFragments(); }
    @Override public Fragment.SavedState saveFragmentInstanceState(Fragment fragment) { return manager.saveFragmentInstanceState(fragment); }
    @Override public boolean isDestroyed() { return manager.isDestroyed(); }
    @Override public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) { manager.registerFragmentLifecycleCallbacks(cb, recursive); }
    @Override public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb) { manager.unregisterFragmentLifecycleCallbacks(cb); }
    @Override public Fragment getPrimaryNavigationFragment() { return manager.getPrimaryNavigationFragment(); }
    @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { manager.dump(prefix, fd, writer, args); }
    @Override public boolean isStateSaved() { return manager.isStateSaved(); }
}
