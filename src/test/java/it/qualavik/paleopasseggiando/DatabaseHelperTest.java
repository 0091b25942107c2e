/*
 * Tests DatabaseHelper against the database file in the app's data directory. BaseTest clears the
 * singleton before each test, and initializeDatabase makes the file when it is missing but reopens
 * an existing one. The tests then check the four route stops, the lookup of a stop from its
 * coordinates, and the Italian texts, credits and audio names.
 */
package it.qualavik.paleopasseggiando;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest extends BaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the path where the helper is expected to put its copy. The first test uses it to
     * check that the copy exists and to edit the file outside the helper.
     */
    private final File file = new File(context.getApplicationInfo().dataDir + "/databases/cdnbasovizza.db");

    @Test
    public void ilPrimoAvvioCopiaIlDatabaseEPoiLoTiene() {
        // A fresh test environment has no file yet, so this shows the file is made by
        // initializeDatabase.
        assertFalse(file.exists());
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        helper.initializeDatabase();
        assertTrue(file.exists());

        List<Percorso> soste = helper.getPercorso();
        assertEquals(4, soste.size());
        assertEquals("1", soste.get(0).getNumero_sosta());
        assertEquals("Il tumulo del Monte Cocusso", soste.get(3).getTitolososta_a());

        // An existing file is opened again, not replaced by the asset.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Deleting stop 4 outside the helper makes a re-copy visible: a fresh copy of the asset
        // would bring back four stops instead of three.
        db.execSQL("DELETE FROM CDN WHERE ID = 4");
        db.close();
        DatabaseHelper.getInstance(context).initializeDatabase();
        // Every screen opens the same helper, so no other one is left with an open connection.
        assertSame(helper, DatabaseHelper.getInstance(context));
        assertEquals(3, helper.getPercorso().size());
    }

    @Test
    public void laSostaSiTrovaDalleSueCoordinate() {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        helper.initializeDatabase();
        for (Percorso sosta : helper.getPercorso()) {
            Percorso trovata = helper.getPuntoConLatLong(Double.parseDouble(sosta.getCord_x()),
                    Double.parseDouble(sosta.getCord_y()));
            assertEquals(sosta.getID(), trovata.getID());
            assertEquals(sosta.getTitolososta_a(), trovata.getTitolososta_a());
        }
        // Coordinates that match no stop give an empty Percorso, with id 0 and a null title,
        // rather than null.
        Percorso nessuna = helper.getPuntoConLatLong(45.6, 13.8);
        assertEquals(0, nessuna.getID());
        assertNull(nessuna.getTitolososta_a());
    }

    @Test
    public void testiInItaliano() {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        helper.initializeDatabase();
        assertTrue(helper.getChiSiamo("it").startsWith("Il Centro Didattico Naturalistico di Basovizza"));
        List<Credito> crediti = helper.getCrediti("it");
        assertEquals(2, crediti.size());
        assertEquals(3, crediti.get(0).getId());
        assertEquals("Testi", crediti.get(0).getTitolo());
        assertEquals("Immagini", crediti.get(1).getTitolo());
        assertTrue(crediti.get(1).getTesto().startsWith("Le immagini"));
        assertEquals("sosta_2_it.mp3", helper.getAudio(2, "it"));
        // An unknown stop id gives an empty string, not null.
        assertEquals("", helper.getAudio(99, "it"));
    }
}
