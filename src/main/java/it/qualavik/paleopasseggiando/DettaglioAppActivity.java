/*
 * Shows one in-depth topic full screen. The title and HTML text come from the intent extras that
 * ApprofondimentiActivity sets, not from a database query.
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

public class DettaglioAppActivity extends Activity {

    private DatabaseHelper databaseHelper;

    int ID;
    String titolo;
    String testo;

    Typeface font1;

    /**
     * Html.fromHtml with a flags argument needs API level 24, which RequiresApi records.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dett_appro);

        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        // Copies the database file into place if it is missing, even when this screen is the first
        // to open it.
        databaseHelper.initializeDatabase();

        // ID defaults to 0 when the extra is absent.
        ID = getIntent().getIntExtra("ID", 0);
        titolo = getIntent().getStringExtra("titolo");
        testo = getIntent().getStringExtra("testo");

        font1 = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Light.otf");

        TextView txtInfo = (TextView) findViewById(R.id.txtInfo);
        TextView testoInfo = (TextView)findViewById(R.id.testoInfo);

        txtInfo.setTypeface(font1);
        testoInfo.setTypeface(font1);

        txtInfo.setText(titolo);
        testoInfo.setText(Html.fromHtml(testo, Html.FROM_HTML_MODE_COMPACT));
    }
}
