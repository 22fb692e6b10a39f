/*
 * Builds the launch screen from the database. It opens the database through
 * SQLiteHelper.createOrUpdateBBDD, reads every score row, takes the last one as current progress,
 * and shows that screen's question text and letter pool in one plain TextView. The database is
 * closed once the text has been set.
 */
package com.zendanex.quesabesdefutbol;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import com.zendanex.quesabesdefutbol.beans.Adivinanzas;
import com.zendanex.quesabesdefutbol.beans.Puntuaciones;
import com.zendanex.quesabesdefutbol.dao.SQLiteHelper;

import java.text.ParseException;
import java.util.List;

/**
 * Launcher: opens DBFutbol, then shows the points, the question of the current screen and its
 * letter pool.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        SQLiteDatabase db=SQLiteHelper.createOrUpdateBBDD(this);
        // Same name and version 6 that the tests use; this helper only serves the read queries.
        SQLiteHelper helper=new SQLiteHelper(this, "DBFutbol", null, 6);
        TextView texto=new TextView(this);
        try {
            // insertPuntuacion only appends, so the last row is the current progress.
            List<Puntuaciones> puntuaciones=helper.findAllPuntuaciones(db);
            // This needs at least one row; a new database is seeded with one (40 points, screen
            // 1).
            Puntuaciones actual=puntuaciones.get(puntuaciones.size()-1);
            for (Adivinanzas adivinanza : helper.findAllAdivinanzas(db)) {
                // Integer.equals compares values, so ids above the small-integer cache still
                // match; if no id matches, the view stays empty.
                if (adivinanza.getId().equals(actual.getPantalla())) {
                    texto.setText("Puntos: "+actual.getPuntuacion()+"\n\n"+adivinanza.getTexto()+"\n\n"+adivinanza.getOpcionesLetras());
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        db.close();
        setContentView(texto);
    }
}
