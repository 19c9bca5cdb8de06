/*
 * Unchecked exception that carries a message for display; the one-argument constructor hands the
 * message to RuntimeException.
 */
package com.eltavel.sdk.exception;

public class RunDisplayException extends RuntimeException {


    private String message;

    public RunDisplayException(){

    }

    public RunDisplayException(String message){
        super(message);
    }


}
