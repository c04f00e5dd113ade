// Stand-in for the TexturePacker extension's TexturePack: the regions of one loaded pack.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

public class TexturePack {

	private final TexturePackTextureRegionLibrary mTexturePackTextureRegionLibrary;

	public TexturePack(final TexturePackTextureRegionLibrary pTexturePackTextureRegionLibrary) {
		this.mTexturePackTextureRegionLibrary = pTexturePackTextureRegionLibrary;
	}

	/** Nothing is drawn, so no texture is uploaded. */
	public void loadTexture() {
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return this.mTexturePackTextureRegionLibrary;
	}
}
