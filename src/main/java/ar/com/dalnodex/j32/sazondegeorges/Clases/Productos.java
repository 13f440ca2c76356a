/*
 * Holds one product as five strings: the id of the subcategory it belongs under, its name,
 * description, currency sign and price.
 */
package ar.com.dalnodex.j32.sazondegeorges.Clases;

public class Productos {

    /**
     * Matched against a Subcategorias _id to place the product; in the tests, "1" puts Cafe under
     * Calientes.
     */
    private String id_subcategoria;
    private String nombreProducto;
    private String descripcionProducto;
    private String moneda;
    /**
     * Kept as text; the tests show it shown after the currency, so "$" and "120" read "$120".
     */
    private String precio;

    public Productos(String id_subcategoria, String nombreProducto, String descripcionProducto, String moneda, String precio){
        this.id_subcategoria = id_subcategoria;
        this.nombreProducto = nombreProducto;
        this.descripcionProducto = descripcionProducto;
        this.moneda = moneda;
        this.precio = precio;
    }

    public String getId_subcategoria() {
        return id_subcategoria;
    }

    public String getNombreProducto() {
        return nombreProducto;
    }

    public String getDescripcionProducto() {
        return descripcionProducto;
    }

    public String getMoneda() {
        return moneda;
    }

    public String getPrecio() {
        return precio;
    }
}
