package zalvotor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;

   // Simula el movimiento de una partícula en el plano del disco
   // obtiene las posiciones y la escala, asigna los valores para
   // las concordancias entre coordenadas de pantalla y reales y
   // produce todos los gráficos de movimiento

public class MiCanvas extends Canvas 
{
  double escala, escalaTiempo;
  int cAncho, cAlto, wAncho, wAlto, orgX, orgY;
  Polygon poli = new Polygon();

  final double rDisco = 1.0;
  final double x0 = 0.9*rDisco;
  double xp = x0;
  double yp = 0.0;
  int frecAngular;
  int vAngular;
  double t;
  final double dt = 0.01;
  Image imag;       //referencia a la imagen off-screen
  Graphics gBuffer;  //referencia al contexto gráfico
  Dimension dim;

  public MiCanvas() {
    setBackground(Color.white);
  }

  void origenEscalas(Graphics g) 
  {
    wAncho = getSize().width;
    wAlto = getSize().height;
    cAlto = g.getFontMetrics().getHeight();
    cAncho = g.getFontMetrics().stringWidth("0");
    orgX = wAncho / 2;
    orgY = wAlto / 2;
    // Pixels per unit length, chosen so the disc of radius rDisco fits half the height less one
    // digit width; e.g. height 400 and digit width 8 give 192.
    escala = ((wAlto / 2) - cAncho) / rDisco;
  }

  void setNuevo(int frecAngular, int velAngular)
  { 
    xp = x0;
    yp = 0.0;
    this.frecAngular = frecAngular;
    this.vAngular = velAngular;
    // Empties the trace by resetting its count; the point arrays are reused.
    poli.npoints = 0;
    t = 0.0;
  }

  void mover()
  {
    // The point sits at signed distance x0*cos(frecAngular*t) along the blue axis turned by
    // vAngular*t; e.g. frecAngular 2, vAngular 1, t=0 give (0.9, 0).
    xp = x0 * Math.cos(frecAngular*t) * Math.cos(vAngular*t);
    yp = x0 * Math.cos(frecAngular*t) * Math.sin(vAngular*t);
    t = t + dt;
    repaint();
  }

   // Representa el disco y los ejes de ambos sistemas de ref.
   // y la curva seguida por el móvil

  void dispositivo(Graphics g)
  {
    g.setColor(Color.lightGray);    
    int radio =(int)(rDisco*escala);
    g.fillOval(orgX-radio, orgY-radio, 2*radio, 2*radio);  
    g.setColor(Color.black);
    g.drawOval(orgX-radio, orgY-radio, 2*radio, 2*radio);  
    g.setColor(Color.black); 

    int x1 = orgX + (int)(rDisco*escala) + 2*cAlto; 
    g.fillRect(x1 - cAlto, cAlto , cAlto, cAncho);
    g.drawString("S. R. no Inercial", x1+cAncho, 3*cAlto/2);

    g.drawLine(0, orgY, wAncho, orgY);
    // Ticks every tenth of the radius, from -0.9 to 0.9.
    for(int i = -9; i< 10; i++)
    { x1 = orgX+ (int)(i*escala/10); 
      g.drawLine(x1, orgY - cAncho/2,x1, orgY + cAncho/2);
    }


    g.drawLine(orgX,0,orgX, wAlto);
    for(int i = -9; i< 10; i++)
    { int y1 = orgY + (int)(i*escala/10); 
      g.drawLine(orgX - cAncho/2, y1, orgX + cAncho/2, y1);
    }
    double angulo = vAngular*t;
 
   //Representa los ejes inerciales girados el ángulo de rotación actual

    g.setColor(Color.blue);

    x1 = orgX + (int)(rDisco*escala) + 2*cAlto;
    g.fillRect(x1 - cAlto, 2*cAlto , cAlto, cAncho);  
    g.drawString("S. R. Inercial", x1+cAncho, 5*cAlto/2);

    //deja el extremo fuera de la figura
    x1 = orgX + (int)((rDisco+0.1)*Math.cos(angulo)*escala);  // x1
    // Screen y grows downward, so world y is subtracted.
    int y1 = orgY - (int)((rDisco+0.1)*Math.sin(angulo)*escala); // y1
    int x2 = orgX - (int)((rDisco+0.1)*Math.cos(angulo)*escala); // x2
    int y2 = orgY + (int)((rDisco+0.1)*Math.sin(angulo)*escala); // y2 
    g.drawLine(x1,y1,x2, y2);

    for(int i = -9; i< 10; i++)
    { x1 = orgX + (int)(i*Math.cos(angulo)*escala/10 - (cAncho/2) * Math.sin(angulo)); 
      y1 = orgY - (int)(i*Math.sin(angulo)*escala/10 + (cAncho/2) * Math.cos(angulo)); 
      x2 = orgX + (int)(i*Math.cos(angulo)*escala/10 + (cAncho/2) * Math.sin(angulo));  
      y2 = orgY - (int)(i*Math.sin(angulo)*escala/10 - (cAncho/2) * Math.cos(angulo)); 
      g.drawLine(x1, y1, x2, y2);
    }
    angulo = vAngular*t + Math.PI/2;
    x1 = orgX + (int)((rDisco+0.1)*Math.cos(angulo)*escala);  // x1
    y1 = orgY - (int)((rDisco+0.1)*Math.sin(angulo)*escala); // y1
    x2 = orgX - (int)((rDisco+0.1)*Math.cos(angulo)*escala); // x2
    y2 = orgY + (int)((rDisco+0.1)*Math.sin(angulo)*escala); // y2 
    g.drawLine(x1,y1,x2, y2);

    for(int i = -9; i< 10; i++)
    { x1 = orgX + (int)(i*Math.cos(angulo)*escala/10 - (cAncho/2) * Math.sin(angulo)); 
      y1 = orgY - (int)(i*Math.sin(angulo)*escala/10 + (cAncho/2) * Math.cos(angulo)); 
      x2 = orgX + (int)(i*Math.cos(angulo)*escala/10 + (cAncho/2) * Math.sin(angulo));  
      y2 = orgY - (int)(i*Math.sin(angulo)*escala/10 - (cAncho/2) * Math.cos(angulo)); 
      g.drawLine(x1, y1, x2, y2);
    }  
    g.setColor(Color.black);  

    //factores para representar el tiempo llevado

    Font oldFont =g.getFont();
    Font fuente = new Font("Times", Font.BOLD, 14);
    g.setFont(fuente);
    // Time shown to two decimals, e.g. 3.14159 becomes 3.14.
    String texto = String.valueOf((double)(Math.round(t*100))/100);
    g.drawString("t: ".concat(texto), 2*cAncho, g.getFontMetrics().getHeight());
    g.setFont(oldFont);
    g.setColor(Color.red);
    x1 = orgX+(int)(xp*escala);
    y1 = orgY - (int)(yp*escala);
    g.fillOval(x1-cAncho/2, y1-cAncho/2, cAncho, cAncho);

    // Points are added on each drawing only while t < 2*pi, about 629 steps of dt; afterwards the
    // trace stays fixed while the point keeps moving.
    if(t < 2*Math.PI) poli.addPoint(x1,y1);
    g.drawPolyline(poli.xpoints, poli.ypoints, poli.npoints);   
  }

  public void paint(Graphics g)
  {
    origenEscalas(g);
    dispositivo(g);
  }

  public void update(Graphics g) 
  {   Dimension d = getSize();

 	  // dim is read only once gBuffer exists; a resize rebuilds the off-screen image at the new
 	  // size.
 	  if ((gBuffer == null) || (d.width != dim.width) || (d.height != dim.height)) 
	  {  dim=d;
 		 imag = createImage(d.width, d.height);
 		 gBuffer = imag.getGraphics();
 	  }

 	  //rellena la figura de fondo
      gBuffer.setColor(getBackground());
 	  gBuffer.fillRect(0, 0, d.width, d.height);
      
 	  // Scales come from the last paint call, since update does not call origenEscalas. The frame
 	  // is drawn off-screen and copied in one step.
 	  dispositivo(gBuffer);

 	  // paint contents
   		g.drawImage(imag, 0, 0, null);
     }
}
