/*
 * Stand-in for the app's image server: the JDK's simple file server serves the placeholder
 * images under stubs/imagenes at the address that DatosAPP names. Tests and the example start it.
 */
package servidorimagenes;

import ar.com.dalnodex.j32.sazondegeorges.Clases.DatosAPP;

import com.sun.net.httpserver.SimpleFileServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Path;

public class ServidorImagenes {

    private static boolean iniciado;

    public static synchronized void iniciar() {
        if (!iniciado) {
            int puerto = URI.create(DatosAPP.SERVIDOR).getPort();
            SimpleFileServer.createFileServer(new InetSocketAddress("localhost", puerto),
                    Path.of("stubs/imagenes").toAbsolutePath(), SimpleFileServer.OutputLevel.NONE).start();
            iniciado = true;
        }
    }
}
