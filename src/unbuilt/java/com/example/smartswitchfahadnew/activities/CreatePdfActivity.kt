package com.example.smartswitchfahadnew.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SelectFileBoxAdapter
import app.binding.ViewActionHandler
import app.files.FileCategory
import listeners.FileItemListener
import models.FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class CreatePdfActivity : AppCompatActivity(), FileItemListener {
    lateinit var adapter: SelectFileBoxAdapter
    lateinit var binding: ViewActionHandler

    var imageItems = ArrayList<FileItem>()
    var selectedItems = ArrayList<FileItem>()

    var scanning = false
    var rootPath: String = Environment.getExternalStorageDirectory().path

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewActionHandler.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = SelectFileBoxAdapter(imageItems, applicationContext, "", this)
        binding.recyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        binding.recyclerView.adapter = adapter

        // Start searching files
        imageItems.clear()
        selectedItems.clear()
        scanning = true

        // The scan runs off the main thread; imageItems is filled there and only shown after the
        // switch to Main below.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val folder = File(rootPath)
                val files = folder.listFiles()
                if (!files.isNullOrEmpty()) {
                    for (file in files) {
                        if(file.isDirectory){
                            scanDirectory(file)
                        }
                        else{
                            val path = file.path
                            val size = file.length()
                            // The extension starts after the first dot in the whole path, so a dot
                            // in a folder name gives a longer string; addJpgFile only checks that
                            // it contains "jpg".
                            val extension = path.substring(path.indexOf(".") + 1)
                            addJpgFile(path, extension, size)
                        }
                    }
                }
            }catch (e: Exception){ }
            withContext(Dispatchers.Main) {
                scanning = false
                adapter.notifyDataSetChanged()
            }
        }

        binding.btnCreatePdf.setOnClickListener{
            CoroutineScope(Dispatchers.IO).launch {
                Log.e("TAG", "onCreate: Pdf creation step 1")
                Log.e("TAG", "onCreate: Pdf creation step 13")
                withContext(Dispatchers.Main) {
                    Toast.makeText(applicationContext, "Completed pdf", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    override fun onSelectFile(path: FileItem, index: Int) {
        // Out-of-range indices are ignored so a stale adapter position cannot throw.
        if(index < imageItems.size && index >= 0){
            Log.e("TAG", "onSelectFile: FilePath:" + imageItems[index].path)
            // A second tap on the same item removes it from the selection, so each selection
            // toggles.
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

    override fun onFileClick(path: FileItem, index: Int) {
    }

    fun scanDirectory(folder: File) {
        try {
            // listFiles returns null for unreadable folders; the resulting exception is swallowed
            // and that folder is skipped.
            for (file in folder.listFiles()!!) {
                // Clearing scanning stops the recursion at the next file at every depth.
                if (!scanning) {
                    return
                }
                if (file.isDirectory) {
                    scanDirectory(file)
                } else {
                    val path = file.path
                    val size = file.length()
                    val extension = path.substring(path.indexOf(".") + 1)
                    addJpgFile(path, extension, size)
                }
            }
        }catch (e: Exception){ }
    }

    fun addJpgFile(path: String, extension: String, size: Long) {
        val lowerExt = extension.lowercase()
        // Matching is case-insensitive and by substring, so "jpg", "JPG" and any longer extension
        // containing "jpg" are added.
        if(lowerExt.contains("jpg"))
            imageItems.add(FileItem(path, FileCategory.Image, false, size))
    }
}
