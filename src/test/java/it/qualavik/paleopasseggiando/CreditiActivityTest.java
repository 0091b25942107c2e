/*
 * Checks the credits screen: its two section headings, the opening of the contacts text, and a
 * link line. When the link's first ClickableSpan is tapped, it starts an ACTION_VIEW intent for
 * the regional site.
 */
package it.qualavik.paleopasseggiando;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreditiActivityTest extends BaseTest {

    @Test
    public void ititoliITestiEIlLinkAlSito() {
        CreditiActivity crediti = avvia(CreditiActivity.class, null);
        assertEquals("Contatti", testo(crediti, R.id.txtContatti));
        assertEquals("Rilievi", testo(crediti, R.id.txtRilievi));
        assertTrue(testo(crediti, R.id.txtContattiTesto).startsWith("Centro Didattico Naturalistico di Basovizza"));

        TextView link = (TextView) crediti.findViewById(R.id.txtContattiTesto2);
        assertEquals("Vai al sito", link.getText().toString());
        Spanned testo = (Spanned) link.getText();
        // Calls the span's onClick directly, as a tap on the linked text would. Index 0 needs at
        // least one span, otherwise the array access throws.
        testo.getSpans(0, testo.length(), ClickableSpan.class)[0].onClick(link);
        Intent intent = shadowOf(crediti).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("http://www.regione.fvg.it/"));
    }
}
