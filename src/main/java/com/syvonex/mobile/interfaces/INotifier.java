/*
 * A single callback that receives the URL of a finished request.
 */
package com.syvonex.mobile.interfaces;

public interface INotifier {
    void onRequestFinish(String url);
}
