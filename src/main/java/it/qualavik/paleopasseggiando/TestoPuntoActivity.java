/*
 * Shows a full-screen page with a title and an HTML-formatted body, both read from the launching
 * Intent and drawn in a font loaded from the app's assets. Two boolean extras decide which pair of
 * extra keys supplies the title and the body, and the HTML is rendered in compact mode.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class TestoPuntoActivity extends Activity
{
    Typeface font;
    String testoHTML;

    /**
     * Html.fromHtml with a mode flag exists only from API level 24, which this annotation
     * declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_testo_punto);


        // Bundle.getBoolean returns false for a missing key, so an Intent that carries neither
        // flag falls through to the titolososta_b and testoletto_b keys.
        Boolean fromTestoA = getIntent().getExtras().getBoolean("daTestoA");
        Boolean fromPercorso = getIntent().getExtras().getBoolean("daPercorso");


        font = Typeface.createFromAsset(this.getAssets(), "fonts/AvenirLTStd-Light.otf");


        // When both flags are true, daTestoA wins, because it is checked first.
        if (fromTestoA) {
            TextView txt = (TextView) findViewById(R.id.txtTitolo);
            txt.setText(getIntent().getStringExtra("titolososta_a"));
            txt.setTypeface(font);


            TextView testoInfo = (TextView) findViewById(R.id.testoInfo);

            testoHTML = getIntent().getStringExtra("testoletto_a");

            testoInfo.setText(Html.fromHtml(testoHTML,
                    Html.FROM_HTML_MODE_COMPACT));
            testoInfo.setTypeface(font);

        }else if (fromPercorso){
            // This branch reuses the titolososta_a title key; only the body comes from the
            // percorso key.
            TextView txt = (TextView) findViewById(R.id.txtTitolo);
            txt.setText(getIntent().getStringExtra("titolososta_a"));
            txt.setTypeface(font);

            TextView testoInfo = (TextView) findViewById(R.id.testoInfo);

            testoHTML = getIntent().getStringExtra("percorso");

            testoInfo.setText(Html.fromHtml(testoHTML,
                    Html.FROM_HTML_MODE_COMPACT));
            testoInfo.setTypeface(font);
        }
        else {

            TextView txt = (TextView) findViewById(R.id.txtTitolo);
            txt.setText(getIntent().getStringExtra("titolososta_b"));
            txt.setTypeface(font);

            TextView testoInfo = (TextView) findViewById(R.id.testoInfo);

            testoHTML = getIntent().getStringExtra("testoletto_b");

            testoInfo.setText(Html.fromHtml(testoHTML,
                    Html.FROM_HTML_MODE_COMPACT));
            testoInfo.setTypeface(font);
        }


    }
}
