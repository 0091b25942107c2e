/*
 * Tests the route section. It covers the list of four stops, the intent a tapped row starts, the
 * formatted useful-information screen, and the stop detail screen reached by tapping a row. The
 * detail tests check which images and buttons show for each stop. They also check that the three
 * text buttons open TestoPuntoActivity with the matching title and HTML text, and that the two
 * video buttons open FullScreenVideo playing the stop's videos. Expected values come from the same
 * database through sosta.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PercorsoTest extends BaseTest {

    /**
     * Opens the route list and taps the given row, as the user does to reach a stop.
     */
    private Activity dettaglio(int riga) throws Exception {
        // A new list screen is built each time, so the detail returned depends only on riga.
        return tocca(avvia(PercorsoActivity.class, null), riga);
    }

    private static int immagine(View view, int id) {
        // Returns the resource id the shown drawable was built from, to compare with the expected
        // drawable constant.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Percorso sosta(int riga) {
        // Returns index riga of getPercorso. The tests pair it with list row riga, which assumes
        // the list keeps the query's order.
        return DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getPercorso().get(riga);
    }

    @Test
    public void elencaLeSosteEApreQuellaToccata() {
        PercorsoActivity lista = avvia(PercorsoActivity.class, null);
        ListView list = (ListView) lista.findViewById(R.id.listPercosi);
        assertEquals(4, list.getAdapter().getCount());
        View riga = list.getAdapter().getView(2, null, list);
        assertEquals("Le doline", ((TextView) riga.findViewById(R.id.txtTi)).getText().toString());
        // Row 2 is the third stop, so its number image is sosta_3.
        assertEquals(R.drawable.sosta_3, immagine(riga, R.id.imgNumero));
        assertEquals(R.drawable.child, immagine(riga, R.id.imgFreccia));

        // Position and id are both 2, as the list would report a tap on the third row.
        list.performItemClick(riga, 2, 2);
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(PercorsoDettaglioActivity.class.getName(), intent.getComponent().getClassName());
        // Row 2 carries ID 3, so the stops are expected to be numbered from 1.
        assertEquals(3, intent.getIntExtra("ID", 0));
        assertEquals("Il bosco carsico e la landa", intent.getStringExtra("titolososta_b"));
        assertEquals("45.64488357", intent.getStringExtra("cord_x"));
        assertEquals(sosta(2).getTestoletto_b(), intent.getStringExtra("testoletto_b"));
        // The empty percorso extra for row 2 goes with the later check that the third stop's path
        // button has height 0.
        assertEquals("", intent.getStringExtra("percorso"));
    }

    @Test
    public void leInformazioniUtiliSonoTestoFormattato() throws Exception {
        PercorsoActivity lista = avvia(PercorsoActivity.class, null);
        lista.findViewById(R.id.btnInfo).performClick();
        Activity info = segui(lista);
        Spanned testo = (Spanned) ((TextView) info.findViewById(R.id.testoInfo)).getText();
        assertTrue(testo.toString().startsWith("COME RAGGIUNGERE IL PUNTO DI PARTENZA: "));
        assertTrue(testo.toString().trim().endsWith("040 5550100/01 - 300 5550100"));
        // At least one StyleSpan shows that the HTML was rendered as styling and not shown as
        // plain tags.
        assertTrue(testo.getSpans(0, testo.length(), StyleSpan.class).length > 0);
    }

    @Test
    public void ilDettaglioMostraLaSostaConDueArgomenti() throws Exception {
        Activity dettaglio = dettaglio(0);
        View schermo = dettaglio.getWindow().getDecorView();
        assertEquals("Il Centro Didattico Naturalistico di Basovizza", testo(dettaglio, R.id.titoloPunto));
        assertEquals(R.drawable.punto_1, immagine(schermo, R.id.imgPunto));
        assertEquals(R.drawable.sosta_1, immagine(schermo, R.id.imgNumero));
        assertEquals("Il pino nero e i rimboschimenti", testo(dettaglio, R.id.titoloPunto_due));
        assertEquals(View.VISIBLE, dettaglio.findViewById(R.id.btnLeggi_due).getVisibility());
        assertNotEquals(0, dettaglio.findViewById(R.id.btnPercorso).getLayoutParams().height);
    }

    @Test
    public void senzaSecondoArgomentoOPercorsoIPulsantiSpariscono() throws Exception {
        Activity seconda = dettaglio(1);
        // The second stop has no second topic, so its title and both of its buttons are INVISIBLE,
        // which keeps their space in the layout.
        assertEquals(View.INVISIBLE, seconda.findViewById(R.id.titoloPunto_due).getVisibility());
        assertEquals(View.INVISIBLE, seconda.findViewById(R.id.btnGuarda_due).getVisibility());
        assertEquals(View.INVISIBLE, seconda.findViewById(R.id.btnLeggi_due).getVisibility());

        Activity terza = dettaglio(2);
        // The third stop's path button is collapsed to height 0 instead of being hidden, while its
        // second topic still shows.
        assertEquals(0, terza.findViewById(R.id.btnPercorso).getLayoutParams().height);
        assertEquals(View.VISIBLE, terza.findViewById(R.id.btnLeggi_due).getVisibility());
    }

    @Test
    public void iTreTestiDellaSosta() throws Exception {
        Activity dettaglio = dettaglio(0);
        Percorso sosta = sosta(0);
        int[] pulsanti = {R.id.btnPercorso, R.id.btnLeggi, R.id.btnLeggi_due};
        // The path button shows the first title with the path text; the two read buttons show each
        // topic's own title and text.
        String[] titoli = {sosta.getTitolososta_a(), sosta.getTitolososta_a(), sosta.getTitolososta_b()};
        String[] testi = {sosta.getPercorso(), sosta.getTestoletto_a(), sosta.getTestoletto_b()};
        for (int i = 0; i < pulsanti.length; i++) {
            dettaglio.findViewById(pulsanti[i]).performClick();
            Activity testo = segui(dettaglio);
            assertEquals(TestoPuntoActivity.class, testo.getClass());
            assertEquals(titoli[i], testo(testo, R.id.txtTitolo));
            // Both sides go through the same HTML rendering, so differences in markup don't
            // matter.
            assertEquals(Html.fromHtml(testi[i], Html.FROM_HTML_MODE_COMPACT).toString(), testo(testo, R.id.testoInfo));
        }
    }

    @Test
    public void iVideoDellaSostaSiVedonoATuttoSchermo() throws Exception {
        Activity dettaglio = dettaglio(0);
        int[] pulsanti = {R.id.btnGuarda, R.id.btnGuarda_due};
        String[] video = {sosta(0).getVideo_a(), sosta(0).getVideo_b()};
        for (int i = 0; i < pulsanti.length; i++) {
            dettaglio.findViewById(pulsanti[i]).performClick();
            Activity schermo = segui(dettaglio);
            assertEquals(FullScreenVideo.class, schermo.getClass());
            ShadowVideoView videoView = shadowOf((VideoView) schermo.findViewById(R.id.video));
            assertEquals(video[i], videoView.getVideoURIString());
            // START means playback was begun, not only that the URI was set.
            assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
        }
    }
}
