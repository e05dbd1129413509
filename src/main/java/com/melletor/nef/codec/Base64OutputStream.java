package com.melletor.nef.codec;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stream di appoggio per la codifica e decodifica in base64.
 *
 */
public class Base64OutputStream extends FilterOutputStream {

    private boolean encode;
    private int position;
    private byte[] buffer;
    private int bufferLength;
    private int lineLength;

    public Base64OutputStream(OutputStream out) {
        this(out, true);
    }


    public Base64OutputStream(OutputStream out, boolean encode) {
        super(out);
        this.encode = encode;

        // Base64 maps 3 raw bytes to 4 characters. So encoding groups input by 3 and decoding
        // groups it by 4.
        bufferLength = encode ? 3 : 4;
        buffer = new byte[bufferLength];
        position = 0;
        lineLength = 0;
    }

    public void write(int intValue) throws IOException {
        // Bytes are buffered until a whole group is present. Only then is anything written to out.
        buffer[position++] = (byte) intValue;
        if (position >= bufferLength){
            if (encode) {
                out.write(Base64.encode3to4(buffer, bufferLength));
                lineLength += 4;
                if (lineLength >= Integer.MAX_VALUE) {
                    out.write('\n');
                    lineLength = 0;
                }
            } else {
                out.write(Base64.decode4to3(buffer));
            }

            position = 0;
        }
    }

    public void write(byte[] bytes, int offset, int length) throws IOException {
        for (int index = 0; index < length; index++)
            write(bytes[offset + index]);
    }


    public void flush() throws IOException {
        // A partial group stays buffered here; it is written only when the stream is closed.
        super.flush();
        out.flush();
    }


    public void close() throws IOException {
        // Any trailing partial group is written before the target closes. In decode mode, an
        // incomplete group makes this throw, but the target is still closed.
        try {
            // When encoding, a trailing group of one or two bytes is encoded with its real length.
            // When decoding, leftover bytes mean the input length was not a multiple of 4.
            if (position > 0) { // flush dei dati non flushati
                if (encode) {
                    out.write(Base64.encode3to4(buffer, position));
                    // The group is written once: close() flushes again through FilterOutputStream.close().
                    position = 0;
                } else {
                    position = 0;
                    throw new IOException("Base64 input not properly padded.");
                }
            }
            flush();
        } finally {
            super.close();
            out.close();
            buffer = null;
            out = null;
        }
    }

}
