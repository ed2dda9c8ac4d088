package com.dorvetix.core.tools.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.LruCache
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Utilidad para generar thumbnails de imágenes desde URLs.
 *
 * Esta clase proporciona funcionalidades para:
 * - Generar thumbnails optimizados desde URLs de imágenes
 * - Gestionar el almacenamiento de thumbnails
 * - Implementar caché de thumbnails con LRU
 * - Controlar el espacio en disco utilizado
 * - Eliminar archivos temporales eficientemente
 *
 * Flujo principal:
 * 1. Verifica si el thumbnail ya existe en caché
 * 2. Descarga el stream de la imagen
 * 3. Guarda el stream en un archivo temporal
 * 4. Decodifica bounds desde el temporal
 * 5. Calcula factor de escala para redimensionar
 * 6. Decodifica bitmap escalado desde el temporal
 * 7. Guarda el bitmap como thumbnail final
 * 8. Elimina el archivo temporal en el bloque finally
 *
 * Características:
 * - Tamaño de referencia del thumbnail: 300 píxeles en el lado mayor
 * - Compresión JPEG con calidad al 80%
 * - Caché LRU de 100 entradas
 * - Limpieza automática de archivos temporales
 * - Eliminación automática de thumbnails antiguos (más de 2 horas)
 * - Límite de almacenamiento de 50MB para thumbnails
 *
 * @see BitmapFactory para la decodificación de imágenes
 * @see LruCache para la gestión de caché
 * @see File para el manejo de archivos
 */
object ImageUtils {

    // Configuración de caché y almacenamiento
    private const val MAX_CACHE_ENTRIES = 100
    private const val MAX_THUMBNAIL_AGE_HOURS = 2L
    /**
     * Only hasEnoughStorageSpace reads this limit.
     */
    private const val MAX_THUMBNAIL_STORAGE_MB = 50L

    // Caché para almacenar las URIs de los thumbnails generados.
    // Clave: URL original de la imagen. Valor: URI del thumbnail.
    internal val uriCache: LruCache<String, Uri> by lazy { // Ayuda a evitar decodificaciones repetidas.
        // Utiliza el tamaño máximo de caché configurado en las constantes.
        object : LruCache<String, Uri>(MAX_CACHE_ENTRIES) {
            /**
             * Evicting an entry leaves its file on disk. The file stays until the age cleanup or
             * clearThumbnails removes it.
             */
            override fun entryRemoved(evicted: Boolean, key: String, oldValue: Uri, newValue: Uri?) {
                // No se requiere ninguna acción al expulsar entradas.
            }
        }
    }

    // Dimensión máxima (ancho o alto) para el thumbnail generado.
    private const val MAX_THUMBNAIL_SIZE = 300

    // Calidad de compresión para el JPEG del thumbnail
    private const val COMPRESSION_QUALITY = 80

    // Timeouts para las conexiones HTTP en milisegundos
    private const val CONNECT_TIMEOUT = 10000      // 10 segundos
    private const val READ_TIMEOUT = 15000         // 15 segundos

    /**
     * Genera un thumbnail de forma suspendida y segura desde una URL.
     * 
     * Flujo:
     * 1. Verifica si el thumbnail ya existe en caché
     * 2. Descarga el stream de la imagen
     * 3. Guarda el stream en un archivo temporal
     * 4. Decodifica bounds desde el temporal
     * 5. Calcula factor de escala
     * 6. Decodifica bitmap escalado desde el temporal
     * 7. Guarda el bitmap como thumbnail final
     * 8. Elimina el archivo temporal en el bloque finally
     * 
     * @param context Contexto de la aplicación.
     * @param imageUrl URL de la imagen original.
     * @return URI del thumbnail generado o null si falla.
     */
    suspend fun generateThumbnail(context: Context, imageUrl: String): Uri? = withContext(Dispatchers.IO) {
        // This is declared outside the try so that finally can delete the file on every exit path,
        // including early returns.
        var tempFile: File? = null // Para almacenar la descarga

        try {
            // Limpiar thumbnails antiguos al inicio (opcional, pero bueno si se llama mucho)
            cleanupOldThumbnails(context)
            
            // The name depends only on the URL, so the same URL always rewrites the same file in
            // filesDir.
            val thumbnailFileName = generateThumbnailFileName(imageUrl)

            // 1. Verificar caché en memoria
            uriCache.get(imageUrl)?.let { cachedUri ->
                val path = cachedUri.path
                if (path != null) {
                    // A cached Uri is only trusted while its file still exists, because
                    // cleanupOldThumbnails and clearThumbnails delete files the cache may still
                    // point to. When the path is null, the entry is neither returned nor removed,
                    // and a new download follows.
                    if (File(path).exists()) {
                        LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Thumbnail encontrado en caché para: $imageUrl")
                        return@withContext cachedUri // Retornar inmediatamente si está en caché
                    } else {
                        // La URI existe en caché, pero el archivo no. Quitar de caché.
                        uriCache.remove(imageUrl)
                    }
                }
            }
            
            LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Iniciando descarga y guardado temporal para: $imageUrl")
            
            // 2. Descargar InputStream
            val inputStream = downloadImageStream(imageUrl)

            if (inputStream == null) {
                LogInstrumentation.e("DORVETIX_TAG", "[SUSPEND] downloadImageStream retornó NULL para: $imageUrl")
                return@withContext null
            }

            try {
                // use closes the network stream even when the copy throws. The catch then deletes
                // the partial file, and finally deletes it again, which does nothing.
                inputStream.use { input -> // Asegura que el input stream se cierre
                    // 3. Guardar Stream en Archivo Temporal (usando el caché de la app)
                    tempFile = File.createTempFile("download_suspend_", ".tmp", context.cacheDir)
                    LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] tempFile creado: ${tempFile?.absolutePath}")
                    FileOutputStream(tempFile).use { output -> // Asegura que el output stream se cierre
                        // La copia ocurrirá aquí
                        val bytesCopied = input.copyTo(output)
                        LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Stream copiado a tempFile. Bytes: $bytesCopied para $imageUrl")
                    }
                }
            } catch (e: Exception) {
                LogInstrumentation.e("DORVETIX_TAG", "[SUSPEND] Excepción al guardar stream en tempFile para $imageUrl", e)
                tempFile?.delete()
                return@withContext null // Salir si la copia falla
            }
            
            // Verificar que el archivo temporal existe
            val file = tempFile
            if (file == null || !file.exists()) {
                LogInstrumentation.e("DORVETIX_TAG", "[SUSPEND] Archivo temporal no se creó o no existe para $imageUrl")
                 return@withContext null
            }
            
            // 4. Decodificar Bounds desde Archivo Temporal
             val boundsOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
             // The network stream cannot be read twice, so the download is first copied to a file.
             // That file is then opened once here for the header and again below for the pixels.
             // With inJustDecodeBounds set, no bitmap is returned, only outWidth and outHeight.
             file.inputStream().use { BitmapFactoryInstrumentation.decodeStream(it, null, boundsOptions) }
             LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Bounds decodificados desde tempFile: ${boundsOptions.outWidth}x${boundsOptions.outHeight} para $imageUrl")
            
            // 5. Calcular Factor de Escala
            val scaleFactor = calculateScaleFactor(boundsOptions.outWidth, boundsOptions.outHeight)
            LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] ScaleFactor: $scaleFactor para $imageUrl")

            // 6. Decodificar Bitmap Escalado desde Archivo Temporal
            val decodeOptions = BitmapFactory.Options().apply {
                // BitmapFactory decodes at 1/inSampleSize per side, so a factor of 8 reads about
                // 1/64 of the pixels.
                inSampleSize = scaleFactor
                // An immutable bitmap is enough, because it is only compressed and then recycled.
                inMutable = false // Inmutable es más eficiente para guardar
            }
            LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Decodificando bitmap escalado desde tempFile para $imageUrl...")
            val thumbnail = file.inputStream().use { BitmapFactoryInstrumentation.decodeStream(it, null, decodeOptions) } // LECTURA #2 (desde archivo)
            LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Bitmap decodificado desde tempFile: ${if (thumbnail != null) "OK" else "NULL"}")

            // 7. Guardar Bitmap como Thumbnail Final
            val thumbnailUri = thumbnail?.let {
                LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Bitmap OK. Guardando thumbnail $thumbnailFileName para $imageUrl...")
                saveBitmapToFile(context, it, thumbnailFileName)
                    .also { uri ->
                        LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Thumbnail guardado en $uri. Guardando en caché...")
                        // Guardar en caché
                        uriCache.put(imageUrl, uri)
                        LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Guardado en caché. Reciclando bitmap...")
                        // Liberar memoria del bitmap
                        it.recycle()
                        LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Bitmap reciclado. Retornando URI.")
                        // Retornar URI
                    }
            }

            // saveBitmapToFile never returns null, so a null here means only that the scaled
            // decode failed.
            if (thumbnailUri == null) {
                LogInstrumentation.e("DORVETIX_TAG", "[SUSPEND] Thumbnail fue NULL después de decodificar desde tempFile para $imageUrl")
            }
            return@withContext thumbnailUri

        } catch (e: IOException) {
            LogInstrumentation.e("DORVETIX_TAG", "[SUSPEND] Error de I/O al generar thumbnail: ${e.message}")
            return@withContext null
        } catch (e: OutOfMemoryError) {
            LogInstrumentation.e("DORVETIX_TAG", "[SUSPEND] Error de memoria al generar thumbnail: ${e.message}")
            // Considera intentar limpiar caché o tomar otra acción aquí si es crítico
            return@withContext null
        } catch (e: Exception) {
            LogInstrumentation.e("DORVETIX_TAG", "[SUSPEND] Error inesperado al generar thumbnail: ${e.message}", e)
            return@withContext null
        } finally {
            // 8. Limpiar Archivo Temporal
            tempFile?.delete()
            // This logs on every exit, including when no temporary file was created.
            LogInstrumentation.d("DORVETIX_TAG", "[SUSPEND] Archivo temporal eliminado: ${tempFile?.name}")
        }
    }

    /**
     * Descarga el InputStream de una imagen desde una URL sin generar el thumbnail directamente.
     *
     * @param imageUrl La URL de la imagen a descargar.
     * @return InputStream de la imagen si la descarga es exitosa, `null` si falla.
     */
    private fun downloadImageStream(imageUrl: String): InputStream? {
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it is
            // handled below.
            val url = URL(imageUrl)
            val urlConnection = url.openConnection()
            val instrumentation = URLConnectionInstrumentation.openConnection(urlConnection)
            // For a URL whose connection is not an HttpURLConnection, this cast throws. The
            // generic catch turns that into null. HTTPS connections are a subclass, so they pass.
            val connection = instrumentation as HttpURLConnection
            
            // Configurar timeouts
            connection.connectTimeout = CONNECT_TIMEOUT
            connection.readTimeout = READ_TIMEOUT
            connection.instanceFollowRedirects = true // Seguir redirecciones
            connection.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Mobile Safari/537.36"
            )
            
            // Reading responseCode sends the request. Connect or read timeouts throw here as
            // IOException.
            val responseCode = connection.responseCode
            LogInstrumentation.d("DORVETIX_TAG", "[Download] URL: $imageUrl - Response Code: $responseCode")
            
            // Only 200 is accepted. Any other final code, including a redirect that is not
            // followed, makes the method return null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Devolver el InputStream directamente; quien lo recibe se encarga de cerrarlo.
                return connection.inputStream
            } else {
                LogInstrumentation.e("DORVETIX_TAG", "Error al descargar imagen: Código $responseCode para URL: $imageUrl")
                // Consumir errorStream para liberar recursos si existe
                try {
                    // errorStream can be null. The body is cut to 500 characters before logging.
                    connection.errorStream?.bufferedReader()?.use { reader ->
                        val response = reader.readText().take(500)
                        LogInstrumentation.e("DORVETIX_TAG", "Error body (si existe): $response")
                    }
                } catch (e: Exception) {
                    LogInstrumentation.w("DORVETIX_TAG", "No se pudo leer el errorStream: ${e.message}")
                }
                return null
            }
        } catch (e: IOException) {
            LogInstrumentation.e("DORVETIX_TAG", "Error de red/IO al descargar imagen: ${e.message} para URL: $imageUrl", e)
            return null
        } catch (e: Exception) {
            LogInstrumentation.e("DORVETIX_TAG", "Error inesperado al descargar imagen: ${e.message} para URL: $imageUrl", e)
            return null
        }
    }

    /**
     * Genera un nombre de archivo determinista para el thumbnail basado en la hash MD5 de la URL original.
     *
     * @param imageUrl URL de la imagen original.
     * @return Nombre de archivo único para el thumbnail.
     */
    private fun generateThumbnailFileName(imageUrl: String): String {
        // Kotlin's toByteArray encodes the URL as UTF-8.
        val bytes = MessageDigest.getInstance("MD5").digest(imageUrl.toByteArray())
        // Each digest byte becomes two lowercase hex digits, and negative bytes are formatted as
        // their unsigned value. MD5 gives 16 bytes, so the name is "thumb_" plus 32 hex characters
        // plus ".jpg".
        return "thumb_${bytes.joinToString("") { "%02x".format(it) }}.jpg"
    }

    /**
     * Guarda el bitmap proporcionado en un archivo interno del directorio `filesDir` de la aplicación.
     *
     * @param context   Contexto de la aplicación para acceder a `filesDir`.
     * @param bitmap    Bitmap a guardar.
     * @param fileName  Nombre de archivo donde se guardará el thumbnail.
     * @return Uri apuntando al archivo creado.
     */
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap, fileName: String): Uri {
        // An existing thumbnail with the same name is overwritten.
        val thumbnailFile = File(context.filesDir, fileName)
        // Asegurarse de que el stream también se cierre con .use
        FileOutputStream(thumbnailFile).use { outputStream -> 
            // La compresión se escribe en el stream
            bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_QUALITY, outputStream)
        }
        return Uri.fromFile(thumbnailFile)
    }

    /**
     * Calcula el factor de reducción más cercano que divide el lado más grande de la imagen
     * por [MAX_THUMBNAIL_SIZE]. Se garantiza que el resultado sea una potencia de 2.
     *
     * @param outWidth  Ancho original (desde BitmapFactory) 
     * @param outHeight Alto original (desde BitmapFactory)
     * @return Factor inSampleSize para BitmapFactory.
     */
    private fun calculateScaleFactor(outWidth: Int, outHeight: Int): Int {
        // If the bounds decode failed, BitmapFactory leaves both sides at -1. The factor is then
        // 1, and the full decode below returns null, so the caller gets null.
        val maxDimension = maxOf(outWidth, outHeight)
        // Si la imagen ya es más pequeña o igual al máximo, no necesita escalar (factor 1)
        return if (maxDimension > MAX_THUMBNAIL_SIZE) {
            // Calculamos el factor basado en el lado más grande
            val scale = (maxDimension / MAX_THUMBNAIL_SIZE.toFloat()).toInt()
            // The factor is rounded down to a power of two, so the longest side ends up at least
            // 300 pixels. For example, 4000x3000 gives 4000/300 = 13.3, which truncates to 13 and
            // becomes 8, so the thumbnail is 500x375. A 600-pixel side gives 2, so it comes out at
            // 300.
            Integer.highestOneBit(scale) // Esto da la potencia de 2 más cercana por abajo o igual
            // Así el tamaño final queda >= MAX_THUMBNAIL_SIZE.
        } else {
            1 // No escalar
        }
    }

    /**
     * Elimina todos los thumbnails existentes en el directorio `filesDir` y limpia el caché en memoria.
     *
     * @param context Contexto de la aplicación.
     * @param fileNamePrefix Prefijo opcional para eliminar archivos específicos (ej: "thumb_").
     *                       Si se proporciona, solo se eliminarán archivos que comiencen con este prefijo.
     *                       Si es null, se eliminarán todos los archivos del directorio.
     */
    fun clearThumbnails(context: Context, fileNamePrefix: String? = null) {
        // With a null prefix, every file in filesDir is deleted, not only thumbnails. listFiles
        // returns null when the directory cannot be listed, and then nothing is deleted.
        try {
            // Limpiar caché en memoria
            uriCache.evictAll()
            
            // Limpiar archivos en el directorio filesDir
            context.filesDir.listFiles()?.forEach { file ->
                if (fileNamePrefix == null || file.name.startsWith(fileNamePrefix)) {
                    // delete returns false and leaves non-empty directories in place.
                    file.delete()
                }
            }
        } catch (e: Exception) {
            LogInstrumentation.e("DORVETIX_TAG", "Error al limpiar thumbnails: ${e.message}")
        }
    }

    /**
     * Obtiene la Uri del thumbnail de una imagen desde el caché, si existe.
     *
     * @param imageUrl La URL original de la imagen.
     * @return La Uri del thumbnail si está en caché y el archivo existe, null en caso contrario.
     */
    fun getThumbnailUriFromCache(imageUrl: String): Uri? {
        // Unlike generateThumbnail, this does not remove an entry whose file is gone. It only
        // returns null for it.
        val cachedUri = uriCache.get(imageUrl)
        // Verificar también que el archivo aún exista en el sistema de archivos
        return cachedUri?.let {
           if (File(it.path ?: "").exists()) it else null
        }
    }

    // --- Gestión de tamaño y antigüedad de thumbnails ---

    /**
     * Elimina los archivos de thumbnail que superan el límite de antigüedad.
     * Debe llamarse antes de guardar un nuevo thumbnail.
     *
     * @param context Contexto de la aplicación.
     */
    private fun cleanupOldThumbnails(context: Context) {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // With 2 hours, this is 7,200,000 ms.
            val maxAgeMillis = TimeUnit.HOURS.toMillis(MAX_THUMBNAIL_AGE_HOURS)

            context.filesDir.listFiles()?.forEach { file ->
                if (file.isFile && file.name.startsWith("thumb_")) {
                    // lastModified returns 0 when the time cannot be read, so such a file counts
                    // as old and is deleted. A clock set backwards gives a negative age, and the
                    // file is kept.
                    val fileAge = currentTimeMillis - file.lastModified()

                    // Criterio unico: eliminar por antigüedad si supera el límite configurado
                    if (fileAge > maxAgeMillis) {
                        val fileName = file.name
                        if (file.delete()) {
                             LogInstrumentation.d("DORVETIX_TAG", "Thumbnail antiguo eliminado: $fileName")
                        } else {
                             LogInstrumentation.w("DORVETIX_TAG", "No se pudo eliminar el thumbnail antiguo: $fileName")
                        }
                    }
                }
            }

        } catch (e: Exception) {
            LogInstrumentation.e("DORVETIX_TAG", "Error al limpiar thumbnails antiguos: ${e.message}")
        }
    }

     /**
      * Verifica si el espacio ya usado en la partición de `filesDir` está por debajo
      * del límite configurado para thumbnails. Puede usarse antes de generar un thumbnail.
      *
      * @param context Contexto de la aplicación.
      * @return true si hay espacio, false en caso contrario.
      */
     private fun hasEnoughStorageSpace(context: Context): Boolean {
         try {
             val stat = context.filesDir
             val totalSpace = stat.totalSpace
             val freeSpace = stat.freeSpace
             val usableSpace = totalSpace - freeSpace // Espacio ya usado en la partición
             // With 50 MB, this is 52,428,800 bytes. It is compared against the bytes already used
             // on the whole partition, total minus free, not only against thumbnail files.
             val maxAllowedBytes = MAX_THUMBNAIL_STORAGE_MB * 1024 * 1024

             // Se usa el límite máximo configurado como referencia de espacio deseable.
            return usableSpace < maxAllowedBytes
         } catch (e: Exception) {
            LogInstrumentation.e("DORVETIX_TAG", "Error al verificar espacio de almacenamiento: ${e.message}")
             // Any failure is reported as no space.
             return false // Si hay error, asumir que no hay espacio para estar seguros.
         }
     }

    /**
     * Inicia la generación de un thumbnail de forma asíncrona usando GlobalScope.
     * Útil para precalentar el caché sin necesidad de manejar un CoroutineScope.
     *
     * @param context Contexto de la aplicación.
     * @param imageUrl URL de la imagen original.
     */
    fun generateThumbnailAsync(context: Context, imageUrl: String) {
        // Usar GlobalScope.launch aquí, pero ten en cuenta las implicaciones:
        // - El Job no se cancelará si la aplicación se va al segundo plano.
        // - Podría ejecutarse después de que se haya liberado la UI.
        // Es crucial asegurar que generateThumbnail maneje bien el contexto y las cancelaciones internas si las hubiera.
        @OptIn(DelicateCoroutinesApi::class) 
        GlobalScope.launch(Dispatchers.IO) { // Lanzar en Dispatchers.IO directamente
            // generateThumbnail already catches its own exceptions, so this catch only sees what
            // escapes them. The result is discarded, and the job keeps a reference to context
            // until it ends.
            try {
                // Llama a la función suspendida
                generateThumbnail(context, imageUrl)
            } catch (e: Exception) {
                 LogInstrumentation.e("DORVETIX_TAG", "Error en generateThumbnailAsync para URL: $imageUrl", e)
            }
            // No necesitamos retornar el resultado aquí
        }
    }

    /**
     * Genera un thumbnail de forma síncrona desde una URL.
     * 
     * Bloquea el hilo que lo llama durante la descarga y la decodificación,
     * por lo que no debe invocarse desde el hilo principal.
     * 
     * @param context Contexto de la aplicación.
     * @param imageUrl URL de la imagen original.
     * @return URI del thumbnail generado o null si falla.
     */
    fun generateThumbnailSync(context: Context, imageUrl: String): Uri? {
        // As in the suspend version, this lives outside the try so that finally can always delete
        // it.
        var tempFile: File? = null

        return try {
            // Limpiar thumbnails antiguos al inicio
            cleanupOldThumbnails(context)
            
            val thumbnailFileName = generateThumbnailFileName(imageUrl)

            // 1. Verificar caché en memoria
            uriCache.get(imageUrl)?.let { cachedUri ->
                val path = cachedUri.path
                if (path != null) {
                    if (File(path).exists()) {
                        LogInstrumentation.d("DORVETIX_TAG", "[SYNC] Thumbnail encontrado en caché para: $imageUrl")
                        return cachedUri // Retornar inmediatamente si está en caché
                    } else {
                        // La URI existe en caché, pero el archivo no. Quitar de caché.
                        uriCache.remove(imageUrl)
                    }
                }
            }
            
            LogInstrumentation.d("DORVETIX_TAG", "[SYNC] Iniciando descarga y guardado temporal para: $imageUrl")
            
            // 2. Descargar InputStream
            val inputStream = downloadImageStream(imageUrl)

            if (inputStream == null) {
                LogInstrumentation.e("DORVETIX_TAG", "[SYNC] downloadImageStream retornó NULL para: $imageUrl (¡Inconsistente con código 200!)")
                return null // Salir inmediatamente si el stream es nulo
            }

            LogInstrumentation.d("DORVETIX_TAG", "[SYNC] Stream obtenido OK para: $imageUrl. Intentando procesar...")
            
            try {
                // Procesar el stream usando .use para asegurar el cierre
                inputStream.use { input -> 
                    LogInstrumentation.d("DORVETIX_TAG", "[SYNC] Dentro de .use para $imageUrl. Creando tempFile...")
                    // Crear temp file INSIDE the try/catch
                    tempFile = File.createTempFile("download_", ".tmp", context.cacheDir)
                    LogInstrumentation.d("DORVETIX_TAG", "[SYNC] tempFile creado: ${tempFile?.absolutePath}")
                    
                    LogInstrumentation.d("DORVETIX_TAG", "[SYNC] Creando FileOutputStream para tempFile...")
                    FileOutputStream(tempFile).use { output -> 
                        LogInstrumentation.d("DORVETIX_TAG", "[SYNC] Iniciando inputStream.copyTo(outputStream) para $imageUrl...")
                        val bytesCopied = input.copyTo(output)
                        LogInstrumentation.d("DORVETIX_TAG", "[SYNC] Stream copiado a tempFile. Bytes: $bytesCopied para $imageUrl")
                    }
                    LogInstrumentation.d("DORVETIX_TAG", "[SYNC] FileOutputStream cerrado para $imageUrl.")
                }
                LogInstrumentation.d("DORVETIX_TAG", "[SYNC] InputStream (downloadedStream) cerrado tras .use para $imageUrl.")
            } catch (e: Exception) {
                 LogInstrumentation.e("DORVETIX_TAG", "[SYNC] Excepción DENTRO del bloque .use al procesar stream para $imageUrl", e)
                 tempFile?.delete()
                 return null
            }

            LogInstrumentation.d("DORVETIX_TAG", "[SYNC] Procesamiento post-temporal iniciado para: $imageUrl")
            // This inner try catches the decode and save errors. The outer catches below cover the
            // cleanup, hashing and download steps.
            try {
                // Decodificar Bounds desde Archivo Temporal
                val boundsOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // The !! holds because the copy either set tempFile or returned null above. Smart
                // casting is not possible because tempFile is a var assigned inside a lambda.
                tempFile!!.inputStream().use { BitmapFactoryInstrumentation.decodeStream(it, null, boundsOptions) }
                
                // Calcular Factor de Escala
                val scaleFactor = calculateScaleFactor(boundsOptions.outWidth, boundsOptions.outHeight)
                
                // Decodificar Bitmap Escalado desde Archivo Temporal
                val decodeOptions = BitmapFactory.Options().apply {
                    inSampleSize = scaleFactor
                    inMutable = false // Inmutable es más eficiente para guardar
                }

                val thumbnail = tempFile!!.inputStream().use { BitmapFactoryInstrumentation.decodeStream(it, null, decodeOptions) } // LECTURA #2 (desde archivo)
                
                // Guardar Thumbnail si se pudo decodificar
                return if (thumbnail != null) {
                    val thumbnailUri = saveBitmapToFile(context, thumbnail, thumbnailFileName)
                    
                    // Guardar en caché
                    uriCache.put(imageUrl, thumbnailUri)
                    
                    // Liberar memoria
                    thumbnail.recycle()
                    
                    LogInstrumentation.d("DORVETIX_TAG", "[SYNC] Thumbnail generado y guardado para: $imageUrl")
                    thumbnailUri // Retornar la URI del thumbnail generado
                } else {
                    LogInstrumentation.e("DORVETIX_TAG", "[SYNC] No se pudo decodificar el thumbnail desde archivo temporal para: $imageUrl")
                    null
                }

            } catch (e: IOException) {
                LogInstrumentation.e("DORVETIX_TAG", "[SYNC] Error de I/O al generar thumbnail: ${e.message}")
                return null
            } catch (e: OutOfMemoryError) { // Capturamos OutOfMemoryError específicamente
                LogInstrumentation.e("DORVETIX_TAG", "[SYNC] Error de memoria al generar thumbnail: ${e.message}")
                // Considerar no llamar a uriCache.evictAll() aquí para evitar problemas de hilo.
                // La limpieza del caché debería hacerse en otro hilo si es absolutamente necesario.
                // Si el OOM es debido al decodificado del bitmap, el sampleSize debería ser más agresivo.
                return null
            } catch (e: Exception) {
                LogInstrumentation.e("DORVETIX_TAG", "[SYNC] Error inesperado al generar thumbnail: ${e.message}", e)
                return null
            }
        } catch (e: IOException) {
            LogInstrumentation.e("DORVETIX_TAG", "[SYNC] Error de I/O al generar thumbnail: ${e.message}")
            return null
        } catch (e: OutOfMemoryError) { // Capturamos OutOfMemoryError específicamente
            LogInstrumentation.e("DORVETIX_TAG", "[SYNC] Error de memoria al generar thumbnail: ${e.message}")
            // Considerar no llamar a uriCache.evictAll() aquí para evitar problemas de hilo.
            // La limpieza del caché debería hacerse en otro hilo si es absolutamente necesario.
            // Si el OOM es debido al decodificado del bitmap, el sampleSize debería ser más agresivo.
            return null
        } catch (e: Exception) {
            LogInstrumentation.e("DORVETIX_TAG", "[SYNC] Error inesperado al generar thumbnail: ${e.message}", e)
            return null
        } finally {
            // Limpiar el archivo temporal SIEMPRE
            tempFile?.delete()
            LogInstrumentation.d("DORVETIX_TAG", "[SYNC] Archivo temporal eliminado: ${tempFile?.name}")
        }
    }
}
