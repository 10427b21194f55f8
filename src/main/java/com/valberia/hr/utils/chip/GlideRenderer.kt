/*
 * Renders a chip's avatar for the chips library. A non-null avatar URI is loaded into the
 * ImageView through Coil's shared loader. Otherwise a letter tile bitmap built from the chip title
 * is set directly.
 */
package com.valberia.hr.utils.chip

import android.widget.ImageView
import coil.Coil
import coil.request.LoadRequestBuilder
import com.tylersuehr.chips.Chip
import com.tylersuehr.chips.ChipImageRenderer
import com.tylersuehr.chips.LetterTileProvider

/**
 * Shows the chip's avatar image, or a letter tile of its title when it has none.
 */
class GlideRenderer : ChipImageRenderer {
    override fun renderAvatar(imageView: ImageView, chip: Chip) {
        when {
            chip.avatarUri != null -> {
                val loader = Coil.loader()
                // The request copies the loader's defaults and is built with the view's context,
                // and targeting the view lets Coil set the loaded image on it.
                val builder = LoadRequestBuilder(imageView.context, loader.defaults).data(chip.avatarUri)
                builder.target(imageView)
                loader.load(builder.build())
            }
            else -> imageView.setImageBitmap(LetterTileProvider.getInstance(imageView.context).getLetterTile(chip.title))
        }
    }
}
