// Stand-in for Google Play services (not served here): a marker on a GoogleMap.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {

    private final MarkerOptions options;
    private final Collection<Marker> map;

    /** Created by GoogleMap.addMarker; map holds the markers of that map. */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
