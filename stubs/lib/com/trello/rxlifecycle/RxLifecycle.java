// Replacement of the called members of RxLifecycle (own code: the code uses RxLifecycle 0.x's names, and no 0.x is served; 1.0 moved them to its android module).
package com.trello.rxlifecycle;

import rx.Observable;
import rx.functions.Func1;

/**
 * Transformers that end a sequence at a lifecycle event. The sequence completes when the event
 * comes; nothing is emitted after it.
 */
public final class RxLifecycle {

    private RxLifecycle() {
    }

    /** bindUntilEvent: ends the sequence at the first {@code event} emitted by the lifecycle. */
    public static <T, R> Observable.Transformer<T, T> bindUntilEvent(final Observable<R> lifecycle, final R event) {
        if (lifecycle == null || event == null) {
            throw new IllegalArgumentException("lifecycle and event must not be null");
        }
        return new Observable.Transformer<T, T>() {
            @Override public Observable<T> call(Observable<T> source) {
                return source.takeUntil(lifecycle.filter(new Func1<R, Boolean>() {
                    @Override public Boolean call(R e) {
                        return event.equals(e);
                    }
                }));
            }
        };
    }

    /** bindActivity: ends the sequence at the event that closes the current one. */
    public static <T> Observable.Transformer<T, T> bindActivity(Observable<?> lifecycle) {
        return bind(lifecycle);
    }

    /** bindFragment: ends the sequence at the event that closes the current one. */
    public static <T> Observable.Transformer<T, T> bindFragment(Observable<?> lifecycle) {
        return bind(lifecycle);
    }

    /**
     * Reads the current event (the lifecycle is a behaviour subject, so it replays it), then ends
     * at its closing event. A sequence bound after the last event ends at once.
     */
    private static <T> Observable.Transformer<T, T> bind(final Observable<?> lifecycle) {
        if (lifecycle == null) {
            throw new IllegalArgumentException("lifecycle must not be null");
        }
        final Observable<Object> events = lifecycle.cast(Object.class);
        final Observable<Object> end = events.take(1).flatMap(new Func1<Object, Observable<Object>>() {
            @Override public Observable<Object> call(Object current) {
                final Object closing = closingEvent(current);
                if (closing == null) {
                    return Observable.just(current);
                }
                return events.skip(1).filter(new Func1<Object, Boolean>() {
                    @Override public Boolean call(Object e) {
                        return closing.equals(e);
                    }
                });
            }
        });
        return new Observable.Transformer<T, T>() {
            @Override public Observable<T> call(Observable<T> source) {
                return source.takeUntil(end);
            }
        };
    }

    /** The event that closes {@code event}, or null when no later event will come. */
    static Object closingEvent(Object event) {
        if (event instanceof ActivityEvent) {
            switch ((ActivityEvent) event) {
                case CREATE: return ActivityEvent.DESTROY;
                case START: return ActivityEvent.STOP;
                case RESUME: return ActivityEvent.PAUSE;
                case PAUSE: return ActivityEvent.STOP;
                case STOP: return ActivityEvent.DESTROY;
                default: return null;
            }
        }
        if (event instanceof FragmentEvent) {
            switch ((FragmentEvent) event) {
                case ATTACH: return FragmentEvent.DETACH;
                case CREATE: return FragmentEvent.DESTROY;
                case START: return FragmentEvent.STOP;
                case RESUME: return FragmentEvent.PAUSE;
                case PAUSE: return FragmentEvent.STOP;
                case STOP: return FragmentEvent.DESTROY_VIEW;
                case DESTROY_VIEW: return FragmentEvent.DESTROY;
                case DESTROY: return FragmentEvent.DETACH;
                default: return null;
            }
        }
        return null;
    }
}
