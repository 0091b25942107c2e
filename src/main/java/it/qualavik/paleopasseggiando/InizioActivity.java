/*
 * Shows the app's main menu full screen. It loads two Avenir fonts from assets and gives the heavy
 * one to the title. It then wires five buttons through apri, which sets the medium font on each
 * button and makes a click start the matching screen with an explicit intent.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Home screen: one button for each section of the guide.
 */
public class InizioActivity extends Activity {

    /**
     * These are fields so that apri can read font2, which must be assigned before the first call
     * to apri.
     */
    Typeface font1;
    Typeface font2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_inizio);

        font1 = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Heavy.otf");
        font2 = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf");
        ((TextView) findViewById(R.id.txtTitolo)).setTypeface(font1);

        apri(R.id.btnPercorso, PercorsoActivity.class);
        apri(R.id.btnMappa, MappaGeneraleActivity.class);
        apri(R.id.btnApprofondimenti, ApprofondimentiActivity.class);
        apri(R.id.btnGalleria, GalleryActivity.class);
        apri(R.id.btnCrediti, CreditiActivity.class);
    }

    /**
     * The button with this id opens the given screen.
     */
    private void apri(int id, final Class<?> schermata) {
        Button button = (Button) findViewById(id);
        button.setTypeface(font2);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // InizioActivity.this is needed because inside the listener a plain this is the
                // listener, not a Context.
                startActivity(new Intent(InizioActivity.this, schermata));
            }
        });
    }
}
