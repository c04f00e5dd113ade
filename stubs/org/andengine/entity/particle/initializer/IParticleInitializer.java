// Stand-in for AndEngine's IParticleInitializer: a setting given to each particle of a system.
package org.andengine.entity.particle.initializer;

/**
 * Empty here; AndEngine's declares onInitializeParticle, called for each new particle.
 */
public interface IParticleInitializer<T> {
}
