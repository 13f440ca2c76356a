package ar.com.dalnodex.j32.sazondegeorges.Clases;

/**
 * A subcategory of the menu; products point at it by its _id.
 */
public class Subcategorias {

    /**
     * Compared as text with Productos.id_subcategoria. The name is shown in capitals, as
     * CALIENTES.
     */
    private String _id;
    private String nombreSubcategoria;

    public Subcategorias(String _id, String nombreSubcategoria){
        this._id = _id;
        this.nombreSubcategoria = nombreSubcategoria;
    }

    public String get_id() {
        return _id;
    }

    public String getNombreSubcategoria() {
        return nombreSubcategoria;
    }
}
