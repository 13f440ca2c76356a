package ar.com.dalnodex.j32.sazondegeorges.Clases;

/**
 * Base addresses of the images; the adapters append the image's name. They point at the image
 * server on this machine (stubs/java/servidorimagenes/ServidorImagenes.java serves them here).
 */
public class DatosAPP {

    /**
     * Keep the trailing slash: the folders below are joined to it by plain concatenation, and
     * image names go after them.
     */
    public static final String SERVIDOR = "http://localhost:8086/";
    public static final String IMAGENES_CATEGORIAS = SERVIDOR + "categorias/";
    public static final String IMAGENES_NOTIFICACIONES = SERVIDOR + "notificaciones/";
    public static final String IMAGENES_BANNERS = SERVIDOR + "banners/";
}
