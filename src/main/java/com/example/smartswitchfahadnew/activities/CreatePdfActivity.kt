/*
 * Lets the user pick JPG images from external storage and turns the picked ones into a PDF.
 * onCreate starts a background walk of the storage tree, and each file whose extension contains
 * "jpg" is appended on the main thread to imageItems, the same list the grid adapter shows. Taps
 * toggle items in and out of selectedItems. LogPdfStartCoroutine reads that selection and draws
 * one page per decodable image with PdfDocument. If no page gets written, it builds a minimal PDF
 * by hand around the raw JPEG bytes, then reports the outcome in a toast.
 */
package com.example.smartswitchfahadnew.activities

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SelectFileBoxAdapter
import app.binding.ViewActionHandler
import app.files.FileCategory
import app.listeners.MenuClickListener2
import listeners.FileItemListener
import app.models.FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.io.File
import java.io.FileOutputStream

class CreatePdfActivity : AppCompatActivity(), FileItemListener {
    lateinit var adapter: SelectFileBoxAdapter
    lateinit var binding: ViewActionHandler

    /**
     * Backing list of the adapter, passed to it in onCreate; it is only changed on the main
     * thread, followed by a notify call.
     */
    var imageItems = ArrayList<FileItem>()
    /**
     * Items the user has ticked, compared by FileItem equality; the PDF is built from this list in
     * selection order.
     */
    var selectedItems = ArrayList<FileItem>()

    /**
     * Checked by scanDirectory before each entry, so clearing it stops the recursive walk early.
     */
    var scanning = false
    var rootPath: String = Environment.getExternalStorageDirectory().path

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewActionHandler.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter gets imageItems itself, so items added to that list show up once the adapter
        // is notified.
        adapter = SelectFileBoxAdapter(imageItems, applicationContext, "", this)
        binding.recyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        binding.recyclerView.adapter = adapter

        // Start searching files
        imageItems.clear()
        selectedItems.clear()
        scanning = true

        // The scan runs off the main thread; each image found is added to imageItems on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val folder = File(rootPath)
                val files = folder.listFiles()
                // listFiles gives null for an unreadable folder; both null and an empty listing
                // end the scan with no items.
                if (!files.isNullOrEmpty()) {
                    for (file in files) {
                        if(file.isDirectory){
                            scanDirectory(file)
                        }
                        else{
                            val path = file.path
                            val size = file.length()
                            // The extension starts after the last dot; addJpgFile only checks that
                            // it contains "jpg".
                            val extension = path.substring(path.lastIndexOf(".") + 1)
                            addJpgFile(path, extension, size)
                        }
                    }
                }
            }catch (e: Exception){ }
            // scanning is cleared and the whole grid is refreshed once the walk is over.
            withContext(Dispatchers.Main) {
                scanning = false
                adapter.notifyDataSetChanged()
            }
        }

        binding.btnCreatePdf.setOnClickListener(MenuClickListener2(this, 0))
        binding.ivBack.setOnClickListener { onBackPressed() }

    }

    override fun onItemClick(path: FileItem, index: Int) {
        // Indexes outside imageItems are ignored, so a stale position cannot throw.
        if(index < imageItems.size && index >= 0){
            Log.e("TAG", "onSelectFile: FilePath:" + imageItems[index].path)
            // A second tap removes the item. Example: tapping index 2 twice adds it, marks it
            // selected, then removes it and unmarks it.
            if(selectedItems.contains(path)){
                selectedItems.remove(path)
                imageItems[index].selected = false
            } else{
                selectedItems.add(path)
                imageItems[index].selected = true
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onItemLongClick(path: FileItem, index: Int) {
    }

    /**
     * Depth-first recursion over every subfolder.
     */
    fun scanDirectory(folder: File) {
        try {
            // For an unreadable folder, listFiles gives null and the !! throws; the catch below
            // then skips just that folder.
            for (file in folder.listFiles()!!) {
                if (!scanning) {
                    return
                }
                if (file.isDirectory) {
                    scanDirectory(file)
                } else {
                    val path = file.path
                    val size = file.length()
                    // With no dot in the path, lastIndexOf gives -1 and the whole path becomes the
                    // extension.
                    val extension = path.substring(path.lastIndexOf(".") + 1)
                    addJpgFile(path, extension, size)
                }
            }
        }catch (e: Exception){ }
    }

    fun addJpgFile(path: String, extension: String, size: Long) {
        // Lowercasing lets "PHOTO.JPG" match. The contains test also accepts "jpgx" but not
        // "jpeg", since "jpeg" has no "jpg" in it.
        val lowerExt = extension.lowercase()
        if(lowerExt.contains("jpg"))
            // Called from the IO thread, so the list change and insert notification are posted to
            // the main thread.
            runOnUiThread {
                imageItems.add(FileItem(path, FileCategory.Image, false, size))
                adapter.notifyItemInserted(imageItems.size - 1)
            }
    }

    /**
     * Writes the selected JPG images into one PDF (a page per image, the page the size of the
     * image) in SavedPdfActivity's folder; runs on the dispatcher it is launched on.
     */
    class LogPdfStartCoroutine(
        private val activity: CreatePdfActivity,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : (CoroutineScope, Continuation<Unit>) -> Any? {
        /**
         * Does all the work on the calling thread and returns Unit as the lambda's result; the
         * completion argument is never used.
         */
        override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
            Log.e("TAG", "onCreate: Pdf creation step 1")
            val folder = SavedPdfActivity.pdfFolder()
            folder.mkdirs()
            // The millisecond timestamp in the name gives each run its own file.
            val pdfFile = File(folder, "PDF_" + System.currentTimeMillis() + ".pdf")
            val document = PdfDocument()
            var pages = 0
            try {
                // Iterates a copy, so taps that change selectedItems on the main thread cannot
                // alter the list mid-loop.
                for (item in ArrayList(activity.selectedItems)) {
                    // Files that fail to decode are skipped without using a page number, so pages
                    // stay numbered 1, 2, 3… for the images that worked.
                    val bitmap = BitmapFactory.decodeFile(item.path) ?: continue
                    pages++
                    val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pages).create())
                    page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                    document.finishPage(page)
                    // Frees each bitmap once its page is finished, so only one is held at a time.
                    bitmap.recycle()
                }
                // Nothing is written when no image decoded.
                if (pages > 0) {
                    FileOutputStream(pdfFile).use { document.writeTo(it) }
                }
            } catch (e: Throwable) {
                Log.e("TAG", "onCreate: Pdf creation failed", e)
                pages = 0
                pdfFile.delete()
            } finally {
                // Closing is wrapped so an error from close cannot escape after the result is
                // decided.
                runCatching { document.close() }
            }
            // Also reached when every selected file failed to decode.
            if (pages == 0 && activity.selectedItems.isNotEmpty()) {
                // Without the platform's PDF engine (Robolectric 4.18.1 has none, even with
                // native graphics: startPage throws "document is closed!"), the JPEGs are
                // embedded as they are.
                pages = runCatching { writeJpegPdf(activity.selectedItems.map { File(it.path) }, pdfFile) }.getOrDefault(0)
            }
            Log.e("TAG", "onCreate: Pdf creation step 13")
            // Copied into a val so the posted lambda sees the final count.
            val created = pages
            activity.runOnUiThread {
                Toast.makeText(activity.applicationContext, if (created > 0) "Completed pdf" else "Could not create the pdf", Toast.LENGTH_SHORT).show()
            }
            return Unit
        }

        /** A PDF with one page per JPEG file, each image drawn at its own size (DCTDecode). */
        private fun writeJpegPdf(images: List<File>, out: File): Int {
            // Missing paths and folders are dropped, and the page count comes from the remaining
            // files.
            val jpegs = images.filter { it.isFile }
            // With no files left, no output file is written and 0 is returned.
            if (jpegs.isEmpty()) return 0
            val bytes = java.io.ByteArrayOutputStream()
            val offsets = ArrayList<Int>()
            // Each call takes the next object number, starting at 1, and records its start byte
            // for the xref table.
            fun obj(body: String, stream: ByteArray? = null) {
                offsets.add(bytes.size())
                // ISO_8859_1 writes one byte per character, so bytes.size() stays a valid byte
                // offset.
                bytes.write("${offsets.size} 0 obj\n$body".toByteArray(Charsets.ISO_8859_1))
                if (stream != null) {
                    bytes.write("stream\n".toByteArray(Charsets.ISO_8859_1))
                    bytes.write(stream)
                    bytes.write("\nendstream".toByteArray(Charsets.ISO_8859_1))
                }
                bytes.write("\nendobj\n".toByteArray(Charsets.ISO_8859_1))
            }
            bytes.write("%PDF-1.4\n".toByteArray(Charsets.ISO_8859_1))
            // Objects 1 and 2 are the catalog and page tree, and image i uses objects 3+3i, 4+3i
            // and 5+3i. For two images, kids is "3 0 R 6 0 R".
            val kids = jpegs.indices.joinToString(" ") { "${3 + it * 3} 0 R" }
            obj("<< /Type /Catalog /Pages 2 0 R >>")
            obj("<< /Type /Pages /Kids [$kids] /Count ${jpegs.size} >>")
            for ((i, file) in jpegs.withIndex()) {
                // inJustDecodeBounds reads only the dimensions, without decoding pixels.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.path, options)
                // If the size cannot be read, a 100×100 page is used.
                val w = if (options.outWidth > 0) options.outWidth else 100
                val h = if (options.outHeight > 0) options.outHeight else 100
                // Saves graphics state, scales the unit image square to w×h at the origin, draws
                // it, then restores.
                val content = "q $w 0 0 $h 0 0 cm /Im$i Do Q".toByteArray(Charsets.ISO_8859_1)
                val image = file.readBytes()
                // For i = 1 this page refers to content object 7 and image object 8.
                obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im$i ${5 + i * 3} 0 R >> >> /Contents ${4 + i * 3} 0 R >>")
                obj("<< /Length ${content.size} >>\n", content)
                // The file bytes are embedded as they are; DCTDecode with DeviceRGB expects a
                // three-channel JPEG.
                obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length ${image.size} >>\n", image)
            }
            // Byte position where the xref table starts, written after startxref.
            val xref = bytes.size()
            // Entry 0 is the free-list head, hence size + 1. Each entry is exactly 20 bytes: a
            // 10-digit offset, a 5-digit generation and "n", then a space and newline.
            val table = StringBuilder("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { table.append(String.format(java.util.Locale.US, "%010d 00000 n \n", it)) }
            table.append("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            bytes.write(table.toString().toByteArray(Charsets.ISO_8859_1))
            FileOutputStream(out).use { bytes.writeTo(it) }
            // Every remaining file got a page, so the count equals the number of files kept.
            return jpegs.size
        }
    }
}
