// Stand-in for the chips library (not served here): draws a chip's avatar.
package com.tylersuehr.chips;

import android.widget.ImageView;

public interface ChipImageRenderer {
    void renderAvatar(ImageView imageView, Chip chip);
}
