// Stand-in for the chips library (not served here): an item that can be picked in a ChipsInputLayout.
package com.tylersuehr.chips;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class Chip {

    public abstract Object getId();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract Uri getAvatarUri();

    public abstract Drawable getAvatarDrawable();
}
