// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads a PNG's size from the assets
// and adds it to the atlas as a grid of tiles.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		// A PNG's width and height stand at bytes 16 to 23, in its IHDR chunk.
		try (DataInputStream in = new DataInputStream(pContext.getAssets().open(pAssetPath))) {
			in.skipBytes(16);
			final int width = in.readInt();
			final int height = in.readInt();
			// Only the size is kept, unlike AndEngine, which adds the image itself.
			pBuildableBitmapTextureAtlas.addSource(width, height);
			return new TiledTextureRegion(width, height, pTileColumns, pTileRows);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Could not read the asset " + pAssetPath, e);
		}
	}
}
