// Stand-in for AndEngine's SmoothCamera: a Camera; the game never moves or zooms it.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {

	/**
	 * The velocity and zoom limits are ignored here; AndEngine's SmoothCamera eases its moves with
	 * them.
	 */
	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight,
			final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
	}
}
