// Stand-in for Google Play services (not served here): keeps the markers, camera and my-location flag of a map that is not drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;
    private boolean myLocationEnabled;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Never throws SecurityException, unlike Google Maps without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }
}
