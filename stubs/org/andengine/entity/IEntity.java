// Stand-in for AndEngine's IEntity: what an entity modifier moves.
package org.andengine.entity;

/**
 * Only the setters the modifiers call; AndEngine's IEntity declares far more.
 */
public interface IEntity {

	void setX(float pX);

	void setY(float pY);

	void setRotation(float pRotation);

	void setAlpha(float pAlpha);

	void setScale(float pScaleX, float pScaleY);
}
