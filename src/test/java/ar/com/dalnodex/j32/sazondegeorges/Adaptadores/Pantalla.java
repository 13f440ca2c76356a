package ar.com.dalnodex.j32.sazondegeorges.Adaptadores;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: shows an adapter in a RecyclerView inside an Activity that Robolectric starts, and
 * reads back what the screen shows.
 */
class Pantalla {

    static Activity actividad() {
        // setup() takes the Activity through create, start and resume, so content set on it gets
        // laid out.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static RecyclerView lista(Context contexto, RecyclerView.Adapter<?> adaptador) {
        RecyclerView lista = new RecyclerView(contexto);
        lista.setLayoutManager(new LinearLayoutManager(contexto));
        lista.setAdapter(adaptador);
        return lista;
    }

    static RecyclerView mostrar(RecyclerView.Adapter<?> adaptador) {
        Activity actividad = actividad();
        RecyclerView lista = lista(actividad, adaptador);
        actividad.setContentView(lista);
        // Lets the RecyclerView lay out and bind its rows before the test reads them.
        esperar();
        return lista;
    }

    static void esperar() {
        // Runs only the tasks already due. Delayed ones wait until the clock advances, as with
        // idleFor in Ejemplo.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the shown TextViews under the view, in order, skipping hidden ones. */
    static List<String> textos(View vista) {
        List<String> textos = new ArrayList<>();
        // A hidden or gone view is skipped together with all of its children.
        if (vista.getVisibility() != View.VISIBLE) {
            return textos;
        }
        if (vista instanceof TextView) {
            textos.add(((TextView) vista).getText().toString());
        } else if (vista instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) vista;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                textos.addAll(textos(grupo.getChildAt(i)));
            }
        }
        return textos;
    }

    /** Glide loads on its own threads: lets the main looper run until the image is set. */
    static void esperarImagen(ImageView imagen) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds, before failing.
        for (int i = 0; i < 500 && imagen.getDrawable() == null; i++) {
            Thread.sleep(20);
            // The loaded image is set through the main looper, so the looper is idled every round.
            esperar();
        }
        if (imagen.getDrawable() == null) {
            fail("the image did not arrive from the image server");
        }
    }
}
