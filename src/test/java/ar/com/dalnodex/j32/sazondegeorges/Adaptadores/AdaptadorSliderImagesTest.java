/*
 * Checks that AdaptadorSliderImages builds one ImageView page per banner in a ViewPager, follows
 * renewItems, addItem and deleteItem, and reports a tap on a page with its position. Pages are
 * told apart by the shape of the image each loads from the local image server.
 */
package ar.com.dalnodex.j32.sazondegeorges.Adaptadores;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import ar.com.dalnodex.j32.sazondegeorges.Clases.Banners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import servidorimagenes.ServidorImagenes;

@RunWith(RobolectricTestRunner.class)
public class AdaptadorSliderImagesTest {

    @Test
    public void paginaLosBannersYAvisaLosToques() throws Exception {
        ServidorImagenes.iniciar();
        Activity actividad = Pantalla.actividad();
        AdaptadorSliderImages adaptador = new AdaptadorSliderImages(actividad);
        List<Integer> toques = new ArrayList<>();
        adaptador.setOnItemClickListener((parent, view, position, id) -> toques.add(position));
        ViewPager pager = new ViewPager(actividad);
        // With two pages kept beside the current one, all three banners exist as children at once,
        // so formas can see every page.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adaptador);
        actividad.setContentView(pager);

        // Each page is told by its banner's width to height ratio, times ten.
        adaptador.renewItems(new ArrayList<>(List.of(new Banners("banner1.png"), new Banners("banner2.png"))));
        assertEquals(List.of(25, 10), formas(pager));
        adaptador.addItem(new Banners("banner3.png"));
        assertEquals(List.of(25, 10, 17), formas(pager));
        // Deleting the first banner shifts the rest down; since getItemPosition answers
        // POSITION_NONE, the pager rebuilds its pages at once.
        adaptador.deleteItem(0);
        assertEquals(List.of(10, 17), formas(pager));

        // After the deletion the page at index 1 shows banner3, and its tap reports position 1.
        paginas(pager).get(1).performClick();
        assertEquals(List.of(1), toques);
    }

    private static List<View> paginas(ViewPager pager) {
        List<View> paginas = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            paginas.add(pager.getChildAt(i));
        }
        // Child order in the pager need not match page order, so pages are sorted by their left
        // edge.
        paginas.sort(Comparator.comparingInt(View::getLeft));
        return paginas;
    }

    private static List<Integer> formas(ViewPager pager) throws InterruptedException {
        Pantalla.esperar();
        List<Integer> formas = new ArrayList<>();
        for (View pagina : paginas(pager)) {
            Pantalla.esperarImagen((ImageView) pagina);
            Drawable imagen = ((ImageView) pagina).getDrawable();
            // An image 250 wide and 100 high, for example, gives round(25.0) = 25.
            formas.add(Math.round(10f * imagen.getIntrinsicWidth() / imagen.getIntrinsicHeight()));
        }
        return formas;
    }
}
