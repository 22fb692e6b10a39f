/*
 * Builds and maintains a local SQLite database for a football quiz with two tables. One holds
 * score rows of points and current screen; the other holds 56 fixed quiz rows. createOrUpdateBBDD
 * opens "DBFutbol" at version 6, and the platform then calls onCreate on a new database or
 * onUpgrade on one stored at a lower version. Only the question table is rebuilt on upgrade, so
 * score rows carry over. The read methods map every row of either table into bean lists, and
 * insertPuntuacion appends a score row. Each method takes the SQLiteDatabase as a parameter rather
 * than keeping one in the helper.
 */
package com.zendanex.quesabesdefutbol.dao;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zendanex.quesabesdefutbol.beans.Adivinanzas;
import com.zendanex.quesabesdefutbol.beans.Puntuaciones;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no open database of its own: the only state is the two DDL strings, and callers pass the
 * database handle into each data method.
 */
public class SQLiteHelper extends SQLiteOpenHelper {


    /**
     * Schema for the score table; it has no key or constraint, so every insert adds a new row and
     * nothing replaces an earlier score.
     */
    String crearTablaPuntuaciones="CREATE TABLE puntuaciones (puntos INTEGER, pantallaactual INTEGER)";
    /**
     * Schema for the question table, used both by onCreate and by reconstruyeAdivinanzas; id has
     * no uniqueness constraint, so running insertaAcertijos twice without dropping the table would
     * duplicate every question.
     */
    String crearTablaAdivinanzas="CREATE TABLE preguntasfutbol (id INTEGER, texto VARCHAR, respuesta VARCHAR, opcionesletras VARCHAR, pista VARCHAR)";


    /**
     * Passes its arguments straight to SQLiteOpenHelper; the name picks the database file and the
     * version decides whether onCreate or onUpgrade runs when the database is first opened.
     */
    public SQLiteHelper(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version){
            super(contexto,nombre,factory,version);
    }


        /**
         * Creates a fresh helper on each call and returns its writable database, so the caller
         * owns the returned handle. The first call after install runs onCreate, and the first call
         * after the version is raised runs onUpgrade, both before the handle is returned.
         */
        public static SQLiteDatabase createOrUpdateBBDD(Activity activity){
            // Raising this version number from 6 is what makes existing installs run onUpgrade and
            // reload the questions on their next open.
            SQLiteHelper helper=new SQLiteHelper(activity, "DBFutbol",null,6);
            return helper.getWritableDatabase();
        }


        /**
         * Runs once, when the database file does not exist yet; tables must be created before the
         * seed inserts, which would fail on a missing table.
         */
        @Override
        public void onCreate(SQLiteDatabase db){
            db.execSQL(crearTablaPuntuaciones);
            db.execSQL(crearTablaAdivinanzas);
            // Seeds the single starting score row, 40 points on screen 1, so a new player begins
            // with a score to read back.
            insertaPuntosInicial(db);
            insertaAcertijos(db);
        }

        /**
         * Runs when the stored version is lower than the helper's, for example stored 5 and
         * requested 6; the version numbers are ignored and the same rebuild happens for any gap.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva){
            // Rebuilds only the questions; the score table and its rows are left untouched, so a
            // player's points and screen survive an upgrade.
            try {
                reconstruyeAdivinanzas(db);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


    /**
     * Drop, create, then insert, in that order: dropping first clears the old rows so the reinsert
     * gives exactly one copy of each question, and IF EXISTS lets this run even when the table is
     * absent.
     */
    public void reconstruyeAdivinanzas(SQLiteDatabase db) throws ParseException {
        //dropTableAdivinanzas
        db.execSQL("DROP TABLE IF EXISTS preguntasfutbol");
        //CreateAdivinanzas
        db.execSQL(crearTablaAdivinanzas);
        //insertAdivinanzas
        insertaAcertijos(db);

    }

    /**
     * Appends a score row; the values are written as quoted text such as '40', which SQLite stores
     * as the integer 40 because the columns have INTEGER affinity.
     */
    public void insertPuntuacion(SQLiteDatabase db, Puntuaciones puntuacionToInsert){
        db.execSQL("INSERT INTO puntuaciones (puntos,pantallaactual) VALUES ('"+
                puntuacionToInsert.getPuntuacion()+"','"+ puntuacionToInsert.getPantalla() + "')");
    }

    /**
     * Returns every score row in the order SQLite yields them, since the query has no ORDER BY; an
     * empty table gives an empty list rather than null.
     */
    public List<Puntuaciones> findAllPuntuaciones(SQLiteDatabase db) throws ParseException {

        String query = "SELECT puntos,pantallaactual from puntuaciones";
        // Passing null as the selection arguments is fine because the query has no placeholders.
        Cursor c = db.rawQuery(query, null);
        List<Puntuaciones> listPuntuaciones = new ArrayList<Puntuaciones>();

        try {
            // moveToFirst returns false on an empty result, which skips the do-while; without this
            // check the loop body would read from a cursor with no current row.
            if (c.moveToFirst()) {
                do {
                    Puntuaciones puntuacionesBBDD=new Puntuaciones();
                    // Columns are read as strings and parsed back to Integer, so a NULL in either
                    // column yields a null string and a NumberFormatException; the finally block
                    // still closes the cursor in that case.
                    puntuacionesBBDD.setPuntuacion(new Integer(c.getString(0)));
                    puntuacionesBBDD.setPantalla(new Integer(c.getString(1)));
                    listPuntuaciones.add(puntuacionesBBDD);
                } while (c.moveToNext());
            }
        } finally {
            c.close();
        }
        return listPuntuaciones;
    }

    /**
     * Returns every question row mapped to an Adivinanzas bean in the order SQLite yields them; an
     * empty table gives an empty list.
     */
    public List<Adivinanzas> findAllAdivinanzas(SQLiteDatabase db) throws ParseException {

        String query = "SELECT id,texto,respuesta,opcionesletras,pista from preguntasfutbol";
        Cursor c = db.rawQuery(query, null);
        List<Adivinanzas> listAdivinanzas = new ArrayList<Adivinanzas>();

        try {
            if (c.moveToFirst()) {
                do {
                    Adivinanzas adivinanzasBBDD=new Adivinanzas();
                    // The id goes through the same string-to-Integer parse as the scores, so a
                    // NULL id would throw here while the text columns below simply pass a null
                    // through.
                    adivinanzasBBDD.setId(new Integer(c.getString(0)));
                    adivinanzasBBDD.setTexto(c.getString(1));
                    adivinanzasBBDD.setRespuesta(c.getString(2));
                    adivinanzasBBDD.setOpcionesLetras(c.getString(3));
                    adivinanzasBBDD.setPista(c.getString(4));
                    listAdivinanzas.add(adivinanzasBBDD);
                } while (c.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even if building a bean throws partway
            // through the rows.
            c.close();
        }
        return listAdivinanzas;
    }


        /**
         * Plain insert with literal values, so calling it again adds a second starting row instead
         * of resetting the first.
         */
        public void insertaPuntosInicial(SQLiteDatabase db){
            db.execSQL("INSERT INTO puntuaciones (puntos,pantallaactual) VALUES (40,1)");
        }

        /**
         * Loads the fixed question set, ids 1 to 56, one statement per row. Each row holds the
         * question text, its answer, a letter string to pick from, and a hint; in row 1 the
         * letters ANOFIFPLEPEA contain F, I, F and A for the answer FIFA, and the hint repeats the
         * answer.
         */
        public void insertaAcertijos(SQLiteDatabase db){

            // Single quotes delimit the SQL strings, so any question text added here that contains
            // an apostrophe must write it as two single quotes or the statement will not parse.
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (1,'La Fédération Internationale de Football Association es mejor conocida por su acrónimo:','FIFA','ANOFIFPLEPEA','FIFA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (2,'¿Qué país fue elegido sede de la primera Copa Mundial de Fútbol en 1930?','URUGUAY','PUORTUFGAUAY','URUGUAY')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (3,'¿Qué jugador de Argentina fue el más joven en jugar en primera división ?','AGUERO','OTRLAJUFEKRG','AGUERO')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (4,'¿Cuántas copas mundiales ha ganado Alemania?','CUATRO','DOSTRESCINUA','CUATRO')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (5,'¿Qué jugador de fútbol ganó tres veces consecutivas el Balón de Oro en 1983,1984 y 1985?','PLATINI','CAINTOLENIPA','PLATINI')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (6,'Jugador del Oviedo que murió en Tailandia tras caer por una catarata','DUBOVSKY','BRADVYSOESUK','DUBOVSKY')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (7,'¿Qué jugador de la selección brasileña nació en 1940?','PELE','LANIDEPMEAVS','PELE')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (8,'Diminutivo del apellido del jugador que ha jugado más partidos en la Liga española','ZUBI','ARETIZBUREAP','ZUBI')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (9,'Número de ligas que ha ganado Paco Gento ','DOCE','LACODENPARUS','DOCE')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (10,'¿Cuántas Copas del Mundo se han jugado hasta 2014?','VEINTE','DVODEENTICAR','VEINTE')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (11,'¿Qué selección de fútbol ha conseguido llegar más veces a la final de La Copa de Europa?','ALEMANIA','ESMAPALNÑAIB','ALEMANIA')");
            // Same answer and letter string as row 2 under a different id and question; answers
            // may repeat across rows, and only the id tells them apart.
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (12,'¿Qué selección de fútbol ganó la primera Copa del Mundo?','URUGUAY','PUORTUFGAUAY','URUGUAY')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (13,'Quién ganó la Liga de Campeones en 1993? Olimpique de ...','MARSELLA','SIERMACNHLAL','MARSELLA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (14,'¿Qué jugador ha jugado más minutos en los mundiales de fútbol?','MALDINI','MSROALNDIOSI','MALDINI')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (15,'¿En qué equipo jugaba Butragueño? Real...','MADRID','SAMODVIEDRIO','MADRID')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (16,'¿Qué equipo ganó la Champions League en la temporada 2006-2007?','MILAN','LMABDRIDCANE','MILAN')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (17,'¿Cuál era el apellido del futbolista del Sevilla que falleció en 2007?','PUERTA','NOPARTAJSEUS','PUERTA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (18,'Qué jugador no europeo fue el primero en ganar el Balón de Oro en 1995','WEAH','LAJWREIHMCAR','WEAH')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (19,'País donde se encuentra el estadio de fúbtol más grande del mundo','BRASIL','SAISLERBPAÑA','BRASIL')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (20,'Según la FIFA quién es el quinto mejor jugador de la historia','MARADONA','PARDRNOAEMAE','MARADONA')");
            // Number answers are spelled out in letters, here CERO, so they can be built from the
            // letter string like any other answer.
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (21,'Número de Premier League que ha ganado El Liverpool','CERO','HONEARSDPIAC','CERO')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (22,'En 1960, se creó la Copa de ...','EUROPA','MENDPORUNÑSA','EUROPA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (23,'¿Qué país fue elegido para la segunda edición de la Copa Mundial de Fútbol en 1934?','ITALIA','MGAILETIAPRS','ITALIA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (24,'¿Qué jugador de fútbol ganó el balón de oro en el Mundial de Sudáfrica de 2010?','FORLAN','COSFARILNALN','FORLAN')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (25,'¿Cuántas copas mundiales ha ganado Brasil?','CINCO','DOSTRESCINCA','CINCO')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (26,'Campeón del mundial de Italia de 1934.','ITALIA','MGAILETIAPRS','ITALIA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (27,'Campeón de la liga española en la temporada 2003/04','VALENCIA','PELRAVANIICA','VALENCIA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (28,'¿En 1954 donde se disputó la Copa Mundial de Fútbol?','SUIZA','LORSBUIÑZAAE','SUIZA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (29,'Campeón de la liga española en la temporada 2012/13','BARCELONA','BRALAAOENCNA','BARCELONA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (30,'¿Cuántos goles marcó España a Malta en 1983','DOCE','LACODENPARUS','DOCE')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (31,'¿Qué selección ganó el Mundial de fútbol de 1958?','BRASIL','LOFEIRBASVSO','BRASIL')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (32,'Portero que durante su trayectoria marcó 57 goles.','CHILAVERT','EILRCHAVTEBA','CHILAVERT')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (33,'La mayor goleada internacional del futbol europeo por 16-1 la protagonizó el Sporting de ...','LISBOA','OAOLTISWUIBS','LISBOA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (34,'El partido más antiguo que se conoce, data de 1872 y enfrentó a Inglaterra y a ...','ESCOCIA','SCIERBVCOAAE','ESCOCIA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (35,'¿En qué país se celebraba el mundial en el que Maradona marcó un gol decisivo con la mano?','MEXICO','AREXMCOTIESI','MEXICO')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (36,'En el 2000 Francia obtuvo la segunda Eurocopa tras vencer por 2-1 a ...','ITALIA','MGAILETIAPRS','ITALIA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (37,'¿Qué jugador es el segundo goleador de todos los Mundiales de Fútbol celebrados?','RONALDO','MEDOSILSRNAO','RONALDO')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (38,'El Estadio Alberto José Armando del Boca Juniors es mundialmente conocido como La ...','BOMBONERA','GEBOMANERBOA','BOMBONERA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (39,'Futbolista argentino nacido en 1987 que milita en el F.C. Barcelona.','MESSI','MSITESWOAIER','MESSI')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (40,'Colombiano, delantero del Atlético de Madrid.','FALCAO','FAOTIENALCES','FALCAO')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (41,'Portero del Real Madrid que da nombre a unos campos de fútbol en Móstoles.','CASILLAS','ASIUIOPCALLS','CASILLAS')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (42,'Jugador mítico del A.C. Milan, de nombre Marco.','VANBASTEN','VBAEOASTANEN','VANBASTEN')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (43,'Allianz Arena es el estadio del Bayer de ...','MUNICH','MUNEDFICHATU','MUNICH')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (44,'Famoso árbitro de nombre Pierluigi.','COLLINA','AYUDCOELALIN','COLLINA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (45,'Portero colombiano famoso por sus jugadas fuera del área.','HIGUITA','HITAOYIGUUED','HIGUITA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (46,'Estadio del Racing de Santander.','SARDINERO','EASINESARDRO','SARDINERO')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (47,'Militó en el A.C. Milan. Paolo...','MALDINI','MSROALNDIOSI','MALDINI')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (48,'Campeón del mundial de Francia de 1938.','ITALIA','MGAILETIAPRS','ITALIA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (49,'Jugador que comenzó en las categorías inferiores del F.C. Barcelona donde fue fichado por el Arsenal.','FABREGAS','FASEGAGIBRER','FABREGAS')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (50,'Brasileño que ha jugado en equipos como Real Madrid, AC Milan, FC Barcelona e Inter Milan.','RONALDO','MEDOSILSRNAO','RONALDO')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (51,'Jugador que ganó tres balones de oro.','VANBASTEN','VBAEOASTANEN','VANBASTEN')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (52,'El primer gol de Messi con la selección argentina se lo marcó a...','VENEZUELA','VAEZUENLEERA','VENEZUELA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (53,'¿De qué cantera salió Cristiano Ronaldo? Sporting de ...','LISBOA','OAOLTISWUIBS','LISBOA')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (54,'¿En que ciudad debuto la seleccion Argentina en el mundial de 1990?','MILAN','LMABDRIDCANE','MILAN')");
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (55,'¿Cuál fue el primer equipo de Zidane?','CANNES','HEWNNUERCAES','CANNES')");
            // Last of the 56 rows; a new question needs the next id, 57, and an upgraded version
            // number so that existing installs run onUpgrade and reload the table.
            db.execSQL("INSERT INTO preguntasfutbol (id,texto,respuesta,opcionesletras,pista) VALUES (56,'¿De qué cantera salió Figo? Sporting de...','LISBOA','OAOLTISWUIBS','LISBOA')");

        }

}
