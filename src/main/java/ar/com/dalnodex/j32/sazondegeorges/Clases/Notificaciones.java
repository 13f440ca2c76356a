package ar.com.dalnodex.j32.sazondegeorges.Clases;

/**
 * A notification shows its text, or its image when the text is empty.
 */
public class Notificaciones {

    private String titulo;
    private String texto;
    private String imagen;

    /**
     * The title always shows. The image is only a file name, and it is hidden while the text is
     * non-empty.
     */
    public Notificaciones(String titulo, String texto, String imagen){
        this.titulo = titulo;
        this.texto = texto;
        this.imagen = imagen;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getTexto() {
        return texto;
    }

    public String getImagen() {
        return imagen;
    }
}
