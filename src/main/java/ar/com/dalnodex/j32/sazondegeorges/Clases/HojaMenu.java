/*
 * Groups a category name with two lists, its subcategories and its products; the getters hand back
 * the same objects the constructor was given.
 */
package ar.com.dalnodex.j32.sazondegeorges.Clases;

import java.util.ArrayList;

/**
 * One category of the menu sheet with its subcategories and all of its products.
 */
public class HojaMenu {

    private String nombreCategoria;
    private ArrayList<Subcategorias> subcategorias;
    private ArrayList<Productos> productos;

    /**
     * The lists are stored as passed, not copied, so later changes made through the caller's
     * references show through the getters.
     */
    public HojaMenu(String nombreCategoria, ArrayList<Subcategorias> subcategorias, ArrayList<Productos> productos){
        this.nombreCategoria = nombreCategoria;
        this.subcategorias = subcategorias;
        this.productos = productos;
    }

    public String getNombreCategoria() {
        return nombreCategoria;
    }

    public ArrayList<Subcategorias> getSubcategorias() {
        return subcategorias;
    }

    public ArrayList<Productos> getProductos() {
        return productos;
    }
}
