package ar.com.dalnodex.j32.sazondegeorges.Clases;

/**
 * A subcategory, named with the name of the category it belongs to; products point at it by its
 * _id.
 */
public class Subcategorias {

    private String _id;
    private String nombreSubcategoria;
    private String nombreCategoria;

    public Subcategorias(String _id, String nombreSubcategoria, String nombreCategoria){
        this._id = _id;
        this.nombreSubcategoria = nombreSubcategoria;
        this.nombreCategoria = nombreCategoria;
    }

    public String get_id() {
        return _id;
    }

    public String getNombreSubcategoria() {
        return nombreSubcategoria;
    }

    public String getNombreCategoria() {
        return nombreCategoria;
    }
}
