/*
 * Base for the audio-visual API responses, holding an optional error as this package's Response,
 * with a code and a message.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import com.melletor.mgp.bpt.dto.streaming.betradar.Response;

import java.io.Serializable;

public class ResponseAV implements Serializable {

    /**
     * Stays null unless the error constructor or setError is used.
     */
    private Response error;

    public Response getError() {
        return this.error;
    }

    public void setError(Response error) {
        this.error = error;
    }

    public ResponseAV() {
    }

    /**
     * Builds a Response from the code and description and stores it as the error.
     */
    public ResponseAV(String errorCode, String errorDescription) {
        Response error = new Response();
        error.setCode(errorCode);
        error.setMessage(errorDescription);
        this.error = error;
    }

    @Override
    public String toString() {
        return "ResponseAV{" +
                "error=" + this.error +
                '}';
    }

}
