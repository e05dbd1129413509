/*
 * Describes an uploaded document as an image string, a declared file extension and a doc type such
 * as DOC_TYPE_C_I_FRONT or DOC_TYPE_C_I_BACK. It also has static checks that decide whether a
 * content type and extension can be accepted. All of the checks use one map from lowercase MIME
 * type to its allowed lowercase extensions: isValidDocumentContent asks whether the type is a key,
 * isValidDocumentExtension asks whether the extension is in that type's list, and isValidDocument
 * needs both to pass.
 */
package com.melletor.mgp.account;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadDocument {
    
    public static final int DOC_TYPE_C_I_FRONT = 0;
    public static final int DOC_TYPE_C_I_BACK = 1;
    
    public static final int LOAD_STATE_ERROR_ATTACHMENT_SIZE = -1;
    public static final int LOAD_STATE_ERROR_IO = -2;
    public static final int LOAD_STATE_PENDING = 0;
    public static final int LOAD_STATE_DONE = 1;

    public static final String FILE_EXT_JPG = "JPEG";
    public static final String FILE_EXT_PNG = "PNG";
    
    /**
     * Keys and extensions must be written in lowercase, because every lookup lowercases the
     * content type and the extension before checking them, so an uppercase entry added here would
     * never match.
     */
    public static final Map<String, List<String>> MIME_TYPE_WHITELIST = new HashMap<>();
    static
    {
        MIME_TYPE_WHITELIST.put( "image/jpeg", Arrays.asList( "jpg", "jpeg", "pjp", "pjpeg", "jfif", "jxl" ));
        MIME_TYPE_WHITELIST.put( "image/tiff", Arrays.asList( "tif", "tiff" ));
        MIME_TYPE_WHITELIST.put( "image/bmp", Arrays.asList( "bmp" ));
        MIME_TYPE_WHITELIST.put( "image/gif", Arrays.asList( "gif" ));
        MIME_TYPE_WHITELIST.put( "image/svg+xml", Arrays.asList( "svg", "svgz" ));
        MIME_TYPE_WHITELIST.put( "image/png", Arrays.asList( "png" ));
        MIME_TYPE_WHITELIST.put( "image/x-xbitmap", Arrays.asList( "xbm" ));
        MIME_TYPE_WHITELIST.put( "image/dib", Arrays.asList( "dib" ));
        MIME_TYPE_WHITELIST.put( "image/webp", Arrays.asList( "webp" ));
        MIME_TYPE_WHITELIST.put( "image/vnd.microsoft.icon", Arrays.asList( "ico" ));
        MIME_TYPE_WHITELIST.put( "video/quicktime", Arrays.asList( "avif" ));
        MIME_TYPE_WHITELIST.put( "image/avif", Arrays.asList( "avif" ));
        MIME_TYPE_WHITELIST.put( "application/pdf", Arrays.asList( "pdf" ));
        MIME_TYPE_WHITELIST.put( "application/jxl", Arrays.asList( "jxl" ));
    }

    private String image;
    
    private String fileExt;
    
    private int docType;
    
    public String getImage()
    {
        return image;
    }

    public void setImage( String image )
    {
        this.image = image;
    }

    public String getFileExt()
    {
        return fileExt;
    }

    public void setFileExt( String fileExt )
    {
        this.fileExt = fileExt;
    }

    public int getDocType()
    {
        return docType;
    }

    public void setDocType( int docType )
    {
        this.docType = docType;
    }

    /**
     * A null type gives false. Otherwise the match ignores case, so "IMAGE/PNG" is accepted, but
     * extra text such as "image/png; x=1" is not removed and does not match.
     */
    public static boolean isValidDocumentContent( String contentType )
    {
        if ( contentType == null ) {
            return false;
        }

        return MIME_TYPE_WHITELIST.containsKey( contentType.toLowerCase() );
    }
    
    public static boolean isValidDocument( String contentType, String fileExtension )
    {
        // Both checks use the same map. For example, ("image/jpeg", "JFIF") passes both, while
        // ("image/png", "jpg") passes the first check and fails the second.
        return isValidDocumentContent( contentType ) && isValidDocumentExtension( contentType, fileExtension );
    }
    
    /**
     * Returns null both for a null type and for a type with no entry, so callers must read null as
     * meaning no extensions are allowed.
     */
    private static List<String> getExtensions( String contentType )
    {
        if ( contentType == null ) {
            return null;
        }
        
        return MIME_TYPE_WHITELIST.get( contentType.toLowerCase() );
    }
    
    public static boolean isValidDocumentExtension( String contentType, String fileExtension )
    {
        List<String> allowedExtensions = getExtensions( contentType );
        
        // A null list or a null extension gives false. The extension must not have a leading dot,
        // because ".png" lowercased is in no list.
        if ( allowedExtensions != null && fileExtension != null ) {
            return allowedExtensions.contains( fileExtension.toLowerCase() );
        }
        
        return false;
    }

    @Override
    public String toString()
    {
        // The image string is left out, so the output stays short whatever the image's size.
        return "UploadDocument{" +
                "fileExt='" + fileExt + '\'' +
                ", docType=" + docType +
                '}';
    }
}
