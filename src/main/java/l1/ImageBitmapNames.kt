package l1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** compose-ui's ImageBitmap under the shrunk name ui.resources names, with its companion as a_2. */
interface o0_2 : ImageBitmap {
    object a_2
}

/** compose-ui's AndroidImageBitmap_androidKt under its shrunk name: c is asImageBitmap. */
object g_2 {
    fun c(bitmap: Bitmap): o0_2 = object : o0_2, ImageBitmap by bitmap.asImageBitmap() {}
}
