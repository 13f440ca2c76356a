/*
 * Stacks a category grid, a menu sheet, a notification list and a banner pager in one vertical
 * LinearLayout, waits for every visible image from the local file server, then prints each list's
 * texts and saves a PNG of the window. The tall screen qualifier gives all four room to lay out,
 * and native graphics mode makes the drawing real pixels.
 */
package ar.com.dalnodex.j32.sazondegeorges.Adaptadores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ar.com.dalnodex.j32.sazondegeorges.Clases.Banners;
import ar.com.dalnodex.j32.sazondegeorges.Clases.Categorias;
import ar.com.dalnodex.j32.sazondegeorges.Clases.CategoriasDobles;
import ar.com.dalnodex.j32.sazondegeorges.Clases.HojaMenu;
import ar.com.dalnodex.j32.sazondegeorges.Clases.Notificaciones;
import ar.com.dalnodex.j32.sazondegeorges.Clases.Productos;
import ar.com.dalnodex.j32.sazondegeorges.Clases.Subcategorias;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import servidorimagenes.ServidorImagenes;

/**
 * The example, not part of the plain test run: the four adapters filled and shown on one screen.
 * `mvn -q test -Dtest=Ejemplo` prints what each list shows and draws the screen to
 * target/ejemplo.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1300dp")
public class Ejemplo {

    @Test
    public void mostrar() throws Exception {
        // The server must run before any adapter binds, since every image address points at it.
        ServidorImagenes.iniciar();
        Activity actividad = Pantalla.actividad();
        LinearLayout pantalla = new LinearLayout(actividad);
        pantalla.setOrientation(LinearLayout.VERTICAL);
        RecyclerView categorias = lista(pantalla, new AdaptadorCategorias(actividad, new ArrayList<>(List.of(
                new CategoriasDobles(new Categorias("Pizzas", "pizzas.png"), new Categorias("Bebidas", "bebidas.png")),
                new CategoriasDobles(new Categorias("Postres", "postres.png"), new Categorias("", ""))))));
        RecyclerView menu = lista(pantalla, new AdaptadorHojaMenuBasic(actividad, new ArrayList<>(List.of(
                new HojaMenu("Pizzas",
                        new ArrayList<>(List.of(new Subcategorias("1", "Clasicas"))),
                        new ArrayList<>(List.of(new Productos("1", "Muzzarella", "Con aceitunas", "$", "5200"),
                                new Productos("1", "Napolitana", "Con tomate y ajo", "$", "6100")))),
                new HojaMenu("Bebidas",
                        new ArrayList<>(List.of(new Subcategorias("2", "Frias"))),
                        new ArrayList<>(List.of(new Productos("2", "Limonada", "Con menta", "$", "1800"))))))));
        // The first notification has no image name and the second no text, so one shows text and
        // the other an image.
        RecyclerView notificaciones = lista(pantalla, new AdaptadorNotificaciones(actividad, new ArrayList<>(List.of(
                new Notificaciones("Horario", "Abrimos todos los dias a las 12", ""),
                new Notificaciones("Promo de la semana", "", "promo.png")))));
        AdaptadorSliderImages banners = new AdaptadorSliderImages(actividad);
        ViewPager pager = new ViewPager(actividad);
        pager.setAdapter(banners);
        pantalla.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        actividad.setContentView(pantalla);
        // Banners are set only after the pager is in the window, and esperar then lets it lay out
        // its pages.
        banners.renewItems(new ArrayList<>(List.of(new Banners("banner1.png"), new Banners("banner2.png"))));
        Pantalla.esperar();
        // Walks the visible tree and waits on each shown ImageView, so hidden cards such as the
        // empty right-hand category are skipped instead of failing the wait.
        esperarImagenes(pantalla);

        System.out.println("Categorias: " + Pantalla.textos(categorias));
        System.out.println("Hoja de menu: " + Pantalla.textos(menu));
        System.out.println("Notificaciones: " + Pantalla.textos(notificaciones));
        // The pager shows pages rather than text, so only its page count is printed.
        System.out.println("Banners: " + banners.getCount() + " paginas");

        // The first drawing starts the rows' animations; the second, once they are over, is kept.
        View ventana = actividad.getWindow().getDecorView();
        Bitmap foto = Bitmap.createBitmap(ventana.getWidth(), ventana.getHeight(), Bitmap.Config.ARGB_8888);
        ventana.draw(new Canvas(foto));
        // Advances the main looper's clock by two seconds so the animations finish before the
        // second draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ventana.draw(new Canvas(foto));
        try (FileOutputStream archivo = new FileOutputStream("target/ejemplo.png")) {
            // Quality 100 is ignored for PNG, which is lossless; the path is relative to the
            // working directory.
            foto.compress(Bitmap.CompressFormat.PNG, 100, archivo);
        }
        System.out.println("Pantalla: target/ejemplo.png");
    }

    private static RecyclerView lista(LinearLayout pantalla, RecyclerView.Adapter<?> adaptador) {
        // Builds the list with a LinearLayoutManager through Pantalla, then adds it to the screen;
        // the list is returned so its texts can be printed.
        RecyclerView lista = Pantalla.lista(pantalla.getContext(), adaptador);
        pantalla.addView(lista);
        return lista;
    }

    private static void esperarImagenes(View vista) throws InterruptedException {
        // A hidden view is not descended into, so images under a GONE card are never awaited.
        if (vista instanceof ImageView && vista.getVisibility() == View.VISIBLE) {
            Pantalla.esperarImagen((ImageView) vista);
        } else if (vista instanceof ViewGroup && vista.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                esperarImagenes(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
