/*
 * Lets the adapter put the selfie row back into loading.
 */
package com.alvevo.lib.activity.userprofilesetting;

interface OnRefreshContentUserSelfie {

    void refreshContentUserSelfie();

}
