/*
 * Response that carries one IMGStream in addition to the inherited Response data.
 */
package com.melletor.mgp.bpt.dto.streaming;

import com.melletor.mgp.bpt.dto.streaming.IMG.IMGStream;
import com.melletor.mgp.util.Response;

import java.io.Serializable;

public class ResponseIMGStreamingUrls extends Response implements Serializable {

    private static final long serialVersionUID = -4380696437313148979L;

    private IMGStream stream;

    public IMGStream getStream() {
        return stream;
    }

    public void setStream(IMGStream stream) {
        this.stream = stream;
    }

    @Override
    public String toString() {
        // Prints only the stream; unlike other responses here, it does not append
        // super.toString(), so inherited fields do not appear.
        return "ResponseIMGStreamingUrls{" +
                "stream=" + stream +
                '}';
    }
}
