package ar.com.dalnodex.j32.sazondegeorges.Clases;

/**
 * Two categories shown side by side in one row; a right-hand category with an empty image name
 * stands for none.
 */
public class CategoriasDobles {

    /**
     * Shown in the first card; a tap on it reaches OnItemClickPar with the row's position.
     */
    private Categorias categoriaPar;
    /**
     * Shown in the second card; a tap on it reaches OnItemClickImpar.
     */
    private Categorias categoriaImpar;

    public CategoriasDobles(Categorias categoriaPar, Categorias categoriaImpar){
        this.categoriaPar = categoriaPar;
        this.categoriaImpar = categoriaImpar;
    }

    public Categorias getCategoriaPar() {
        return categoriaPar;
    }

    public Categorias getCategoriaImpar() {
        return categoriaImpar;
    }
}
