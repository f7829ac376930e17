/*
 * Helpers for app-private files and image uploads. downloadFileFromUrl reads a URL fully into
 * memory on the IO dispatcher, then hands the bytes to saveBytesToFile, which writes them into the
 * "emojis" directory and returns the absolute path. That path can later be passed to
 * createImagePart for a multipart upload or to deleteFile. ensureHttpScheme stands alone and
 * normalises URLs that have no scheme.
 */
package com.dornerio.tbapp.repo.util

import android.content.Context
import android.content.ContextWrapper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ImageUtil {
    companion object {
        /**
         * getDir returns the named private app directory, creating it if needed; an existing file
         * of the same name is overwritten, because FileOutputStream truncates it.
         */
        private fun saveBytesToFile(
            context: Context,
            bytes: ByteArray,
            directory: String,
            name: String
        ): String {
            val contextWrapper = ContextWrapper(context)
            val directoryPath: File =
                contextWrapper.getDir(directory, Context.MODE_PRIVATE)
            val myPath = File(directoryPath, name)
            // A write failure is logged and rethrown to the caller.
            try {
                if (!myPath.exists()) {
                    myPath.createNewFile()
                }
                val fos = FileOutputStream(myPath)
                try {
                    fos.write(bytes)
                } finally {
                    fos.close()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                throw e
            }
            return myPath.absolutePath
        }

        /**
         * A missing file is silently ignored, and the delete result is only printed, never
         * returned, so callers cannot tell whether it failed.
         */
        fun deleteFile(path: String) {
            val file = File(path)
            if (file.exists()) {
                if (file.delete()) {
                    println("file Deleted :$path")
                } else {
                    println("file not Deleted :$path")
                }
            }
        }


        fun createImagePart(imagePath: String):MultipartBody.Part{
            val file = File(imagePath)
            val requestImageBody = RequestBody.create(
                "image/*".toMediaTypeOrNull(),
                file
            )
            // The part is sent under form field "file" with the file's own name; OkHttp reads the
            // file when the request body is written, not here.
            return MultipartBody.Part.createFormData("file", file.name, requestImageBody)
        }

        // Prefixes an http scheme when the url has none.
        fun ensureHttpScheme(url: String): String {
            var fullUrl = url
            if (!fullUrl.startsWith("http")) {
                if (fullUrl.startsWith("//")) fullUrl = "http:$fullUrl" else fullUrl = "http://$fullUrl"
            }
            return fullUrl
        }

        suspend fun downloadFileFromUrl(
            url: String,
            context: Context,
            name: String
        ):String{
            return withContext(Dispatchers.IO) {
                // The stream is opened through Firebase Performance's wrapper, so the request is
                // recorded as a monitored network call.
                val input = BufferedInputStream(FirebasePerfUrlConnection.openStream(URL(url)))
                val output = ByteArrayOutputStream()
                val data = ByteArray(1024)
                var count: Int
                try {
                    // Each read fills at most 1024 bytes, and only count bytes are copied, so a
                    // short final chunk adds no stale data; the loop ends when read returns -1.
                    while (input.read(data).also { count = it } != -1) output.write(
                        data,
                        0,
                        count
                    )
                } finally {
                    output.close()
                    // Streams are closed even if reading throws, and the exception propagates to the
                    // caller.
                    input.close()
                }
                // The whole download sits in memory before anything is written, so file size is
                // limited by available heap.
                val byteArray = output.toByteArray()
                saveBytesToFile(context, byteArray, "emojis", name)
            }
        }
    }
}
