// Stand-in for the Google Maps Android API: the real map needs Google Play services on a device. Called members only.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
