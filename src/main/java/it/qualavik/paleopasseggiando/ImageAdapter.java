/*
 * Binds a list of Cell objects to a RecyclerView. Each item inflates cell_gallery, and its holder
 * looks up the img ImageView once. Binding then sets that view to the cell's drawable id. The list
 * is held by reference, so the item count follows the list's current size.
 */
package it.qualavik.paleopasseggiando;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Gallery adapter: one cell_gallery view per Cell, showing that cell's picture.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private ArrayList<Cell> galleryList;
    private Context context;

    public ImageAdapter(Context context, ArrayList<Cell> galleryList) {
        this.context = context;
        this.galleryList = galleryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_gallery, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A recycled holder gets its image replaced here, so no picture from its earlier position
        // stays on screen.
        viewHolder.img.setImageResource(galleryList.get(i).getImg());
    }

    @Override
    public int getItemCount() {
        return galleryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
        }
    }
}
