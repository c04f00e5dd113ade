// Stand-in for the TexturePacker extension's TexturePackTextureRegionLibrary: a pack's regions by id.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackTextureRegionLibrary {

	private final HashMap<Integer, TextureRegion> mRegionsById = new HashMap<>();

	void put(final int pId, final TextureRegion pTextureRegion) {
		this.mRegionsById.put(pId, pTextureRegion);
	}

	/** @return the region with that id, or null when the pack has none. */
	public TextureRegion get(final int pId) {
		return this.mRegionsById.get(pId);
	}
}
