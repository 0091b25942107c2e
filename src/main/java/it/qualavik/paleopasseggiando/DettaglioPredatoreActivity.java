/*
 * Shows one predator's name, HTML description and picture. The record is looked up by the ID extra
 * through DatabaseHelper.getPredatore, and its image name is resolved to a drawable resource.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class DettaglioPredatoreActivity extends Activity {

    private DatabaseHelper databaseHelper;

    int ID;
    Predatore predatore;
    String nome;
    String testo;
    String img;

    Typeface font1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dettaglio_predatore);

        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        databaseHelper.initializeDatabase();

        ID = getIntent().getIntExtra("ID", 0);
        // With no ID extra, the lookup uses id 0.
        predatore = databaseHelper.getPredatore(ID);

        font1 = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Light.otf");

        TextView txtTitolo = (TextView) findViewById(R.id.txtTitolo);
        TextView txtInfo = (TextView) findViewById(R.id.txtInfo);
        ImageView imgPredatore = (ImageView) findViewById(R.id.imgPredatore);

        txtTitolo.setTypeface(font1);
        txtInfo.setTypeface(font1);

        nome = predatore.getNome();
        testo = predatore.getTesto();
        img = predatore.getImg();

        txtTitolo.setText(nome);
        txtInfo.setText(Html.fromHtml(testo, Html.FROM_HTML_MODE_COMPACT));
        // The stored image name is cut at its first dot and looked up as a drawable of this
        // package, so "name.jpg" resolves to R.drawable.name. getIdentifier returns 0 when no
        // drawable has that name.
        imgPredatore.setImageResource(getResources().getIdentifier(img.split("\\.")[0] , "drawable",    getApplicationInfo().packageName));
    }
}
