// Replacement of ButterKnife's entry points. The project's generated X$$ViewInjector classes are
// the static kind (inject(Finder, X, Object) and reset(X)), which no served ButterKnife calls:
// this finds the injector of the target's class, or of its nearest superclass that has one, and
// calls it.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ButterKnife {

    private ButterKnife() {
    }

    /** Where injected views are looked up. */
    public enum Finder {
        VIEW {
            @Override protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        };

        protected abstract View findView(Object source, int id);

        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with id '" + id + "' for " + who + " was not found.");
            }
            return view;
        }
    }

    public static void inject(Activity target) {
        call(target, "inject", Finder.ACTIVITY, target);
    }

    public static void inject(View target) {
        call(target, "inject", Finder.VIEW, target);
    }

    public static void inject(Object target, Activity source) {
        call(target, "inject", Finder.ACTIVITY, source);
    }

    public static void inject(Object target, View source) {
        call(target, "inject", Finder.VIEW, source);
    }

    public static void reset(Object target) {
        call(target, "reset", null, null);
    }

    /**
     * Unlike ButterKnife, which caches each class's injector and also stops at java. classes, this
     * stub looks the injector up again on every call and stops only at android. classes; a target
     * with no injector in its chain is left untouched, as in ButterKnife.
     */
    private static void call(Object target, String name, Finder finder, Object source) {
        for (Class<?> type = target.getClass(); type != null && !type.getName().startsWith("android."); type = type.getSuperclass()) {
            Class<?> injector;
            try {
                injector = Class.forName(type.getName() + "$$ViewInjector", true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Method method : injector.getMethods()) {
                if (method.getName().equals(name)) {
                    try {
                        if (finder == null) {
                            method.invoke(null, target);
                        } else {
                            method.invoke(null, finder, target, source);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                    }
                    return;
                }
            }
        }
    }
}
