/*
 * Pairs a category's display name with its image name; both are fixed by the constructor and only
 * read afterwards.
 */
package ar.com.dalnodex.j32.sazondegeorges.Clases;

public class Categorias {

    private String nombre;
    private String imagen;

    public Categorias(String nombre, String imagen){
        this.nombre = nombre;
        this.imagen = imagen;
    }

    public String getNombre() {
        return nombre;
    }

    public String getImagen() {
        return imagen;
    }
}
