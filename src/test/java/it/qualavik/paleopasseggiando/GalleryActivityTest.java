/*
 * Lays the gallery out at a fixed size and checks that it is a two-column grid with six cells,
 * showing img1 to img6 in order.
 */
package it.qualavik.paleopasseggiando;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest extends BaseTest {

    @Test
    public void seiImmaginiSuDueColonne() {
        GalleryActivity galleria = avvia(GalleryActivity.class, null);
        RecyclerView griglia = (RecyclerView) galleria.findViewById(R.id.gallery);
        // The explicit measure and layout give the grid a size. A height of 4000 pixels leaves
        // room for all six cells, so each one is a child view the loop can read.
        griglia.measure(0, 0);
        griglia.layout(0, 0, 1080, 4000);
        assertEquals(2, ((GridLayoutManager) griglia.getLayoutManager()).getSpanCount());
        int[] immagini = {R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5, R.drawable.img6};
        assertEquals(immagini.length, griglia.getChildCount());
        for (int i = 0; i < immagini.length; i++) {
            ImageView cella = (ImageView) griglia.getChildAt(i).findViewById(R.id.img);
            assertEquals(immagini[i], shadowOf(cella.getDrawable()).getCreatedFromResId());
        }
    }
}
