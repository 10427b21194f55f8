// Stand-in for the chips library (not served here): draws the first letter of a name on a coloured square.
package com.tylersuehr.chips;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class LetterTileProvider {

    private static final int[] COLORS = {0xFFE57373, 0xFF64B5F6, 0xFF81C784, 0xFFFFB74D, 0xFFBA68C8, 0xFF4DB6AC};

    private static LetterTileProvider instance;

    private final int size;

    private LetterTileProvider(Context context) {
        size = Math.round(40 * context.getResources().getDisplayMetrics().density);
    }

    public static synchronized LetterTileProvider getInstance(Context context) {
        if (instance == null) {
            instance = new LetterTileProvider(context);
        }
        return instance;
    }

    public Bitmap getLetterTile(String name) {
        Bitmap tile = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tile);
        String text = name == null ? "" : name.trim();
        canvas.drawColor(COLORS[(text.hashCode() & 0x7fffffff) % COLORS.length]);
        if (!text.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(size / 2f);
            paint.setTextAlign(Paint.Align.CENTER);
            float baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text.substring(0, 1).toUpperCase(), size / 2f, baseline, paint);
        }
        return tile;
    }
}
