/*
 * Checks that AdaptadorHojaMenuBasic shows one row per HojaMenu, with each product under the
 * subcategory whose id it carries, and that filtrar narrows the rows by text. The adapter and the
 * RecyclerView are fields, and JUnit makes a new instance for each test, so every test starts from
 * a freshly shown list of the two sheets.
 */
package ar.com.dalnodex.j32.sazondegeorges.Adaptadores;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.sazondegeorges.Clases.HojaMenu;
import ar.com.dalnodex.j32.sazondegeorges.Clases.Productos;
import ar.com.dalnodex.j32.sazondegeorges.Clases.Subcategorias;
import ar.com.dalnodex.j32.sazondegeorges.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptadorHojaMenuBasicTest {

    /**
     * Jugo comes first but carries id "2", so it must show under Frias after Cafe: grouping
     * follows the subcategory order, not the product order.
     */
    private final ArrayList<HojaMenu> menu = new ArrayList<>(List.of(
            new HojaMenu("Bebidas",
                    new ArrayList<>(List.of(new Subcategorias("1", "Calientes"),
                            new Subcategorias("2", "Frias"))),
                    new ArrayList<>(List.of(new Productos("2", "Jugo", "De naranja", "$", "150"),
                            new Productos("1", "Cafe", "Con leche", "$", "120")))),
            new HojaMenu("Postres",
                    new ArrayList<>(List.of(new Subcategorias("3", "Helados"))),
                    new ArrayList<>(List.of(new Productos("3", "Flan", "Casero", "$", "90"))))));
    private final AdaptadorHojaMenuBasic adaptador = new AdaptadorHojaMenuBasic(Pantalla.actividad(), menu);
    private final RecyclerView lista = Pantalla.mostrar(adaptador);

    @Test
    public void muestraCadaProductoBajoSuSubcategoria() {
        // Subcategory names come out in capitals, product names with two leading spaces, and the
        // price as currency followed by amount.
        assertEquals(List.of("Bebidas", "CALIENTES", "  Cafe", "$120", "FRIAS", "  Jugo", "$150"),
                Pantalla.textos(lista.getChildAt(0)));
        assertEquals(List.of("Postres", "HELADOS", "  Flan", "$90"), Pantalla.textos(lista.getChildAt(1)));
        ColorDrawable panel = (ColorDrawable) lista.getChildAt(0).findViewById(R.id.linearObjetos).getBackground();
        assertEquals(lista.getContext().getColor(R.color.grisTransparenteMucho), panel.getColor());
    }

    @Test
    public void filtraPorCategoriaSubcategoriaProductoODescripcion() {
        // Matching ignores case, as POST and helados both find Postres, and reaches the
        // description, as naranja finds Bebidas; an empty text brings back every sheet.
        assertEquals(List.of("Postres"), filtrar("POST"));
        assertEquals(List.of("Postres"), filtrar("helados"));
        assertEquals(List.of("Postres"), filtrar("flan"));
        assertEquals(List.of("Bebidas"), filtrar("naranja"));
        assertEquals(List.of(), filtrar("pizza"));
        assertEquals(List.of("Bebidas", "Postres"), filtrar(""));
    }

    private List<String> filtrar(String texto) {
        adaptador.filtrar(texto);
        // Runs the main looper so the RecyclerView lays out the filtered rows before its children
        // are read.
        Pantalla.esperar();
        List<String> categorias = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            categorias.add(Pantalla.textos(lista.getChildAt(i)).get(0));
        }
        return categorias;
    }
}
