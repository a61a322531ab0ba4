/*
 * Drives the applet the way a host would: inicia attaches a stub that answers parameters and calls
 * init, and pulsa fires a button's first action listener directly, so no real clicks are needed.
 * The tests check the initial state, the start, pause, continue and step buttons, and the integer
 * check on focus loss. Animation runs on its own thread, so several checks sleep before reading
 * the canvas time t.
 */
package zalvotor;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.net.URL;
import org.junit.jupiter.api.Test;

//pruebas del applet tal como lo une su anfitrión (setStub, init); necesitan pantalla
class CoriolisApplet3Test 
{
  static CoriolisApplet3 inicia(String ancho) 
  {
    CoriolisApplet3 applet = new CoriolisApplet3();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      // Only WIDTH comes from the argument; every other parameter, such as HEIGHT, reads "450".
      public String getParameter(String nombre) { return nombre.equals("WIDTH") ? ancho : "450"; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int ancho, int alto) { }
    });
    applet.init();
    return applet;
  }

  static void pulsa(Button boton) 
  {
    boton.getActionListeners()[0].actionPerformed(
        new ActionEvent(boton, ActionEvent.ACTION_PERFORMED, boton.getLabel()));
  }

  @Test
  void arranqueConstruyeControlesSinMover() throws Exception 
  {
    CoriolisApplet3 applet = inicia("600");
    assertNotNull(applet.canvas);
    assertEquals(2, applet.getComponentCount());
    assertEquals("2", applet.textFrecuencia.getText());
    assertEquals("1", applet.textVelocAngular.getText());
    assertFalse(applet.btnPausa.isEnabled());
    assertFalse(applet.btnPaso.isEnabled());
    // Waiting without pressing start must leave t at 0.0, since the animation begins paused.
    Thread.sleep(150);
    assertEquals(0.0, applet.canvas.t);

    // A width that is not a number is expected to leave init with no canvas and no components.
    CoriolisApplet3 sinAncho = inicia("seiscientos");
    assertNull(sinAncho.canvas);
    assertEquals(0, sinAncho.getComponentCount());
  }

  @Test
  void empiezaCargaLosCamposYArranca() throws Exception 
  {
    CoriolisApplet3 applet = inicia("600");
    applet.textFrecuencia.setText("");
    // An empty frequency field makes the start action throw, and the pause and step buttons stay
    // disabled.
    assertThrows(NumberFormatException.class, () -> pulsa(applet.btnEmpieza));
    assertFalse(applet.btnPausa.isEnabled());
    assertFalse(applet.btnPaso.isEnabled());
    applet.textFrecuencia.setText("3");
    // The padded " 2 " is accepted, so the fields are read ignoring surrounding spaces.
    applet.textVelocAngular.setText(" 2 ");
    applet.canvas.t = 5.0;
    applet.canvas.poli.addPoint(1, 1);
    pulsa(applet.btnEmpieza);
    // Start resets t and clears the trace; t is only checked below 1.0 because the animation
    // thread may already have advanced it.
    assertTrue(applet.canvas.t < 1.0);
    assertEquals(0, applet.canvas.poli.npoints);
    assertEquals(3, applet.canvas.frecAngular);
    assertEquals(2, applet.canvas.vAngular);
    assertTrue(applet.btnPausa.isEnabled());
    assertTrue(applet.btnPaso.isEnabled());
    Thread.sleep(200);
    assertTrue(applet.canvas.t > 0.0);
  }

  @Test
  void pausaDetieneYContinuaSigue() throws Exception 
  {
    CoriolisApplet3 applet = inicia("600");
    pulsa(applet.btnEmpieza);
    Thread.sleep(100);
    pulsa(applet.btnPausa);
    assertEquals("Continua", applet.btnPausa.getLabel());
    Thread.sleep(100);
    double t = applet.canvas.t;
    Thread.sleep(150);
    assertEquals(t, applet.canvas.t);

    pulsa(applet.btnPausa);
    assertEquals("  Pausa  ", applet.btnPausa.getLabel());
    Thread.sleep(150);
    assertTrue(applet.canvas.t > t);
  }

  @Test
  void pasoAvanzaUnDtYQuedaEnPausa() throws Exception 
  {
    CoriolisApplet3 applet = inicia("600");
    pulsa(applet.btnEmpieza);
    pulsa(applet.btnPausa);
    Thread.sleep(100);
    double t = applet.canvas.t;
    pulsa(applet.btnPaso);
    Thread.sleep(200);
    // Step moves exactly one dt and leaves the label at "Continua", so the animation is paused
    // again after the single move.
    assertEquals(t + applet.canvas.dt, applet.canvas.t);
    assertEquals("Continua", applet.btnPausa.getLabel());
  }

  @Test
  void validaIntSeleccionaElTextoQueNoEsEntero() 
  {
    CoriolisApplet3 applet = inicia("600");
    TextField campo = applet.textFrecuencia;
    campo.setText("3a");
    // Losing focus with "3a", which is not an integer, selects the whole text.
    campo.getFocusListeners()[0].focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
    assertEquals("3a", campo.getSelectedText());

    campo.setText(" 4 ");
    campo.select(0, 0);
    campo.getFocusListeners()[0].focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
    // " 4 " is a valid integer, so nothing gets selected.
    assertEquals("", campo.getSelectedText());
  }
}
