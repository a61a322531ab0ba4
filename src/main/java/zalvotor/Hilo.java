package zalvotor;

/**
 * Rutina de animación: mueve el punto del lienzo según el último
 * mensaje recibido: 0 pausa, 1 un paso y pausa, 2 continúa
 */
class Hilo extends Thread 
{
  CoriolisApplet3 applet;
  int msg = 0;  //empieza en pausa

  Hilo(CoriolisApplet3 applet) 
  {
    this.applet = applet;
  }

  synchronized void putMsg(int msg) 
  {
    this.msg = msg;
    notify();
  }

  public void run() 
  {
    try {
      while (true) 
      {
        synchronized (this) 
        {
          //espera en pausa sin consumir tiempo
          while (msg == 0) wait();
          if (msg == 1) msg = 0;
        }
        applet.canvas.mover();
        sleep(30);
      }
    } catch (InterruptedException e) {
      //termina la animación
    }
  }
}
