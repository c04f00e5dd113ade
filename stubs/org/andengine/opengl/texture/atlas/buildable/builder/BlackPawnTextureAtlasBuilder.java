// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: places the sources in rows (not in
// AndEngine's tree) and fails when one does not fit in the atlas.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

public class BlackPawnTextureAtlasBuilder<T> implements ITextureAtlasBuilder {

	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		this.mBorderSpacing = pBorderSpacing;
		this.mSourceSpacing = pSourceSpacing;
		this.mSourcePadding = pSourcePadding;
	}

	/**
	 * This only checks that each source fits and stores no position, whereas AndEngine's builder
	 * sets where each source lands in the atlas.
	 */
	@Override
	public void build(final int pAtlasWidth, final int pAtlasHeight, final List<int[]> pSourceSizes) throws TextureAtlasBuilderException {
		final int right = pAtlasWidth - this.mBorderSpacing;
		final int bottom = pAtlasHeight - this.mBorderSpacing;
		int x = this.mBorderSpacing;
		int y = this.mBorderSpacing;
		int rowHeight = 0;
		for (final int[] size : pSourceSizes) {
			final int width = size[0] + 2 * this.mSourcePadding;
			final int height = size[1] + 2 * this.mSourcePadding;
			if (x + width > right) {
				x = this.mBorderSpacing;
				y += rowHeight + this.mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > right || y + height > bottom) {
				throw new TextureAtlasBuilderException("A " + size[0] + "x" + size[1] + " source does not fit in the atlas.");
			}
			x += width + this.mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
