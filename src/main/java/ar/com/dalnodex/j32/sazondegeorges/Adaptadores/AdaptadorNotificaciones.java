/*
 * Lists notifications, each showing a title plus either its text or, when the text is empty, its
 * image, all in the Oswald typeface. The image is loaded with Glide from
 * DatosAPP.IMAGENES_NOTIFICACIONES plus the notification's image name, scaled to fit. A tap
 * anywhere on a card reports its current adapter position to the listener set through
 * setOnItemClickListener. A card slides up from the bottom the first time a higher position is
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.sazondegeorges.Clases.DatosAPP;
import ar.com.dalnodex.j32.sazondegeorges.Clases.Notificaciones;
import ar.com.dalnodex.j32.sazondegeorges.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdaptadorNotificaciones extends RecyclerView.Adapter<AdaptadorNotificaciones.NotifiacionesViewHolder> {

    private Context mContext;
    private ArrayList<Notificaciones> mNotificaciones;
    private AdaptadorNotificaciones.OnItemClickListener mListener;
    /**
     * Highest position animated so far; -1 lets position 0 animate on its first bind.
     */
    int lastPosition = -1;

    public interface OnItemClickListener{
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy.
     */
    public AdaptadorNotificaciones(Context context, ArrayList<Notificaciones> notificaciones){
        mContext = context;
        mNotificaciones = notificaciones;
    }

    @NonNull
    @Override
    public NotifiacionesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cardview_notificaciones, parent, false);
        return new NotifiacionesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotifiacionesViewHolder holder, int position) {
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "Oswald.ttf");
        Notificaciones notificaciones = mNotificaciones.get(position);
        String titulo = notificaciones.getTitulo();
        String texto = notificaciones.getTexto();
        String imagen = notificaciones.getImagen();

        holder.tvTitulo.setText(titulo);
        holder.tvTexto.setText(texto);
        // Text and image are exclusive: non-empty text shows the text and hides the image, and
        // empty text does the reverse. Both branches set both views, so a rebound holder never
        // keeps the previous state. A null text throws here.
        if(texto.length()!= 0){
            holder.tvTexto.setVisibility(View.VISIBLE);
            holder.ivImagen.setVisibility(View.GONE);
        }
        else {
            holder.tvTexto.setVisibility(View.GONE);
            holder.ivImagen.setVisibility(View.VISIBLE);
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        // The image is requested for every notification, including those whose image view was just
        // hidden because they have text.
        Glide.with(mContext).load(DatosAPP.IMAGENES_NOTIFICACIONES + imagen).apply(requestOptions).into(holder.ivImagen);
        holder.tvTitulo.setTypeface(tf);
        holder.tvTexto.setTypeface(tf);

        // Forward-only animation: after positions 0 to 4 have animated, rebinding 2 does not
        // animate, but binding 5 does.
        if(position > lastPosition){
            Animation animation;
            animation = AnimationUtils.loadAnimation(mContext, R.anim.up_from_bottom);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mNotificaciones.size();
    }

    /**
     * Each position gets its own view type, so a holder is only rebound at the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class NotifiacionesViewHolder extends RecyclerView.ViewHolder{

        public TextView tvTitulo;
        public TextView tvTexto;
        public ImageView ivImagen;

        public NotifiacionesViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitulo = itemView.findViewById(R.id.tvTitulo);
            tvTexto = itemView.findViewById(R.id.tvTexto);
            ivImagen = itemView.findViewById(R.id.ivImagen);

            // The whole card is the tap target. The position is read at tap time, and NO_POSITION
            // or a missing listener drops the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null){
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION){
                            mListener.OnItemClick(position);
                        }
                    }
                }
            });
        }
    }
}
