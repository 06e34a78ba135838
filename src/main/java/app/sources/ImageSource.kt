package app.sources

import app.repository.ImageRepository
import app.storage.ImageStorage

/** Where the browsers read media from: the MediaStore [repository] and the [storage]. */
class ImageSource(@JvmField val repository: ImageRepository, @JvmField val storage: ImageStorage)
