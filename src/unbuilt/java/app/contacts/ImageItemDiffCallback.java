package app.contacts;

import app.items.FileItem2;
import f4.g_2;

public final class ImageItemDiffCallback extends androidx.recyclerview.widget.q.e_2 {
    @Override
    public boolean a(Object obj, Object obj2) {
        FileItem2 oldItem = (FileItem2) obj;
        FileItem2 newItem = (FileItem2) obj2;
        return g_2.o(oldItem, newItem);
    }

    @Override
    public boolean b(Object obj, Object obj2) {
        FileItem2 oldItem = (FileItem2) obj;
        FileItem2 newItem = (FileItem2) obj2;
        return g_2.o(oldItem, newItem);
    }
}
