// Stand-in for AndEngine's BuildableBitmapTextureAtlas: collects its sources' sizes and has a builder
// place them. Nothing is uploaded.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas {

	private final int mWidth;
	private final int mHeight;
	private final ArrayList<int[]> mSourceSizes = new ArrayList<>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	void addSource(final int pWidth, final int pHeight) {
		this.mSourceSizes.add(new int[] { pWidth, pHeight });
	}

	public BuildableBitmapTextureAtlas build(final ITextureAtlasBuilder pTextureAtlasBuilder)
			throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		pTextureAtlasBuilder.build(this.mWidth, this.mHeight, this.mSourceSizes);
		return this;
	}

	/**
	 * This does nothing here, whereas AndEngine's load hands the atlas to its TextureManager to be
	 * uploaded.
	 */
	public void load() {
	}
}
