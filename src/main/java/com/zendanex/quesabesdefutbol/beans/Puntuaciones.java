package com.zendanex.quesabesdefutbol.beans;

/**
 * One row of puntuaciones: the player's points and the screen (question id) they are on.
 */
public class Puntuaciones {

    private Integer puntuacion;
    private Integer pantalla;

    public Integer getPuntuacion(){
        return puntuacion;
    }

    public void setPuntuacion(Integer puntuacion){
        this.puntuacion=puntuacion;
    }

    public Integer getPantalla(){
        return pantalla;
    }

    public void setPantalla(Integer pantalla){
        this.pantalla=pantalla;
    }
}
