package app.contacts

import app.adapter.ShareFileAdapter
import model.FileItem2

/** Told when a row's check state changed, with the adapter and the row. */
interface CheckAction {
    fun onCheckAction(adapter: ShareFileAdapter, position: Int)
}

/**
 * The check callback ShareFileAdapter calls with the entry and its new state; it hands the entry
 * on by path.
 */
interface CheckAction2 : (FileItem2, Boolean) -> Unit {
    fun onCheckedFilePath(path: String?, fileInfo: FileItem2?)

    /**
     * Only the path and the entry are passed on; the checked flag is dropped, so the receiver must
     * work out the new state itself.
     */
    override fun invoke(fileInfo: FileItem2, checked: Boolean) {
        onCheckedFilePath(fileInfo.path, fileInfo)
    }
}
