/*
 * Displays a static full-screen credits page. It loads two typefaces from assets, gives the
 * heading views the heavy one and the body text views the light one, and turns the last contact
 * field into a tappable web link built from HTML.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class CreditiActivity extends Activity {

    Typeface font1;
    Typeface font2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crediti);

        // font1 is the heavy face used for section headings; font2 is the light face used for the
        // text under them.
        font1 = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Heavy.otf");
        font2 = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Light.otf");

        TextView txtInfo = (TextView) findViewById(R.id.txtInfo);
        TextView txtContatti = (TextView) findViewById(R.id.txtContatti);
        TextView txtSviluppo = (TextView) findViewById(R.id.txtSviluppo);
        TextView txtTesti = (TextView) findViewById(R.id.txtTesti);
        TextView txtImmagini = (TextView) findViewById(R.id.txtImmagini);
        TextView txtRilievi = (TextView) findViewById(R.id.txtRilievi);

        TextView txtInfoTesto = (TextView) findViewById(R.id.txtInfoTesto);
        TextView txtContattiTesto = (TextView) findViewById(R.id.txtContattiTesto);
        TextView txtTestoSviluppoApp = (TextView) findViewById(R.id.txtTestoSviluppoApp);
        TextView txtTestiTesto = (TextView) findViewById(R.id.txtTestiTesto);
        TextView txtImmaginiTesto = (TextView) findViewById(R.id.txtImmaginiTesto);
        TextView txtRilieviTesto = (TextView) findViewById(R.id.txtRilieviTesto);
        TextView txtContattiTesto2 = (TextView) findViewById(R.id.txtContattiTesto2);

        txtInfoTesto.setTypeface(font2);
        txtContattiTesto.setTypeface(font2);
        txtTestiTesto.setTypeface(font2);
        txtTestoSviluppoApp.setTypeface(font2);
        txtImmaginiTesto.setTypeface(font2);
        txtRilieviTesto.setTypeface(font2);
        txtContattiTesto2.setTypeface(font2);

        txtInfo.setTypeface(font1);
        txtContatti.setTypeface(font1);
        txtTesti.setTypeface(font1);
        txtSviluppo.setTypeface(font1);
        txtImmagini.setTypeface(font1);
        txtRilievi.setTypeface(font1);

        // The HTML anchor renders as a bold link. Html.fromHtml with a flags argument exists only
        // from API level 24.
        txtContattiTesto2.setText(Html.fromHtml("<a href='http://www.regione.fvg.it/rafvg/cms/RAFVG/ambiente-territorio/Centro_didattico-naturalistico_di_Basovizza/'><b>Vai al sito</b></a>", Html.FROM_HTML_MODE_COMPACT));
        // Without LinkMovementMethod the link text would still show, but tapping it would not open
        // the page.
        txtContattiTesto2.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
