package viewmodels

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.FileItem2

/**
 * The selection shared by all tabs of FileSendingActivity (scoped to the activity). Every change
 * publishes a copy of the list in [selectedFiles] and a tick in [selectionChanged].
 */
class FileViewModel : ViewModel() {
    /** The selected entries, in the order they were picked; lock it to read while others write. */
    @JvmField
    val selectedItems: ArrayList<FileItem2> = ArrayList()

    /** A copy of the selection, published after each change. */
    @JvmField
    val selectedFiles: MutableLiveData<ArrayList<FileItem2>> = MutableLiveData(ArrayList())

    /**
     * Ticks on every call, even when the list is unchanged, such as selecting an entry that is
     * already selected.
     */
    @JvmField
    val selectionChanged: MutableLiveData<Unit> = MutableLiveData()

    @JvmField
    var tempAllSizeWithoutZip: Long = 0

    @JvmField
    var tempAllFileWithoutZip: Int = 0

    /** Adds [item] to the selection when [selected], else removes it. */
    fun updateSelection(item: FileItem2, selected: Boolean) {
        val copy: ArrayList<FileItem2>
        // The copy is taken inside the lock, so observers never see a half-applied change and
        // later edits never reach a published list.
        synchronized(selectedItems) {
            if (selected) {
                // Selecting an item twice keeps a single entry.
                if (!selectedItems.contains(item)) selectedItems.add(item)
            } else {
                selectedItems.remove(item)
            }
            copy = ArrayList(selectedItems)
        }
        // setValue works only on the main thread; other threads must use postValue, which can
        // merge quick successive posts into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            selectedFiles.value = copy
            selectionChanged.value = Unit
        } else {
            selectedFiles.postValue(copy)
            selectionChanged.postValue(Unit)
        }
    }
}
