/*
 * Keeps focus on a TextField whose trimmed text does not parse as an int, and selects all of it so
 * it can be retyped.
 */
package zalvotor;

import java.awt.TextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ValidaInt extends FocusAdapter{

  public void focusLost(FocusEvent ev){
		TextField tEntrada = (TextField)ev.getSource();
		try{
		  //intenta convertir el texto a número entero
		  Integer.parseInt(tEntrada.getText().trim());
		}
		catch( NumberFormatException e ){
		  tEntrada.requestFocus();
		  tEntrada.selectAll();
		}
	}
}
