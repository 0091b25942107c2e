/*
 * Checks the in-depth section end to end. The list screen shows three rows. Row 0 opens
 * PredatoriActivity and row 1 opens DettaglioAppActivity, and each shows its database row's title
 * and its HTML text rendered as plain text. A second test clicks the four predator buttons in turn
 * and compares each opened screen with the predatori row whose id is one more than the button's
 * index.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApprofondimentiTest extends BaseTest {

    /**
     * Each call builds a fresh list screen, so taps on different rows share no state.
     */
    private Activity apri(int riga) throws Exception {
        return tocca(avvia(ApprofondimentiActivity.class, null), riga);
    }

    /**
     * Turns stored HTML into the plain string a TextView shows, so expected and displayed text are
     * compared without markup.
     */
    private static String html(String testo) {
        return Html.fromHtml(testo, Html.FROM_HTML_MODE_COMPACT).toString();
    }

    @Test
    public void ogniRigaApreIlSuoApprofondimento() throws Exception {
        ApprofondimentiActivity lista = avvia(ApprofondimentiActivity.class, null);
        ListView list = (ListView) lista.findViewById(R.id.listPercosi);
        assertEquals(3, list.getAdapter().getCount());
        TextView titolo = (TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.txtTi);
        assertEquals("Il carsismo", titolo.getText().toString());

        List<Percorso> righe = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getApprofondimenti();
        Activity predatori = apri(0);
        assertEquals(PredatoriActivity.class, predatori.getClass());
        assertEquals(righe.get(0).getTitolo(), testo(predatori, R.id.txtTitolo));
        assertEquals(html(righe.get(0).getTesto()), testo(predatori, R.id.txtPredatori));

        Activity dettaglio = apri(1);
        assertEquals(DettaglioAppActivity.class, dettaglio.getClass());
        assertEquals(righe.get(1).getTitolo(), testo(dettaglio, R.id.txtInfo));
        assertEquals(html(righe.get(1).getTesto()), testo(dettaglio, R.id.testoInfo));
    }

    @Test
    public void ogniPulsanteApreIlSuoPredatore() throws Exception {
        Activity predatori = apri(0);
        int[] pulsanti = {R.id.btnOrso, R.id.btnLince, R.id.btnLupo, R.id.btnSciacallo};
        String[] nomi = {"Orso bruno", "Lince", "Lupo", "Sciacallo dorato"};
        int[] immagini = {R.drawable.orso, R.drawable.lince, R.drawable.lupo, R.drawable.sciacallo};
        for (int i = 0; i < pulsanti.length; i++) {
            predatori.findViewById(pulsanti[i]).performClick();
            Activity predatore = segui(predatori);
            // Button index i maps to predatori id i + 1: for i = 0, btnOrso is checked against row
            // 1.
            Predatore riga = DatabaseHelper.getInstance(predatore).getPredatore(i + 1);
            assertEquals(nomi[i], testo(predatore, R.id.txtTitolo));
            assertEquals(html(riga.getTesto()), testo(predatore, R.id.txtInfo));
            ImageView immagine = (ImageView) predatore.findViewById(R.id.imgPredatore);
            // Compares the resource the drawable was built from, since the drawables themselves
            // can't be compared by value.
            assertEquals(immagini[i], shadowOf(immagine.getDrawable()).getCreatedFromResId());
        }
    }
}
