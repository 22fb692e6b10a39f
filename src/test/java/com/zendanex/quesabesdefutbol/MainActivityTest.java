/*
 * Checks end to end, under Robolectric, that the launch screen follows the latest score row. A
 * first activity shows the seeded progress. The test then appends a row for screen 2 and builds a
 * fresh activity, which must now show 55 points and question 2. Both activities use the same
 * DBFutbol database, so the appended row carries over.
 */
package com.zendanex.quesabesdefutbol;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendanex.quesabesdefutbol.beans.Puntuaciones;
import com.zendanex.quesabesdefutbol.dao.SQLiteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void muestraPuntosPreguntaYLetrasDeLaPantallaActual(){
        Activity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Puntos: 40\n\nLa Fédération Internationale de Football Association es mejor conocida por su acrónimo:\n\nANOFIFPLEPEA",
                pantalla(activity));

        SQLiteDatabase db=SQLiteHelper.createOrUpdateBBDD(activity);
        Puntuaciones progreso=new Puntuaciones();
        progreso.setPuntuacion(55);
        progreso.setPantalla(2);
        // Appending rather than updating makes this the last row, which is the one MainActivity
        // reads.
        new SQLiteHelper(activity, "DBFutbol", null, 6).insertPuntuacion(db, progreso);
        db.close();

        assertEquals("Puntos: 55\n\n¿Qué país fue elegido sede de la primera Copa Mundial de Fútbol en 1930?\n\nPUORTUFGAUAY",
                pantalla(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    /** Prints and returns the text that the screen shows. */
    private static String pantalla(Activity activity){
        // setContentView makes the TextView the only child of the content frame, hence child 0.
        ViewGroup contenido=activity.findViewById(android.R.id.content);
        String texto=((TextView) contenido.getChildAt(0)).getText().toString();
        System.out.println(texto);
        return texto;
    }
}
