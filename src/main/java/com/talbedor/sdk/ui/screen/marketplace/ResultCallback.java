/*
 * Runnable that carries one value, read through getResult, for subclasses to use in run.
 */
package com.talbedor.sdk.ui.screen.marketplace;

abstract class ResultCallback<PT> implements Runnable {

    PT result;

    final PT getResult() {
        return result;
    }

}
