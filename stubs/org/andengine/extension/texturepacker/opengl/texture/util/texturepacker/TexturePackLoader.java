// Stand-in for the TexturePacker extension's TexturePackLoader: reads a pack's XML from the assets,
// a <texture file width height> root with one <textureregion id x y width height/> per region, and
// checks that the image it names is there.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.region.TextureRegion;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {

	private final String mAssetBasePath;

	/**
	 * The TextureManager is ignored here, while AndEngine's loader uses it to make the pack's
	 * texture.
	 */
	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		this.mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException {
		try (InputStream in = pAssetManager.open(this.mAssetBasePath + pAssetPath)) {
			final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			// This only checks that the image opens and decodes nothing, whereas AndEngine loads
			// the image into a texture.
			pAssetManager.open(this.mAssetBasePath + texture.getAttribute("file")).close();
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				library.put(Integer.parseInt(region.getAttribute("id")), new TextureRegion(number(region, "x"),
						number(region, "y"), number(region, "width"), number(region, "height")));
			}
			return new TexturePack(library);
		} catch (final Exception e) {
			throw new TexturePackParseException("Could not load the texture pack " + this.mAssetBasePath + pAssetPath, e);
		}
	}

	private static float number(final Element pElement, final String pAttribute) {
		return Float.parseFloat(pElement.getAttribute(pAttribute));
	}
}
