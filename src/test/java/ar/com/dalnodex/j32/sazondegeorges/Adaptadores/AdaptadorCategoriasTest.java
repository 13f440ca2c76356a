/*
 * Checks that AdaptadorCategorias lays out each CategoriasDobles as one row, with names in
 * capitals, images loaded from the local image server, and the right-hand card hidden when its
 * category is empty. It also checks which views report taps: each image reports left or right with
 * the row's position, while the name text reports nothing.
 */
package ar.com.dalnodex.j32.sazondegeorges.Adaptadores;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.sazondegeorges.Clases.Categorias;
import ar.com.dalnodex.j32.sazondegeorges.Clases.CategoriasDobles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import servidorimagenes.ServidorImagenes;

@RunWith(RobolectricTestRunner.class)
public class AdaptadorCategoriasTest {

    @Test
    public void muestraParesConSusImagenesYAvisaLosToques() throws Exception {
        // Image loads go to DatosAPP's address, so the file server must be up before any row
        // binds.
        ServidorImagenes.iniciar();
        AdaptadorCategorias adaptador = new AdaptadorCategorias(Pantalla.actividad(), new ArrayList<>(List.of(
                new CategoriasDobles(new Categorias("Pizzas", "pizzas.png"), new Categorias("Bebidas", "bebidas.png")),
                new CategoriasDobles(new Categorias("Postres", "postres.png"), new Categorias("", "")))));
        List<String> toques = new ArrayList<>();
        adaptador.setOnItemClickListener(new AdaptadorCategorias.OnItemClickListener() {
            @Override
            public void OnItemClickPar(int position) {
                toques.add("par " + position);
            }

            @Override
            public void OnItemClickImpar(int position) {
                toques.add("impar " + position);
            }
        });
        RecyclerView lista = Pantalla.mostrar(adaptador);
        AdaptadorCategorias.CategoriasViewHolder completa = (AdaptadorCategorias.CategoriasViewHolder) lista.findViewHolderForAdapterPosition(0);
        AdaptadorCategorias.CategoriasViewHolder corta = (AdaptadorCategorias.CategoriasViewHolder) lista.findViewHolderForAdapterPosition(1);

        assertEquals(List.of("PIZZAS", "BEBIDAS"), Pantalla.textos(completa.itemView));
        assertEquals(List.of("POSTRES"), Pantalla.textos(corta.itemView));
        // The second row's right category has an empty name and image, so its card is GONE and
        // Pantalla.textos skips it, leaving only POSTRES.
        assertEquals(View.GONE, corta.card_viewImpar.getVisibility());
        Pantalla.esperarImagen(completa.ivCategoria1);
        Pantalla.esperarImagen(completa.ivCategoria2);
        Pantalla.esperarImagen(corta.ivCategoria1);

        completa.ivCategoria2.performClick();
        corta.ivCategoria1.performClick();
        // A tap on the name text adds nothing, so the list holds just the two image taps, in the
        // order they were made.
        corta.tvNombre1.performClick();
        assertEquals(List.of("impar 0", "par 1"), toques);
    }
}
