/*
 * Checks the two map screens. One test goes from the route list through a stop's detail to that
 * stop's map, then checks the map type, the location layer, the polylines, the single red marker
 * and the camera. Another test checks the general map's four markers and that tapping one opens
 * its stop. A third feeds one location to both screens and checks that each camera moves there.
 * Both map tests also run provaIlMenu, which builds the options menu and selects each item.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MappaTest extends BaseTest {

    private static GoogleMap mappa(Activity activity, int id) {
        // Looks up the map fragment by the layout id each screen uses and returns its map.
        return ((MapFragment) activity.getFragmentManager().findFragmentById(id)).getMap();
    }

    /**
     * The menu's three items, in order, set normal, satellite and hybrid.
     */
    private static void provaIlMenu(Activity activity, GoogleMap map) {
        // The menu is built fresh and filled by the screen's own onCreateOptionsMenu, so the order
        // of the items is the screen's.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        int[] tipi = {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_HYBRID};
        assertEquals(3, menu.size());
        for (int i = 0; i < tipi.length; i++) {
            // A true result means the screen handled the item; the map type is read right after
            // each selection.
            assertTrue(activity.onOptionsItemSelected(menu.getItem(i)));
            assertEquals(tipi[i], map.getMapType());
        }
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals testo exactly, and
     * returns the first match or null.
     */
    private static View cerca(View view, String testo) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(testo)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View trovata = cerca(((ViewGroup) view).getChildAt(i), testo);
                if (trovata != null) {
                    return trovata;
                }
            }
        }
        return null;
    }

    @Test
    public void laMappaDellaSostaLaMostraDaVicino() throws Exception {
        // Row 1 is the second stop, so its marker is expected at that stop's coordinates, with
        // "Sosta 2" as the snippet.
        Activity dettaglio = tocca(avvia(PercorsoActivity.class, null), 1);
        dettaglio.findViewById(R.id.btnMappa).performClick();
        Activity schermo = segui(dettaglio);
        assertEquals(MappaPuntoActivity.class, schermo.getClass());

        GoogleMap map = mappa(schermo, R.id.mappa_punto);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        assertTrue(map.isMyLocationEnabled());
        // Both map screens are expected to draw six polylines, however many markers they show.
        assertEquals(6, map.getPolylines().size());
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        LatLng sosta = new LatLng(45.64727356, 13.87103636);
        assertEquals(sosta, marker.getPosition());
        assertEquals("Il calcare e i fossili di rudiste", marker.getTitle());
        assertEquals("Sosta 2", marker.getSnippet());
        assertEquals(BitmapDescriptorFactory.HUE_RED, marker.getIcon().hue, 0f);
        assertEquals(sosta, map.getCameraPosition().target);
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        provaIlMenu(schermo, map);
    }

    @Test
    public void laMappaGeneraleApreLaSostaDelMarker() throws Exception {
        MappaGeneraleActivity schermo = avvia(MappaGeneraleActivity.class, null);
        GoogleMap map = mappa(schermo, R.id.mappa_punti);
        assertEquals(6, map.getPolylines().size());
        List<Marker> markers = map.getMarkers();
        assertEquals(4, markers.size());
        assertEquals("Sosta 4", markers.get(3).getSnippet());
        assertEquals(BitmapDescriptorFactory.HUE_RED, markers.get(3).getIcon().hue, 0f);

        // The stand-in shows each marker as a row that acts as its info window.
        cerca(schermo.getWindow().getDecorView(), "Le doline\nSosta 3").performClick();
        Intent intent = shadowOf(schermo).getNextStartedActivity();
        // The intent carries the stop's id and its coordinates as strings, which the detail screen
        // reads to show the same stop.
        assertEquals(3, intent.getIntExtra("ID", 0));
        assertEquals("13.88324311", intent.getStringExtra("cord_y"));
        Activity dettaglio = avvia(PercorsoDettaglioActivity.class, intent);
        assertEquals("Le doline", testo(dettaglio, R.id.titoloPunto));
        provaIlMenu(schermo, map);
    }

    @Test
    public void unaPosizioneSpostaLaMappa() {
        Location fix = new Location("gps");
        fix.setLatitude(45.65);
        fix.setLongitude(13.87);
        MappaGeneraleActivity generale = avvia(MappaGeneraleActivity.class, null);
        MappaPuntoActivity punto = avvia(MappaPuntoActivity.class, new Intent()
                .putExtra("cord_x", "45.64143073").putExtra("cord_y", "13.86010697"));
        GoogleMap[] mappe = {mappa(generale, R.id.mappa_punti), mappa(punto, R.id.mappa_punto)};

        generale.onLocationChanged(fix);
        punto.onLocationChanged(fix);
        for (GoogleMap map : mappe) {
            assertEquals(new LatLng(45.65, 13.87), map.getCameraPosition().target);
            // After a location update the zoom is 10, wider than the 15 that a stop's map opens
            // at.
            assertEquals(10f, map.getCameraPosition().zoom, 0f);
            map.deliverMyLocation(fix);
        }
        // cameraSet is read as a field from this package, so it can't become private without
        // breaking this test.
        assertTrue(generale.cameraSet);
        assertTrue(punto.cameraSet);
    }
}
