@file:JvmName("FileUtilsKt")

package com.mibetia.android.sport.core.extensions.file

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

// Only the file stream is closed; the caller keeps ownership of inputStream.
@Throws(IOException::class)
fun File.copyInputStream(inputStream: InputStream) {
    // Overwrites any existing file; copying starts from the stream's current position, not its
    // beginning.
    FileOutputStream(this).use { output -> inputStream.copyTo(output) }
}
