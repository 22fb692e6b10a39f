/*
 * Plain holder for one quiz question row, filled through its setters. Its id is the screen number
 * that Puntuaciones.pantalla points to. Only the id, text and letter pool have getters, so the
 * answer and hint are set but never read back through this class.
 */
package com.zendanex.quesabesdefutbol.beans;

/**
 * One row of preguntasfutbol: a quiz question, its answer, its 12-letter pool and its hint.
 */
public class Adivinanzas {

    private Integer id;
    private String texto;
    private String respuesta;
    private String opcionesLetras;
    private String pista;

    public Integer getId(){
        return id;
    }

    public void setId(Integer id){
        this.id=id;
    }

    public String getTexto(){
        return texto;
    }

    public void setTexto(String texto){
        this.texto=texto;
    }

    public void setRespuesta(String respuesta){
        this.respuesta=respuesta;
    }

    public String getOpcionesLetras(){
        return opcionesLetras;
    }

    public void setOpcionesLetras(String opcionesLetras){
        this.opcionesLetras=opcionesLetras;
    }

    public void setPista(String pista){
        this.pista=pista;
    }
}
