package com.oblevex.justinmobile.obscured;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Static helpers for tile files and assets, text-label bitmaps and the my-location preference.
 * Paint state is static and shared by all callers, and it is rebuilt whenever the scale changes.
 */
public class MapTileUtils {

	private static final String TILES_DIR = "maptiles";
	private static final String TAG = LogTagFactory.makeTag(MapTileUtils.class);
	private static final String MY_LOCATION_PREF = "map_mylocation_enabled";
	/**
	 * -1 means no paints have been built yet, so the first renderText call with a real scale
	 * always runs initPaints.
	 */
	private static float scale = -1;
	private static Paint textPaint;
	private static Paint strokePaint = null;
	private static int padding;
	private static final int TEXT_SIZE_FACTOR = 14;
	private static final int PADDING_FACTOR = 2;
	private static final float STROKE_RATIO = 3.5f;
	private static String[] tileNames;

	private static void initPaints() {
		float strokeWidth = scale * STROKE_RATIO;
		textPaint = new Paint();
		textPaint.setTextSize(scale * TEXT_SIZE_FACTOR);
		textPaint.setColor(Color.WHITE);
		textPaint.setAntiAlias(true);

		strokePaint = new Paint(textPaint);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(0x99000000);
		strokePaint.setStrokeWidth(strokeWidth);
		// SRC writes the outline's colour straight into the empty bitmap. The white fill is drawn
		// over it afterwards in renderText.
		strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);

		// Padding leaves room for the outline on every side. Example: scale 2 gives stroke 7 and
		// padding ceil(7 + 4) = 11.
		padding = (int) Math.ceil(strokeWidth + scale * PADDING_FACTOR);
	}

	public static boolean hasTile(Context context, String tileId) {
		return getTileFile(context, tileId).exists();
	}

	/**
	 * This method is used to check if a tile is available at assets
	 * 
	 * @param context
	 *            the parent context
	 * @param tileId
	 *            the id of the tile
	 * @return true if the tile was found, false otherwise
	 */
	public static boolean isTileInAssets(Context context, String tileId) {
		// The asset listing is read once and kept for the life of the process. If the listing
		// fails, an empty array is kept, so every later lookup returns false without trying again.
		if (tileNames == null) {
			try {
				tileNames = context.getAssets().list(TILES_DIR);
			} catch (IOException e) {
				tileNames = new String[] {};
			}
		}
		for (String name : tileNames) {
			if (name.equals(tileId)) {
				return true;
			}
		}
		return false;
	}

	public static Bitmap renderText(String text, float scale) {
		// The scale is compared as an exact float, so any change at all rebuilds both paints.
		if (scale != MapTileUtils.scale) {
			MapTileUtils.scale = scale;
			initPaints();
		}
		Rect bounds = new Rect();
		textPaint.getTextBounds(text, 0, text.length(), bounds);

		// bounds.top is negative above the baseline, so its absolute value is the text height
		// above the baseline. bounds.right is measured from the drawing origin.
		int tileHeight = Math.abs(bounds.top) + 2 * padding;
		int tileWidth = bounds.right + 2 * padding;

		Bitmap textTile = Bitmap.createBitmap(tileWidth, tileHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(textTile);
		// The outline goes first so the white fill lands on top of it. The baseline sits padding
		// pixels above the bottom edge.
		canvas.drawText(text, padding, tileHeight - padding, strokePaint);
		canvas.drawText(text, padding, tileHeight - padding, textPaint);

		return textTile;
	}

	/**
	 * Tries to find an asset matching the desired tile and copies it into the
	 * internal files dir under name {@link MapTileUtils#TILES_DIR}/tileId.
	 * The directory will be created if needed.
	 * 
	 * @param context
	 *            application context
	 * @param tileId
	 *            the desired tile
	 * @return true if the tile was copied, false otherwise
	 */
	public static boolean copyTileFromAssets(Context context, String tileId) {
		// Checking the cached list first means a tile that is not there never opens the asset.
		if (!isTileInAssets(context, tileId)) {
			return false;
		}
		try {
			InputStream in = context.getAssets().open(
					TILES_DIR + File.separator + tileId);
			try {
				// The directory is created if needed, and an existing tile file is overwritten.
				File tileFile = getTileFile(context, tileId);
				FileOutputStream out = new FileOutputStream(tileFile);
				boolean copied = false;
				try {
					// Transfer bytes from in to out
					byte[] buf = new byte[1024];
					int len;
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
					out.close();
					copied = true;
				} finally {
					if (!copied) {
						try {
							out.close();
						} catch (IOException ignored) {
						}
						tileFile.delete();
					}
				}
			} finally {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
			return true;
		} catch (IOException e) {
			// copy failed, nothing to do here
		}
		return false;
	}

	/**
	 * This creates the tiles directory as a side effect, even when called only from hasTile.
	 */
	public static File getTileFile(Context context, String tileId) {
		File tilesDir = new File(context.getFilesDir(), TILES_DIR);
		if (!tilesDir.exists())
			tilesDir.mkdirs();
		File tileFile = new File(tilesDir, tileId);
		return tileFile;
	}

	/**
	 * Deletes every stored tile whose name is not in the given list.
	 * 
	 * @param context
	 *            the parent context
	 * @param usedTiles
	 *            names of the tiles to keep
	 */
	public static void deleteTilesExcept(Context context,
			final ArrayList<String> usedTiles) {
		File tilesDir = new File(context.getFilesDir(), TILES_DIR);
		// The filter accepts the names NOT in usedTiles, matched as exact strings. listFiles
		// returns null when the directory does not exist.
		File[] toDelete = tilesDir.listFiles(new FilenameFilter() {

			@Override
			public boolean accept(File dir, String filename) {
				boolean delete = !usedTiles.contains(filename);
				return delete;
			}
		});

		// no tiles directory yet, nothing to delete
		if (toDelete == null) {
			return;
		}

		// java.io.File.delete() is not guaranteed to delete the file
		for (File f : toDelete) {
			f.delete();
		}
		// TODO: we should track the deletion result
	}

	public static boolean isMyLocationEnabled(Context context) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);
		return pref.getBoolean(MY_LOCATION_PREF, false);
	}

	public static void setMyLocationEnabled(Context context, boolean enabled) {
		LoggerFactory.getLogger(MapTileUtils.class).d(
				"Set my location enabled: " + enabled);
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean(MY_LOCATION_PREF, enabled).apply();
	}

}
