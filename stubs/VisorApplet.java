// Sustituto del navegador o visor de applets (stand-in del anfitrión, no es
// parte del applet): toma argumentos NOMBRE=VALOR como parámetros del applet,
// llama a init() y start() y lo muestra en una ventana de WIDTH x HEIGHT.
// Uso: java -cp target/classes stubs/VisorApplet.java WIDTH=650 HEIGHT=450

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import zalvotor.CoriolisApplet3;

public class VisorApplet 
{
  public static void main(String[] args) 
  {
    Map<String, String> parametros = new HashMap<>();
    for (String arg : args) 
    {
      int i = arg.indexOf('=');
      parametros.put(arg.substring(0, i), arg.substring(i + 1));
    }
    CoriolisApplet3 applet = new CoriolisApplet3();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String nombre) { return parametros.get(nombre); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int ancho, int alto) { }
    });
    applet.init();
    applet.start();

    Frame ventana = new Frame("CoriolisApplet3");
    applet.setPreferredSize(new Dimension(Integer.parseInt(parametros.get("WIDTH")),
        Integer.parseInt(parametros.get("HEIGHT"))));
    ventana.add(applet);
    ventana.pack();
    ventana.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { System.exit(0); }
    });
    ventana.setVisible(true);
  }
}
