/*
 * Checks MiCanvas on its own, without a host: the position after a few moves, and the size of the
 * drawn trace before and after a full turn.
 */
package zalvotor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class MiCanvasTest 
{
  @Test
  void moverSigueElEjeInercialGirado() 
  {
    MiCanvas canvas = new MiCanvas();
    canvas.setNuevo(3, 2);
    for (int i = 0; i < 3; i++) canvas.mover();
    //el tercer paso se calcula con t = 0.02
    assertEquals(0.9 * Math.cos(0.06) * Math.cos(0.04), canvas.xp, 1e-12);
    assertEquals(0.9 * Math.cos(0.06) * Math.sin(0.04), canvas.yp, 1e-12);
    assertEquals(0.03, canvas.t, 1e-12);
  }

  @Test
  void trazaCreceHastaDosPi() 
  {
    MiCanvas canvas = new MiCanvas();
    canvas.setSize(400, 400);
    Graphics g = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB).getGraphics();
    canvas.setNuevo(2, 1);
    canvas.paint(g);
    canvas.mover();
    canvas.paint(g);
    assertEquals(2, canvas.poli.npoints);
    while (canvas.t < 2 * Math.PI) canvas.mover();
    canvas.paint(g);
    assertEquals(2, canvas.poli.npoints);
  }
}
