/*
 * Taps each of the five home buttons in turn and uses the intent each tap records to check that
 * the matching section opens. The last check reads the text on the credits button.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InizioActivityTest extends BaseTest {

    @Test
    public void ogniPulsanteApreLaSuaSezione() throws Exception {
        InizioActivity inizio = avvia(InizioActivity.class, null);
        int[] pulsanti = {R.id.btnPercorso, R.id.btnMappa, R.id.btnApprofondimenti, R.id.btnGalleria, R.id.btnCrediti};
        Class<?>[] sezioni = {PercorsoActivity.class, MappaGeneraleActivity.class, ApprofondimentiActivity.class,
                GalleryActivity.class, CreditiActivity.class};
        for (int i = 0; i < pulsanti.length; i++) {
            inizio.findViewById(pulsanti[i]).performClick();
            // segui takes the next recorded intent, so each click is checked before the next one
            // is made.
            Activity sezione = segui(inizio);
            assertEquals(sezioni[i], sezione.getClass());
        }
        assertEquals("Crediti", testo(inizio, R.id.btnCrediti));
    }
}
