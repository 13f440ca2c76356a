/*
 * Checks that AdaptadorNotificaciones shows a notification's text and hides its image when the
 * text is present, shows only the title and the image when the text is empty, and reports taps on
 * a whole row by its position.
 */
package ar.com.dalnodex.j32.sazondegeorges.Adaptadores;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.sazondegeorges.Clases.Notificaciones;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import servidorimagenes.ServidorImagenes;

@RunWith(RobolectricTestRunner.class)
public class AdaptadorNotificacionesTest {

    @Test
    public void muestraTextoOImagenYAvisaLosToques() throws Exception {
        ServidorImagenes.iniciar();
        // The first item has both text and an image name, yet its image stays GONE: the text wins.
        AdaptadorNotificaciones adaptador = new AdaptadorNotificaciones(Pantalla.actividad(), new ArrayList<>(List.of(
                new Notificaciones("Horario", "Abrimos a las 12", "promo.png"),
                new Notificaciones("Promo", "", "promo.png"))));
        List<Integer> toques = new ArrayList<>();
        // The listener takes a single position, so a method reference that adds it to the list is
        // enough.
        adaptador.setOnItemClickListener(toques::add);
        RecyclerView lista = Pantalla.mostrar(adaptador);
        AdaptadorNotificaciones.NotifiacionesViewHolder conTexto = (AdaptadorNotificaciones.NotifiacionesViewHolder) lista.findViewHolderForAdapterPosition(0);
        AdaptadorNotificaciones.NotifiacionesViewHolder conImagen = (AdaptadorNotificaciones.NotifiacionesViewHolder) lista.findViewHolderForAdapterPosition(1);

        assertEquals(List.of("Horario", "Abrimos a las 12"), Pantalla.textos(conTexto.itemView));
        assertEquals(View.GONE, conTexto.ivImagen.getVisibility());
        assertEquals(List.of("Promo"), Pantalla.textos(conImagen.itemView));
        assertEquals(View.VISIBLE, conImagen.ivImagen.getVisibility());
        Pantalla.esperarImagen(conImagen.ivImagen);

        conImagen.itemView.performClick();
        conTexto.itemView.performClick();
        // Taps are recorded in the order made, so tapping the second row first gives 1 then 0.
        assertEquals(List.of(1, 0), toques);
    }
}
