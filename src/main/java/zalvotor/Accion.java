package zalvotor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//pasa la pulsación de cada botón a su método en el applet
class Accion implements ActionListener 
{
  CoriolisApplet3 applet;

  Accion(CoriolisApplet3 applet) 
  {
    this.applet = applet;
  }

  public void actionPerformed(ActionEvent e) 
  {
    Object fuente = e.getSource();
    if (fuente == applet.btnEmpieza) applet.btnEmpieza_actionPerformed(e);
    else if (fuente == applet.btnPausa) applet.btnPausa_actionPerformed(e);
    else if (fuente == applet.btnPaso) applet.btnPaso_actionPerformed(e);
  }
}
