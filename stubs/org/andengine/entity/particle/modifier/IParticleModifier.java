// Stand-in for AndEngine's IParticleModifier: an initializer that also acts over a particle's life.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

/**
 * Empty here; AndEngine's adds onUpdateParticle, called on every update for each particle.
 */
public interface IParticleModifier<T> extends IParticleInitializer<T> {
}
