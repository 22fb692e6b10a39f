/*
 * Tests SQLiteHelper's database lifecycle under Robolectric. First creation at version 6 seeds one
 * score row and 56 questions, insertPuntuacion only appends, and an upgrade from version 5 keeps
 * scores while rebuilding the question table from the seed. Each test opens the database through
 * createOrUpdateBBDD and closes it at the end. The helpers assertSemilla and assertPuntos hold the
 * shared checks on the seeded questions and on score rows in insertion order.
 */
package com.zendanex.quesabesdefutbol.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zendanex.quesabesdefutbol.beans.Adivinanzas;
import com.zendanex.quesabesdefutbol.beans.Puntuaciones;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SQLiteHelperTest {

    private final Activity activity=Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Version 6 matches MainActivity, so this helper queries the same schema that
     * createOrUpdateBBDD leaves behind.
     */
    private final SQLiteHelper helper=new SQLiteHelper(activity, "DBFutbol", null, 6);

    @Test
    public void primeraAperturaSiembraPuntosYPreguntas() throws Exception {
        SQLiteDatabase db=SQLiteHelper.createOrUpdateBBDD(activity);
        assertEquals(6, db.getVersion());
        assertPuntos(helper.findAllPuntuaciones(db), 40, 1);
        assertSemilla(db);

        // Raw query, because Adivinanzas has no getters for the answer or hint, so all four
        // columns of question 4 are checked here.
        Cursor c=db.rawQuery("SELECT texto,respuesta,opcionesletras,pista FROM preguntasfutbol WHERE id=?", new String[]{"4"});
        assertTrue(c.moveToFirst());
        assertEquals("¿Cuántas copas mundiales ha ganado Alemania?", c.getString(0));
        assertEquals("CUATRO", c.getString(1));
        assertEquals("DOSTRESCINUA", c.getString(2));
        assertEquals("CUATRO", c.getString(3));
        c.close();
        db.close();
    }

    @Test
    public void insertPuntuacionSoloAnadeFilas() throws Exception {
        SQLiteDatabase db=SQLiteHelper.createOrUpdateBBDD(activity);
        helper.insertPuntuacion(db, puntos(55, 2));
        helper.insertPuntuacion(db, puntos(55, 2));
        // Identical rows are not merged: both copies follow the seed row, giving three rows.
        assertPuntos(helper.findAllPuntuaciones(db), 40, 1, 55, 2, 55, 2);

        db.execSQL("DELETE FROM puntuaciones");
        // An empty table yields an empty list rather than null or an exception.
        assertTrue(helper.findAllPuntuaciones(db).isEmpty());
        db.close();
    }

    @Test
    public void actualizacionConservaPuntosYReconstruyePreguntas() throws Exception {
        // Creating the database at version 5 first makes the later version 6 open take the upgrade
        // path.
        SQLiteDatabase viejo=new SQLiteHelper(activity, "DBFutbol", null, 5).getWritableDatabase();
        helper.insertPuntuacion(viejo, puntos(70, 9));
        viejo.execSQL("UPDATE preguntasfutbol SET texto='cambiada' WHERE id=1");
        viejo.execSQL("DELETE FROM preguntasfutbol WHERE id=56");
        viejo.close();

        SQLiteDatabase db=SQLiteHelper.createOrUpdateBBDD(activity);
        assertEquals(6, db.getVersion());
        // Scores survive the upgrade in their order: first the seed, then 70 points on screen 9.
        assertPuntos(helper.findAllPuntuaciones(db), 40, 1, 70, 9);
        // Passes only if the edited question 1 and the deleted question 56 were both restored from
        // the seed.
        assertSemilla(db);

        // The rebuild also runs when the quiz table is gone.
        db.execSQL("DROP TABLE preguntasfutbol");
        helper.reconstruyeAdivinanzas(db);
        assertSemilla(db);
        db.close();
    }

    private void assertSemilla(SQLiteDatabase db) throws Exception {
        List<Adivinanzas> preguntas=helper.findAllAdivinanzas(db);
        assertEquals(56, preguntas.size());
        // Ids must come back in order, from 1 to 56, with no gaps.
        for (int i=0; i<56; i++) {
            assertEquals(Integer.valueOf(i+1), preguntas.get(i).getId());
        }
        assertEquals("La Fédération Internationale de Football Association es mejor conocida por su acrónimo:",
                preguntas.get(0).getTexto());
        assertEquals("ANOFIFPLEPEA", preguntas.get(0).getOpcionesLetras());
    }

    private static void assertPuntos(List<Puntuaciones> filas, int... esperado){
        // esperado holds flat pairs of points and screen, so 40,1,70,9 means two rows; an odd
        // length is rounded down by the division.
        assertEquals(esperado.length/2, filas.size());
        for (int i=0; i<filas.size(); i++) {
            assertEquals(Integer.valueOf(esperado[2*i]), filas.get(i).getPuntuacion());
            assertEquals(Integer.valueOf(esperado[2*i+1]), filas.get(i).getPantalla());
        }
    }

    private static Puntuaciones puntos(int puntuacion, int pantalla){
        Puntuaciones p=new Puntuaciones();
        p.setPuntuacion(puntuacion);
        p.setPantalla(pantalla);
        return p;
    }
}
