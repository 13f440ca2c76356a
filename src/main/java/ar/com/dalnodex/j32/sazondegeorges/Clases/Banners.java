/*
 * Holds one banner's image name, set once at construction and only read after.
 */
package ar.com.dalnodex.j32.sazondegeorges.Clases;

public class Banners {

    private String imagen;

    public Banners(String imagen){
        this.imagen = imagen;
    }

    public String getImagen() {
        return imagen;
    }
}
