/*
 * Lays out a white MiCanvas in the center, above a gray strip holding two integer fields and three
 * buttons, and starts a Hilo thread built with this applet. Pressing Empieza parses both fields,
 * resets the canvas through setNuevo and sends message 2 to the thread. Pausa alternates between
 * sending 0 and 2, and Paso sends 1. The bPausa flag and the Pausa label are kept in step, so each
 * Pausa press knows which message to send next.
 */
package zalvotor;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;

/**
 * Applet principal, asocia los diferentes paneles con las
 * escalas relativas a las magnitudes representadas
 * representa el sistema de referencia no inercial
 */
public class CoriolisApplet3 extends Applet 
{
  Panel bevelPanel1 = new Panel();
  Panel bevelPanel5 = new Panel();
  Panel bevelPanel7 = new Panel();
  Panel bevelPanel8 = new Panel();
  Label label3 = new Label();
  TextField textFrecuencia = new TextField();
  Label label4 = new Label();
  TextField textVelocAngular = new TextField();
  Panel bevelPanel10 = new Panel();
  Button btnEmpieza = new Button();
  Button btnPausa = new Button();
  Button btnPaso = new Button();
  FlowLayout flowLayout3 = new FlowLayout();
  FlowLayout flowLayout4 = new FlowLayout();
  FlowLayout flowLayout6 = new FlowLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();

  Hilo hilo;
  MiCanvas canvas;
  /**
   * True while the Pausa button reads "Pausa", so its next press sends 0; false while it reads
   * "Continua", so its next press sends 2.
   */
  boolean bPausa = true;
  //Fija el lienzo y la rutina de animación y define la
  //acción de los botones, utilizando componentes anidadas
  public void init() 
  {
    // Any exception from jbInit is only printed, such as one caused by a missing WIDTH or HEIGHT
    // parameter. The applet is then left partly built and the thread is never started.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception 
  {
    // getParameter returns null when the tag lacks the parameter, and parseInt then throws
    // NumberFormatException.
    int ancho = Integer.parseInt(getParameter("WIDTH"));
    int alto = Integer.parseInt(getParameter("HEIGHT"));
    setSize(new Dimension(ancho, alto));
       
    canvas = new MiCanvas();
    hilo = new Hilo(this);

    //permite escuchar y aceptar eventos en los botones
    Accion accion = new Accion(this);
    btnPausa.addActionListener(accion);
    btnPaso.addActionListener(accion);
    btnEmpieza.addActionListener(accion);
    //permite escuchar y aceptar eventos en los campos de respuesta
    ValidaInt valInt = new ValidaInt();
    textFrecuencia.addFocusListener(valInt);
    textVelocAngular.addFocusListener(valInt);

    bevelPanel1.setLayout(borderLayout4);
    bevelPanel5.setLayout(borderLayout2);
    bevelPanel8.setLayout(flowLayout4);
    bevelPanel7.setLayout(flowLayout3);
    bevelPanel1.setBackground(Color.lightGray);
    label3.setText("Frecuencia angular");
    textFrecuencia.setText("2");
    textFrecuencia.setColumns(4);
    textVelocAngular.setText("1");
    textVelocAngular.setColumns(4);
    bevelPanel10.setBackground(Color.gray);
    bevelPanel10.setLayout(flowLayout6);
    btnEmpieza.setLabel("Empieza");
    btnPausa.setLabel("  Pausa  ");
    btnPaso.setLabel("Paso");
    flowLayout3.setAlignment(FlowLayout.RIGHT);
    flowLayout3.setVgap(1);
    flowLayout4.setAlignment(FlowLayout.RIGHT);
    flowLayout4.setVgap(1);
    flowLayout6.setVgap(10);
    label4.setText("Velocidad angular<7");
    setLayout(borderLayout5);
    add(bevelPanel1, BorderLayout.SOUTH);
    add(canvas, BorderLayout.CENTER);
    bevelPanel1.add(bevelPanel5, BorderLayout.WEST);
    bevelPanel5.add(bevelPanel7, BorderLayout.CENTER);
    bevelPanel7.add(label3, null);
    bevelPanel7.add(textFrecuencia, null);
    bevelPanel5.add(bevelPanel8, BorderLayout.SOUTH);
    bevelPanel8.add(label4, null);
    bevelPanel8.add(textVelocAngular, null);
    bevelPanel1.add(bevelPanel10, BorderLayout.CENTER);
    bevelPanel10.add(btnEmpieza, null);
    bevelPanel10.add(btnPausa, null);
    bevelPanel10.add(btnPaso, null);
    // Pausa and Paso stay disabled until Empieza has given the canvas its values through setNuevo.
    btnPausa.setEnabled(false);
    btnPaso.setEnabled(false);
    // Started last, once every component and listener exists.
    hilo.start();
  }

  void btnEmpieza_actionPerformed(ActionEvent e) 
  {
    // Both fields must hold integers here, or parseInt throws before any button changes;
    // ValidaInt only holds focus on a field whose text fails to parse.
    int frecAngular = Integer.parseInt(textFrecuencia.getText().trim());
    int velocAngular = Integer.parseInt(textVelocAngular.getText().trim());
    btnPausa.setEnabled(true);
    btnPaso.setEnabled(true);
    btnPausa.setLabel("  Pausa  ");
    // Resets the toggle, so a fresh start leaves Pausa ready to send 0 whatever state it was in
    // before.
    bPausa = true;
    // setNuevo puts the particle back at x0 and clears t and the traced polyline before message 2
    // is sent. With the default fields it receives 2 and 1.
    canvas.setNuevo(frecAngular, velocAngular);  
    hilo.putMsg(2);
  }

  void btnPaso_actionPerformed(ActionEvent e) 
  {       
    // A single step leaves the animation paused, so the label and flag switch as if Pausa had been
    // pressed, and the next Pausa press sends 2.
    hilo.putMsg(1);
    btnPausa.setLabel("Continua");
    bPausa = false;
  }

  void btnPausa_actionPerformed(ActionEvent e) 
  {   
    if (bPausa) 
    {
      hilo.putMsg(0);
      btnPausa.setLabel("Continua");
      bPausa = false;
    }
    else 
    {
      btnPausa.setLabel("  Pausa  ");
      hilo.putMsg(2);
      bPausa = true;
    }
  }

  public String getAppletInfo() 
  {
    return "(C) Autor Ejemplo. Universidad Ejemplo (España)";
  }
}
