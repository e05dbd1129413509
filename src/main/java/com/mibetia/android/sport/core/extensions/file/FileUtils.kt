/*
 * Downloads a URL's content into a file at the given path.
 */
package com.mibetia.android.sport.core.extensions.file

import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

object FileUtils {
    @Throws(IOException::class)
    fun download(url : String, path : String) {
        // Both streams close even if copying fails, and an existing file at path is overwritten.
        URL(url).openStream().use { input ->
            FileOutputStream(path).use { output -> input.copyTo(output) }
        }
    }
}
