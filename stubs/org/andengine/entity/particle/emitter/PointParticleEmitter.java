// Stand-in for AndEngine's PointParticleEmitter: the point particles would start from.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {

	private final float mCenterX;
	private final float mCenterY;

	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}
}
