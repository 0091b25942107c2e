// Stand-in for the Google Maps Android API: the real map needs Google Play services on a device. Called members only.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Shows the map's state as text in a scrolling list, rebuilt on each change while the view exists,
 * with one tappable row per marker that fires the info-window listener as a tap would.
 */
public class MapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private LinearLayout content;

    public MapFragment() {
        map.setOnChange(new Runnable() {
            @Override
            public void run() {
                if (content != null) redraw();
            }
        });
    }

    /**
     * This stub never returns null, while the real getMap gives null before the fragment's view is
     * ready.
     */
    public GoogleMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getActivity());
        content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        redraw();
        return scroll;
    }

    @Override
    public void onDestroyView() {
        content = null;
        super.onDestroyView();
    }

    private void redraw() {
        content.removeAllViews();
        content.addView(text(describe()));
        for (final Marker marker : map.getMarkers()) {
            TextView row = text(marker.getTitle() + "\n" + marker.getSnippet());
            row.setClickable(true);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoogleMap.OnInfoWindowClickListener l = map.getOnInfoWindowClickListener();
                    if (l != null) l.onInfoWindowClick(marker); // as a tap on the info window
                }
            });
            content.addView(row);
        }
    }

    private TextView text(String s) {
        TextView view = new TextView(getActivity());
        view.setPadding(16, 16, 16, 16);
        view.setText(s);
        return view;
    }

    private String describe() {
        int type = map.getMapType();
        String typeName = type == GoogleMap.MAP_TYPE_SATELLITE ? "satellite"
                : type == GoogleMap.MAP_TYPE_HYBRID ? "ibrida" : "normale";
        CameraPosition camera = map.getCameraPosition();
        StringBuilder sb = new StringBuilder();
        sb.append("Mappa: ").append(typeName)
                .append("\nCentro: ").append(camera.target)
                .append(" zoom ").append(camera.zoom)
                .append("\nLa mia posizione: ").append(map.isMyLocationEnabled() ? "on" : "off")
                .append("\nLinee: ").append(map.getPolylines().size());
        for (PolylineOptions line : map.getPolylines()) {
            sb.append("\n- ").append(line.getPoints().size()).append(" punti");
        }
        return sb.toString();
    }
}
