/*
 * Shows six bundled images in a two-column grid. prepareData wraps each drawable ID from image_ids
 * in a Cell, and the resulting list goes to ImageAdapter, which the RecyclerView uses to build its
 * cells.
 */
package it.qualavik.paleopasseggiando;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

public class GalleryActivity extends AppCompatActivity {

    private final Integer[] image_ids = {
            R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5, R.drawable.img6
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);

        setTitle("Galleria");

        Window window = getWindow();
        // Together with the next call, this lets the window draw the system bar backgrounds itself
        // instead of using a translucent status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.gallery);
        // The grid's own size does not depend on its items, so RecyclerView can skip resizing
        // itself when items change.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        // A cache of 20 off-screen views is larger than the six items, so cells scrolled out of
        // view are kept rather than rebound.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        ArrayList<Cell> cells = prepareData();
        ImageAdapter adapter = new ImageAdapter(getApplicationContext(), cells);
        recyclerView.setAdapter(adapter);
    }

    private ArrayList<Cell> prepareData() {

        ArrayList<Cell> cells = new ArrayList<>();
        // The order in image_ids is the order shown, filling the grid two per row.
        for (int i = 0; i < image_ids.length; i++) {
            Cell cell = new Cell();
            cell.setImg(image_ids[i]);
            cells.add(cell);
        }
        return cells;
    }
}
