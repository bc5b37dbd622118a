/*
 * Builds an Observable that emits the position of each clicked item of an AdapterView.
 */
package com.rx.binding.widget;

import android.widget.Adapter;
import android.widget.AdapterView;

import rx.Observable;

public final class ItemClickObservable {

    public static<T extends Adapter> Observable<Integer> clicks(AdapterView<T> view) {
        return Observable.create(new ItemClickOnSubscribe(view));
    }
}
