/*
 * Shows menu sheets, one card per HojaMenu. Each card lists the sheet's subcategory headings, and
 * under each heading the name and price of every product whose subcategory id matches. These rows
 * are built in code at bind time inside linearObjetos, using the cayon.ttf typeface. filtrar
 * narrows the shown list by case-insensitive text on category, subcategory, product name or
 * description, always rebuilding from the snapshot taken in the constructor. A card fades in with
 * the aparecer animation the first time a higher position is bound.
 */
package ar.com.dalnodex.j32.sazondegeorges.Adaptadores;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.sazondegeorges.Clases.HojaMenu;
import ar.com.dalnodex.j32.sazondegeorges.Clases.Productos;
import ar.com.dalnodex.j32.sazondegeorges.Clases.Subcategorias;
import ar.com.dalnodex.j32.sazondegeorges.R;

import java.util.ArrayList;

public class AdaptadorHojaMenuBasic extends RecyclerView.Adapter<AdaptadorHojaMenuBasic.HojaMenuViewHolder> {

    private Context mContext;
    private ArrayList<HojaMenu> mHojaMenu;
    /**
     * Snapshot of the sheets taken at construction; filtrar rebuilds the shown list only from it,
     * so sheets added to the shown list afterwards are dropped by the next filtrar call.
     */
    private ArrayList<HojaMenu> mHojaMenuCopia = new ArrayList<>();
    int lastPosition = -1;

    /**
     * mHojaMenu is the caller's own list, which filtrar clears and refills in place, so the caller
     * sees the filtered contents too.
     */
    public AdaptadorHojaMenuBasic(Context context, ArrayList<HojaMenu> hojaMenu){
        mContext = context;
        mHojaMenu = hojaMenu;
        mHojaMenuCopia.addAll(hojaMenu);
    }

    /**
     * Empty text restores every sheet from the snapshot. Otherwise a sheet is kept when its
     * category name contains the text. Failing that, each subcategory name is tested, and after
     * each subcategory miss every product's name and then description is tested, stopping at the
     * first hit. Example: with text "pa", a sheet named "Pastas" is kept at once, while "Bebidas"
     * is kept only if some subcategory or product text contains "PA" after upper-casing. A null
     * text throws at length().
     */
    public void filtrar(String texto){
        mHojaMenu.clear();
        if(texto.length() == 0){
            mHojaMenu.addAll(mHojaMenuCopia);
        }
        else {
            for(HojaMenu hojaMenu : mHojaMenuCopia){
                if(hojaMenu.getNombreCategoria().toUpperCase().contains(texto.toUpperCase())){
                    mHojaMenu.add(hojaMenu);
                }
                else {
                    boolean encontrado = false;
                    for(Subcategorias subcategorias: hojaMenu.getSubcategorias()){
                        if(subcategorias.getNombreSubcategoria().toUpperCase().contains(texto.toUpperCase())){
                            encontrado = true;
                            break;
                        }
                        else {
                            for(Productos productos: hojaMenu.getProductos()){
                                if(productos.getNombreProducto().toUpperCase().contains(texto.toUpperCase())){
                                    encontrado = true;
                                    break;
                                }
                                else if(productos.getDescripcionProducto().toUpperCase().contains(texto.toUpperCase())){
                                    encontrado = true;
                                    break;
                                }
                            }
                        }
                    }
                    if(encontrado){
                        mHojaMenu.add(hojaMenu);
                    }
                }
            }
        }
        // A full refresh is used because any number of sheets may have been removed or restored.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public HojaMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cardview_hoja_menu, parent, false);
        return new HojaMenuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HojaMenuViewHolder holder, int position) {
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "cayon.ttf");
        HojaMenu hojaMenu = mHojaMenu.get(position);

        String nombreCategoria = hojaMenu.getNombreCategoria();
        ArrayList<Subcategorias> subcategorias = hojaMenu.getSubcategorias();
        ArrayList<Productos> productos = hojaMenu.getProductos();

        holder.tvNombreCategoria.setText(nombreCategoria);
        holder.tvNombreCategoria.setTypeface(tf, Typeface.BOLD);

        holder.linearObjetos.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.grisTransparenteMucho, null));
        // The holder may still hold rows from an earlier bind; without clearing them, headings and
        // products would pile up on every rebind.
        if(holder.linearObjetos.getChildCount() > 0)
            holder.linearObjetos.removeAllViews();
        // For each subcategory, a heading is added, followed by one horizontal row per product
        // whose subcategory id equals the heading's _id. The product list is scanned once per
        // subcategory, and products matching no subcategory of the sheet are not drawn.
        for(Subcategorias subcategoria : subcategorias){
            TextView tvNombre = new TextView(mContext);
            tvNombre.setText(subcategoria.getNombreSubcategoria().toUpperCase());
            tvNombre.setTextSize(25);
            tvNombre.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.blanco, null));
            tvNombre.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tvNombre.setPadding(0,5,0,5);
            tvNombre.setTypeface(tf, Typeface.BOLD);
            holder.linearObjetos.addView(tvNombre);

            for(Productos producto : productos){
                if(producto.getId_subcategoria().equals(subcategoria.get_id())){
                    LinearLayout linearHorizontal = new LinearLayout(mContext);
                    linearHorizontal.setOrientation(LinearLayout.HORIZONTAL);
                    linearHorizontal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearHorizontal.setPadding(5,3,1,3);

                    TextView textNombre = new TextView(mContext);
                    // The two leading spaces indent the product name relative to its heading.
                    textNombre.setText("  " + producto.getNombreProducto());
                    textNombre.setTextSize(20);
                    textNombre.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.blanco, null));
                    LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams1.gravity = Gravity.START;
                    textNombre.setLayoutParams(linearParams1);
                    textNombre.setGravity(Gravity.START);
                    textNombre.setTypeface(tf);

                    TextView textPrecio = new TextView(mContext);
                    // Currency and price are shown back to back with no separator, so a currency
                    // "$" and a price "350" read "$350".
                    textPrecio.setText(producto.getMoneda() + producto.getPrecio());
                    textPrecio.setTextSize(20);
                    textPrecio.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.blanco, null));
                    LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams1.weight = 1.0f;
                    linearParams1.gravity = Gravity.END | Gravity.BOTTOM;
                    textPrecio.setLayoutParams(linearParams2);
                    textPrecio.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    textPrecio.setTypeface(tf);

                    linearHorizontal.addView(textNombre);
                    linearHorizontal.addView(textPrecio);
                    holder.linearObjetos.addView(linearHorizontal);
                }
            }
        }

        // A card animates only when its position exceeds every position bound before, so scrolling
        // back up shows cards without fading them in.
        if(position > lastPosition){
            Animation animation;
            animation = AnimationUtils.loadAnimation(mContext, R.anim.aparecer);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    private void CambiarPublicidadCadaMinuto(){
        final Handler handler = new Handler();
        final int delay = 10000; //milliseconds

        handler.postDelayed(new Runnable(){
            public void run(){
                handler.postDelayed(this, delay);
            }
        }, delay);
    }

    @Override
    public int getItemCount() {
        return mHojaMenu.size();
    }

    /**
     * Each position is its own view type, so holders are never shared between positions;
     * onCreateViewHolder inflates the same layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class HojaMenuViewHolder extends RecyclerView.ViewHolder{

        public TextView tvNombreCategoria;
        public ImageView ivCategoria;
        public LinearLayout linearObjetos;

        public HojaMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNombreCategoria = itemView.findViewById(R.id.tvNombreCategoria);
            ivCategoria = itemView.findViewById(R.id.ivCategoria);
            linearObjetos = itemView.findViewById(R.id.linearObjetos);
        }
    }
}
