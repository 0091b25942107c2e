/*
 * Shows one route stop whose data PercorsoActivity passes in as intent extras. onCreate reads
 * every extra into fields and adapts the layout to that stop. It collapses the route button when
 * the route text is empty and hides the second topic's title and buttons when that title is empty.
 * It then sets the images by drawable name and wires the click listeners. Each listener forwards a
 * subset of the fields to TestoPuntoActivity, FullScreenVideo or MappaPuntoActivity, and the
 * boolean extras daPercorso and daTestoA mark which text is being sent.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PercorsoDettaglioActivity extends Activity {
    /**
     * These fields are filled once in onCreate, and the anonymous click listeners read them later.
     */
    int ID;
    String numero_sosta;
    String titolososta_a;
    String titolososta_b;
    String img;
    String video_a;
    String video_b;
    String cord_x;
    String cord_y;
    String testoletto_a;
    String testoletto_b;
    String percorso;
    Typeface font1;
    private DatabaseHelper databaseHelper;
    WindowManager.LayoutParams layoutparams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dettaglio_percorso);
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        databaseHelper.initializeDatabase();
        Intent intent=getIntent();
        // The ID defaults to 0 when the extra is missing.
        ID=intent.getIntExtra("ID",0);
        // getStringExtra returns null for an absent key. The length checks below expect the sender
        // to supply percorso and titolososta_b, even if only as empty strings.
        numero_sosta=intent.getStringExtra("numero_sosta");
        titolososta_a =intent.getStringExtra("titolososta_a");
        titolososta_b =intent.getStringExtra("titolososta_b");
        img =intent.getStringExtra("img");
        video_a=intent.getStringExtra("video_a");
        video_b=intent.getStringExtra("video_b");
        cord_x=intent.getStringExtra("cord_x");
        cord_y=intent.getStringExtra("cord_y");
        testoletto_a =intent.getStringExtra("testoletto_a");
        testoletto_b =intent.getStringExtra("testoletto_b");
        percorso=intent.getStringExtra("percorso");
        TextView txtTi=(TextView)findViewById(R.id.txtTi);
        TextView titoloPunto=(TextView)findViewById(R.id.titoloPunto);
        final ImageView imgPunto=(ImageView)findViewById(R.id.imgPunto);
        ImageView imgNumero=(ImageView)findViewById(R.id.imgNumero);
        final ImageButton btnPercorso=(ImageButton)findViewById(R.id.btnPercorso);
        final ImageButton btnGuarda=(ImageButton)findViewById(R.id.btnGuarda);
        final ImageButton btnLeggi=(ImageButton)findViewById(R.id.btnLeggi);
        final ImageButton btnMappa=(ImageButton)findViewById(R.id.btnMappa);
        final TextView titoloPunto_due=(TextView)findViewById(R.id.titoloPunto_due);
        final ImageButton btnGuarda_due=(ImageButton)findViewById(R.id.btnGuarda_due);
        final ImageButton btnLeggi_due=(ImageButton)findViewById(R.id.btnLeggi_due);

        // Setting the height to 0 in the existing LinearLayout params makes the button take no
        // space. The cast requires its parent to be a LinearLayout.
        if(percorso.length()==0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnPercorso.getLayoutParams();
            params.height = 0;
            btnPercorso.setLayoutParams(params);
        }else{
            btnPercorso.setVisibility(View.VISIBLE);
        }
        // INVISIBLE is used rather than GONE, so the second topic's views still keep their space
        // in the layout.
        if(titolososta_b.length()==0){
            titoloPunto_due.setVisibility(View.INVISIBLE);
            btnGuarda_due.setVisibility(View.INVISIBLE);
            btnLeggi_due.setVisibility(View.INVISIBLE);
        }else{
            titoloPunto_due.setText(titolososta_b);
            // font1 is reassigned several times below. Each view keeps the typeface it was given,
            // so a later reassignment does not change views already styled.
            font1=Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Heavy.otf");
            titoloPunto_due.setTypeface(font1);
        }
        txtTi.setText("Il Percorso");
        font1=Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Light.otf");
        txtTi.setTypeface(font1);
        // The part of the name before the first dot selects the drawable, so "foto.jpg" looks up
        // foto.
        imgPunto.setImageResource(getResources().getIdentifier(img.split("\\.")[0], "drawable", getApplicationInfo().packageName));
        String myImg="sosta_"+numero_sosta+".png";
        // Uses the same sosta_ naming as the list rows, so the number badge matches the one shown
        // in PercorsoActivity.
        imgNumero.setImageResource(getResources().getIdentifier(myImg.split("\\.")[0], "drawable", getApplicationInfo().packageName));
        titoloPunto.setText(titolososta_a);
        font1=Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Heavy.otf");
        titoloPunto.setTypeface(font1);
        btnPercorso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // daPercorso set to true marks this as the route text, which is sent together with
                // the first title.
                Intent intent=new Intent(PercorsoDettaglioActivity.this, TestoPuntoActivity.class).putExtra("daPercorso",true);
                intent.putExtra("titolososta_a",titolososta_a);
                intent.putExtra("percorso",percorso);
                startActivity(intent);
            }
        });
        btnLeggi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // daTestoA set to true sends the first topic under keys ending in _a.
                Intent intent=new Intent(PercorsoDettaglioActivity.this, TestoPuntoActivity.class).putExtra("daTestoA",true);
                intent.putExtra("titolososta_a",titolososta_a);
                intent.putExtra("testoletto_a",testoletto_a);
                startActivity(intent);
            }
        });
        btnLeggi_due.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // daTestoA set to false sends the second topic, and the title and text travel
                // under keys ending in _b.
                Intent intent=new Intent(PercorsoDettaglioActivity.this, TestoPuntoActivity.class).putExtra("daTestoA",false);
                intent.putExtra("titolososta_b",titolososta_b);
                intent.putExtra("testoletto_b",testoletto_b);
                startActivity(intent);
            }
        });
        btnGuarda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both video buttons send their video name under the same key "video", so the
                // player does not know which topic it belongs to.
                Intent in = new Intent(PercorsoDettaglioActivity.this, FullScreenVideo.class);
                in.putExtra("video", video_a);
                startActivity(in);
            }
        });
        btnGuarda_due.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(PercorsoDettaglioActivity.this, FullScreenVideo.class);
                in.putExtra("video", video_b);
                startActivity(in);
            }
        });
        btnMappa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map screen receives the stop's ID, both coordinate strings, its first title
                // and its number.
                Intent intent=new Intent(PercorsoDettaglioActivity.this, MappaPuntoActivity.class);
                intent.putExtra("ID",ID);
                intent.putExtra("cord_x",cord_x);
                intent.putExtra("cord_y",cord_y);
                intent.putExtra("titolososta_a",titolososta_a);
                intent.putExtra("numero_sosta",numero_sosta);
                startActivity(intent);
            }
        });
    }
}
