// Stand-in for the Google Maps Android API: the real map needs Google Play services on a device. Called members only.
package com.google.android.gms.maps;

import android.location.Location;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the calls it gets in fields and lists, draws nothing itself, and runs the onChange hook
 * after most of them.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    private int mapType = MAP_TYPE_NORMAL;
    private LatLng target;
    private float zoom;
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener myLocationListener;
    private OnInfoWindowClickListener infoWindowListener;
    private final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
    private final List<Marker> markers = new ArrayList<Marker>();
    private Runnable onChange;

    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    private void changed() {
        if (onChange != null) onChange.run();
    }

    public void setMapType(int type) { mapType = type; changed(); }
    public int getMapType() { return mapType; }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        zoom = update.zoom;
        changed();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Unlike the real map, which animates over durationMs and calls onFinish when the animation
     * ends, this stub moves the camera at once, ignores durationMs and calls onFinish before
     * returning.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public CameraPosition getCameraPosition() { return new CameraPosition(target, zoom); }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; changed(); }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener; // only the last one is kept
    }

    // Stand-in only: the way in for a location fix, which the real map gets from the device.
    public void deliverMyLocation(Location location) {
        if (myLocationEnabled && myLocationListener != null) myLocationListener.onMyLocationChange(location);
    }

    public void addPolyline(PolylineOptions options) { polylines.add(options); changed(); }
    public List<PolylineOptions> getPolylines() { return polylines; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        changed();
        return marker;
    }

    public List<Marker> getMarkers() { return markers; }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { infoWindowListener = listener; }
    public OnInfoWindowClickListener getOnInfoWindowClickListener() { return infoWindowListener; }
}
