/*
 * Displays a title and an HTML text that arrive as intent extras, in a full-screen layout with one
 * light typeface. It also wires four image buttons. Each button opens DettaglioPredatoreActivity
 * with a fixed ID from 1 to 4, so that screen decides what to show from the number alone. The
 * database helper is obtained and initialised on creation.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

public class PredatoriActivity extends Activity {
    private DatabaseHelper databaseHelper;
    Typeface font1;
    int ID;
    String testo;
    String titolo;
    ImageButton btnOrso;
    ImageButton btnLince;
    ImageButton btnLupo;
    ImageButton btnSciacallo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_predatori);
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        databaseHelper.initializeDatabase();
        Intent intent=getIntent();
        // The ID defaults to 0 when the extra is missing.
        ID=intent.getIntExtra("ID",0);
        testo=intent.getStringExtra("testo");
        titolo=intent.getStringExtra("titolo");
        font1=Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Light.otf");
        TextView txtTi=(TextView)findViewById(R.id.txtTitolo);
        TextView testoView=(TextView)findViewById(R.id.txtPredatori);
        txtTi.setTypeface(font1);
        testoView.setTypeface(font1);
        txtTi.setText(titolo);
        // The text is parsed as HTML, so any tags in the extra are rendered as styling instead of
        // appearing as raw text.
        testoView.setText(Html.fromHtml(testo,Html.FROM_HTML_MODE_COMPACT));
        btnOrso=(ImageButton)findViewById(R.id.btnOrso);
        btnLince=(ImageButton)findViewById(R.id.btnLince);
        btnLupo=(ImageButton)findViewById(R.id.btnLupo);
        btnSciacallo=(ImageButton)findViewById(R.id.btnSciacallo);
        btnOrso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PredatoriActivity.this, DettaglioPredatoreActivity.class);
                // The buttons send IDs 1 to 4 in the order orso, lince, lupo and sciacallo.
                // DettaglioPredatoreActivity must map the same numbers to the same entries.
                intent.putExtra("ID",1);
                PredatoriActivity.this.startActivity(intent);
            }
        });
        btnLince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PredatoriActivity.this, DettaglioPredatoreActivity.class);
                intent.putExtra("ID",2);
                PredatoriActivity.this.startActivity(intent);
            }
        });
        btnLupo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PredatoriActivity.this, DettaglioPredatoreActivity.class);
                intent.putExtra("ID",3);
                PredatoriActivity.this.startActivity(intent);
            }
        });
        btnSciacallo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PredatoriActivity.this, DettaglioPredatoreActivity.class);
                intent.putExtra("ID",4);
                PredatoriActivity.this.startActivity(intent);
            }
        });
    }
}
