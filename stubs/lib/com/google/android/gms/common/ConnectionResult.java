// Stand-in for Google Play services' ConnectionResult (no Play services here): the type handed to
// a failed connection; the stand-in client never fails, so none is ever made.
package com.google.android.gms.common;

public class ConnectionResult {
}
