// Stand-in for Google Play services (not served here): the result of a failed connection, which the stand-in client never reports.
package com.google.android.gms.common;

public final class ConnectionResult {

    private ConnectionResult() {
    }
}
