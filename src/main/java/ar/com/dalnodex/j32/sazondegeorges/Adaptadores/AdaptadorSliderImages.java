/*
 * Supplies banner images to an auto image slider, each page loading DatosAPP.IMAGENES_BANNERS plus
 * the banner's image name with Glide, scaled to fit. The banner list can be replaced, grown or
 * shrunk, and each change is followed by a full refresh. A tap on a page is passed to a standard
 * AdapterView.OnItemClickListener, with the page position given as both position and id.
 */
package ar.com.dalnodex.j32.sazondegeorges.Adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.dalnodex.j32.sazondegeorges.Clases.Banners;
import ar.com.dalnodex.j32.sazondegeorges.Clases.DatosAPP;
import ar.com.dalnodex.j32.sazondegeorges.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdaptadorSliderImages extends SliderViewAdapter<AdaptadorSliderImages.SliderAdapterVH> {

    private Context mContext;
    /**
     * Starts empty, so the slider shows no pages until renewItems or addItem is called.
     */
    private List<Banners> mSliderItems = new ArrayList<>();
    /**
     * Called with the page's position when its view is tapped; there is no AdapterView, so the
     * parent passed is null.
     */
    private AdapterView.OnItemClickListener mListener;

    public AdaptadorSliderImages(Context context){
        mContext = context;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
        mListener = listener;
    }

    /**
     * Stores the given list itself, not a copy, so later deleteItem and addItem calls change that
     * same list for the caller as well.
     */
    public void renewItems(List<Banners> sliderItems){
        mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * Removes by index; an index outside 0 to getCount()-1 throws IndexOutOfBoundsException.
     */
    public void deleteItem(int position){
        mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(Banners sliderItems){
        mSliderItems.add(sliderItems);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(v);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        Banners banners = mSliderItems.get(position);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        Glide.with(viewHolder.itemView).load(DatosAPP.IMAGENES_BANNERS + banners.getImagen()).apply(requestOptions).into(viewHolder.imageViewBackground);
        // The click handler is attached again on each bind so that it reports this bind's
        // position. mListener is read at tap time, so a listener set after binding still receives
        // taps. Example: tapping the third page calls onItemClick(null, view, 2, 2).
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null){
                    mListener.onItemClick(null, view, position, position);
                }
            }
        });
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        ImageView imageGifContainer;
        TextView tvGameLevel;
        TextView tvDistancia;
        TextView tvNombre;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }

    public interface OnItemClickListener{
        void OnItemClick(int position);
    }

}
