package com.rx.binding.widget;

import android.widget.Adapter;
import android.widget.AdapterView;

public final class ItemClickObservable {

    /**
     * The adapter type only constrains the argument; the emitted values are item positions.
     */
    public static<T extends Adapter> rx.a_2<Integer> clicks(AdapterView<T> view) {
        return rx.a_2.a(new ItemClickOnSubscribe(view));
    }
}
