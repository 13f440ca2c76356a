/*
 * Shows a list of rows where each row holds the two categories of one CategoriasDobles pair, with
 * uppercase names in bold Oswald and images loaded by Glide from DatosAPP.IMAGENES_CATEGORIAS plus
 * the category's image name, scaled to fit. The caller builds the adapter with the list and may
 * then register an OnItemClickListener. A tap on the first or second image reports the row
 * position through OnItemClickPar or OnItemClickImpar. When the second category has an empty image
 * name, its card is hidden. A row slides up from the bottom the first time a higher position is
 * bound.
 */
package ar.com.dalnodex.j32.sazondegeorges.Adaptadores;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.sazondegeorges.Clases.Categorias;
import ar.com.dalnodex.j32.sazondegeorges.Clases.CategoriasDobles;
import ar.com.dalnodex.j32.sazondegeorges.Clases.DatosAPP;
import ar.com.dalnodex.j32.sazondegeorges.R;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdaptadorCategorias extends RecyclerView.Adapter<AdaptadorCategorias.CategoriasViewHolder> {

    private Context mContext;
    private ArrayList<CategoriasDobles> mCategorias;
    private AdaptadorCategorias.OnItemClickListener mListener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    int lastPosition = -1;

    /**
     * Both callbacks receive the row index in mCategorias, not a category index; the receiver
     * looks up the pair at that index and then takes its first or second category.
     */
    public interface OnItemClickListener{
        void OnItemClickPar(int position);
        void OnItemClickImpar(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes the caller makes show
     * after a notify call.
     */
    public AdaptadorCategorias(Context context, ArrayList<CategoriasDobles> categorias){
        mContext = context;
        mCategorias = categorias;
    }

    @NonNull
    @Override
    public CategoriasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cardview_categorias_nueva, parent, false);
        return new CategoriasViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriasViewHolder holder, int position) {
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "Oswald.ttf");
        CategoriasDobles categoriasDobles = mCategorias.get(position);
        Categorias categoriaPar = categoriasDobles.getCategoriaPar();
        Categorias categoriaImpar = categoriasDobles.getCategoriaImpar();

        String nombrePar = categoriaPar.getNombre().toUpperCase();
        String imagenPar = categoriaPar.getImagen();
        String nombreImpar = categoriaImpar.getNombre().toUpperCase();
        String imagenImpar = categoriaImpar.getImagen();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.fitCenter();

        holder.tvNombre1.setText(nombrePar);
        holder.tvNombre1.setTypeface(tf, Typeface.BOLD);
        Glide.with(mContext).load(DatosAPP.IMAGENES_CATEGORIAS + imagenPar).apply(requestOptions).transition(GenericTransitionOptions.with(R.anim.slide_in_left)).into(holder.ivCategoria1);
        // An empty image name on the second category marks a single-card row, and its name, image
        // and both containers are hidden. Nothing here makes them visible again. That holds
        // because each position has its own view type, so a holder is only rebound at its own
        // position.
        if(imagenImpar.length() != 0){
            holder.tvNombre2.setText(nombreImpar);
            holder.tvNombre2.setTypeface(tf, Typeface.BOLD);
            Glide.with(mContext).load(DatosAPP.IMAGENES_CATEGORIAS + imagenImpar).apply(requestOptions).transition(GenericTransitionOptions.with(R.anim.slide_in_left)).into(holder.ivCategoria2);
        }
        else{
            holder.tvNombre2.setVisibility(View.GONE);
            holder.ivCategoria2.setVisibility(View.GONE);
            holder.linearImpar.setVisibility(View.GONE);
            holder.card_viewImpar.setVisibility(View.GONE);
        }

        // Animation runs only forward. Binding 0, 1 and 2 animates each and leaves lastPosition at
        // 2; scrolling back and rebinding 1 does not animate, while binding 3 does.
        if(position > lastPosition){
            Animation animation;
            animation = AnimationUtils.loadAnimation(mContext, R.anim.up_from_bottom);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mCategorias.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder across positions; onCreateViewHolder ignores the type and always inflates the same
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class CategoriasViewHolder extends RecyclerView.ViewHolder{

        public TextView tvNombre1;
        public ImageView ivCategoria1;
        public LinearLayout linearPar;
        public TextView tvNombre2;
        public LinearLayout linearImpar;
        public ImageView ivCategoria2;
        public CardView card_viewImpar;

        public CategoriasViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNombre1 = itemView.findViewById(R.id.tvNombre1);
            ivCategoria1 = itemView.findViewById(R.id.ivCategoria1);
            linearImpar = itemView.findViewById(R.id.linearImpar);
            tvNombre2 = itemView.findViewById(R.id.tvNombre2);
            ivCategoria2 = itemView.findViewById(R.id.ivCategoria2);
            linearPar = itemView.findViewById(R.id.linearPar);
            card_viewImpar = itemView.findViewById(R.id.card_viewImpar);

            // getAdapterPosition is read at tap time, so the index follows the holder's current
            // place. A tap is dropped when no listener is set or when the position is NO_POSITION
            // during a layout change.
            ivCategoria2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null){
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION){
                            mListener.OnItemClickImpar(position);
                        }
                    }
                }
            });
            ivCategoria1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null){
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION){
                            mListener.OnItemClickPar(position);
                        }
                    }
                }
            });
        }
    }
}
