// Stand-in for AndEngine's AnimatedSprite: a one-tile-sized Sprite that steps through its tiles,
// one duration (in milliseconds) per tile.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	private long[] mFrameDurations;
	private boolean mLoop;
	private int mCurrentTileIndex;
	private long mFrameMilliseconds;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long[] pFrameDurations, final boolean pLoop) {
		if (pFrameDurations.length != ((TiledTextureRegion) this.getTextureRegion()).getTileCount()) {
			throw new IllegalArgumentException("One frame duration per tile is needed.");
		}
		this.mFrameDurations = pFrameDurations;
		this.mLoop = pLoop;
		this.mCurrentTileIndex = 0;
		this.mFrameMilliseconds = 0;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mFrameDurations != null) {
			this.mFrameMilliseconds += Math.round(pSecondsElapsed * 1000);
			while (this.mFrameDurations != null && this.mFrameMilliseconds >= this.mFrameDurations[this.mCurrentTileIndex]) {
				this.mFrameMilliseconds -= this.mFrameDurations[this.mCurrentTileIndex];
				if (this.mCurrentTileIndex + 1 < this.mFrameDurations.length) {
					this.mCurrentTileIndex++;
				} else if (this.mLoop) {
					this.mCurrentTileIndex = 0;
				} else {
					this.mFrameDurations = null;
				}
			}
		}
		super.onUpdate(pSecondsElapsed);
	}
}
