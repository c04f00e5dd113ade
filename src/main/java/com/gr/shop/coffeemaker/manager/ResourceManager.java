/*
 * Holds one shared set of engine references and, for each game screen, an array of texture regions
 * loaded from TexturePacker sheets in the app's assets. prepareManager must run before any loader,
 * because each loader reads the activity's texture manager and assets, and the decorating loader
 * also uses the engine. Each loader builds an id list 0 to n-1, reads the sheet's XML from its
 * folder, loads the texture, and copies the region for id i into slot i of its array. Each unload
 * method only sets one array field to null; no texture is unloaded here.
 */
package com.gr.shop.coffeemaker.manager;

import com.gr.shop.coffeemaker.CoffeeMaker.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {

    // The activity and engine fields, plus a public getter method:
    public Engine engine;
    /**
     * Also set by Game.initializeVariables before prepareManager runs, so loaders that need only the
     * activity can run early.
     */
    public Game activity;
    public VertexBufferObjectManager vbom;
    public Camera camera;
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares these fields.
     */
    private static final ResourceManager INSTANCE = new ResourceManager();
    
    /**
     * Called from Game.onCreateResources; each call overwrites the four fields on the shared
     * instance.
     */
    public static void prepareManager(Engine engine, Game activity, Camera camera, VertexBufferObjectManager vbom) {

        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera=camera;
        getInstance().vbom = vbom;
    }
    public static ResourceManager getInstance() {
        return INSTANCE;
    }
    
    //=======================================================================
    // splash scene resources
    //=======================================================================

        public TextureRegion[] splashRegion;

        /**
         * Fills splashRegion; prepareManager or Game.initializeVariables must already have set
         * activity.
         */
        public void loadSplashResources() {
            loadSplashGraphics();
        }

        // splash screen graphics
        public void unloadSplashResources() {
        	// Drops only the array reference, so the texture that loadTexture loaded stays in the
        	// texture manager.
        	splashRegion=null;
        }

        private void loadSplashGraphics() {
            String TexturePackerXml="splashScene.xml";
            // Two region ids from splashScene.xml: slot 0 gets id 0 and slot 1 gets id 1.
            int images[]={0,1};
            String resourcePath="gfx/scene_splash/";
            TexturePackTextureRegionLibrary texturePackLibrary=null;
            try{
            	// The loader resolves the XML and its sheet image under gfx/scene_splash/ in the
            	// assets.
            	TexturePackLoader texturePackLoader=new  TexturePackLoader(activity.getTextureManager(),resourcePath);   
            	TexturePack texturePack=texturePackLoader.loadFromAsset(activity.getAssets(),TexturePackerXml);
            	// Sends the sheet to the texture manager; regions from the library are drawable
            	// only once it is loaded.
            	texturePack.loadTexture();
            	texturePackLibrary=texturePack.getTexturePackTextureRegionLibrary();
            }
            	catch(Exception e){
            		e.printStackTrace();
            		
            	}
            
            // Sized from images, so its two slots match the two lookups below.
            splashRegion=new TextureRegion[images.length];
            splashRegion[0] = texturePackLibrary.get(images[0]);
            splashRegion[1] = texturePackLibrary.get(images[1]);
            
        }
        
    //=======================================================================
    // menu scene resources
    //=======================================================================
        public TextureRegion[] menuRegion;

        public void loadMenuResources() {
            loadPlayGraphics();

        }
        // menu screen graphics
        public void unloadMenuResources() {
        	menuRegion=null;
        }

        private void loadPlayGraphics() {
            // With the loop below, images holds 0,1,2,3,4, so menuRegion[3] gets the region with
            // id 3 from menuScene.xml.
            int images[]=new int[5];
            for(int i=0;i<images.length;i++){
            	images[i]=i;
            }
            String TexturePackerXml="menuScene.xml";
             String resourcePath="gfx/scene_menu/";
            TexturePackTextureRegionLibrary texturePackLibrary=null;
            // Allocated before the try, so the array exists with 5 slots even before any region is
            // found.
            menuRegion=new TextureRegion[images.length];
            try{
            	TexturePackLoader texturePackLoader=new  TexturePackLoader(activity.getTextureManager(),resourcePath);   
            	TexturePack texturePack=texturePackLoader.loadFromAsset(activity.getAssets(),TexturePackerXml);
            	texturePack.loadTexture();
            	texturePackLibrary=texturePack.getTexturePackTextureRegionLibrary();
            }
            	catch(Exception e){
            e.printStackTrace();	
            	}
            // Copies region id images[i] into slot i, so each index stays equal to its id in the
            // sheet.
            for(int i=0;i<menuRegion.length;i++){
            	menuRegion[i]=texturePackLibrary.get(images[i]);
            }
            
        }
        
      //----------------------------------------------------------------------
        //  beans scene resources
        //----------------------------------------------------------------------
         
        public TextureRegion[] beanRegion;
    
        
         public void loadBeanResources() {
             loadBeanGraphics();
         }
         // beans screen graphics
         public void unloadBeanResources() {
        	 beanRegion=null;
         }
    
         private void loadBeanGraphics() {
             // 11 ids, 0 to 10, taken from Bean.xml into beanRegion slots of the same index.
             int images[]=new int[11];
             for(int i=0;i<images.length;i++){
             	images[i]=i;
             }
             String TexturePackerXml="Bean.xml";
              String resourcePath="gfx/scene_bean/";
             TexturePackTextureRegionLibrary texturePackLibrary=null;
             beanRegion=new TextureRegion[images.length];
             try{
             	TexturePackLoader texturePackLoader=new  TexturePackLoader(activity.getTextureManager(),resourcePath);   
             	TexturePack texturePack=texturePackLoader.loadFromAsset(activity.getAssets(),TexturePackerXml);
             	texturePack.loadTexture();
             	texturePackLibrary=texturePack.getTexturePackTextureRegionLibrary();
             }
             	catch(Exception e){
             		e.printStackTrace();
             	}
             // Same index-equals-id copy: beanRegion[10] gets the region with id 10.
             for(int i=0;i<beanRegion.length;i++){
             	beanRegion[i]=texturePackLibrary.get(images[i]);
             }
             
         }        

         //======================================================================
         // Blender scene resources
         //======================================================================
            public TextureRegion[] blenderRegion;

            
             public void loadBlenderResources() {
                 loadBlenderGraphics();

             }
             // blender screen graphics
             public void unloadBlenderResources() {
            	 blenderRegion=null;
             }

             private void loadBlenderGraphics() {
                 // 15 ids, 0 to 14, from Blender.xml under gfx/scene_blender/.
                 int images[]=new int[15];
                 for(int i=0;i<images.length;i++){
                 	images[i]=i;
                 }
                 String TexturePackerXml="Blender.xml";
                  String resourcePath="gfx/scene_blender/";
                 TexturePackTextureRegionLibrary texturePackLibrary=null;
                 blenderRegion=new TextureRegion[images.length];
                 try{
                 	TexturePackLoader texturePackLoader=new  TexturePackLoader(activity.getTextureManager(),resourcePath);   
                 	TexturePack texturePack=texturePackLoader.loadFromAsset(activity.getAssets(),TexturePackerXml);
                 	texturePack.loadTexture();
                 	texturePackLibrary=texturePack.getTexturePackTextureRegionLibrary();
                 }
                 	catch(Exception e){
                     e.printStackTrace();
                 	}
                 // Fills all 15 blenderRegion slots; blenderRegion[14] gets id 14.
                 for(int i=0;i<blenderRegion.length;i++){
                 	blenderRegion[i]=texturePackLibrary.get(images[i]);
                 } 
             }
           //======================================================================
             // Cup Seletion scene resources
             //======================================================================
                public TextureRegion[] cupSelectionRegion;
                
                 public void loadCupSeletionResources() {
                     loadCupSeletionGraphics();

                 }
                 // cup seletion screen graphics
                 public void unloadCupSeletionResources() {
                	 cupSelectionRegion=null;
                 }

                 private void loadCupSeletionGraphics() {
                     // 15 ids, 0 to 14, read from cupSelection.xml into cupSelectionRegion.
                     int images[]=new int[15];
                     for(int i=0;i<images.length;i++){
                     	images[i]=i;
                     }
                     String TexturePackerXml="cupSelection.xml";
                      String resourcePath="gfx/scene_cupSelection/";
                     TexturePackTextureRegionLibrary texturePackLibrary=null;
                     cupSelectionRegion=new TextureRegion[images.length];
                     try{
                     	TexturePackLoader texturePackLoader=new  TexturePackLoader(activity.getTextureManager(),resourcePath);   
                     	TexturePack texturePack=texturePackLoader.loadFromAsset(activity.getAssets(),TexturePackerXml);
                     	texturePack.loadTexture();
                     	texturePackLibrary=texturePack.getTexturePackTextureRegionLibrary();
                     }
                     	catch(Exception e){
                         e.printStackTrace();
                     	}
                     // Slot i gets region id i for i from 0 to 14.
                     for(int i=0;i<cupSelectionRegion.length;i++){
                     	cupSelectionRegion[i]=texturePackLibrary.get(images[i]);
                     } 
                 }
                 
                 //======================================================================
                 // coffee machine scene resources
                 //======================================================================
                    public TextureRegion[] coffeeMachineRegion;
                    /**
                     * Filled by loadCoffeMachineGraphics from a second sheet in the same folder as
                     * coffeeMachineRegion.
                     */
                    public TextureRegion[] selectCupRegion;
                     /**
                      * Loads both coffeeMachineRegion and selectCupRegion.
                      */
                     public void loadCoffeMachineResources() {
                         loadCoffeMachineGraphics();
                     }
                    
                    
                     public void unloadCoffeMachineResources() {
                    	 // Only coffeeMachineRegion is dropped; selectCupRegion keeps its regions
                    	 // after this call.
                    	 coffeeMachineRegion=null;
                     }
    
                     private void loadCoffeMachineGraphics() {
                         // 20 ids, 0 to 19, from coffeeMachine.xml.
                         int images[]=new int[20];
                         for(int i=0;i<images.length;i++){
                         	images[i]=i;
                         }
                         String TexturePackerXml="coffeeMachine.xml";
                          String resourcePath="gfx/scene_coffeeMachine/";
                         TexturePackTextureRegionLibrary texturePackLibrary=null;
                         coffeeMachineRegion=new TextureRegion[images.length];
                         try{
                         	TexturePackLoader texturePackLoader=new  TexturePackLoader(activity.getTextureManager(),resourcePath);   
                         	TexturePack texturePack=texturePackLoader.loadFromAsset(activity.getAssets(),TexturePackerXml);
                         	texturePack.loadTexture();
                         	texturePackLibrary=texturePack.getTexturePackTextureRegionLibrary();
                         }
                         	catch(Exception e){
                         		e.printStackTrace();
                         	}
                         // coffeeMachineRegion[19] gets region id 19; the first sheet is finished
                         // before selectCup.xml is read.
                         for(int i=0;i<coffeeMachineRegion.length;i++){
                         	coffeeMachineRegion[i]=texturePackLibrary.get(images[i]);
                         } 
                         int[] selectCup=new int[16];
                         for(int i=0;i<selectCup.length;i++){
                         	selectCup[i]=i;
                         }
                         String xml="selectCup.xml";
                          String path="gfx/scene_coffeeMachine/";
                         TexturePackTextureRegionLibrary library=null;
                         // The array length and the ids come from selectCup, 16 entries, so
                         // selectCup.xml is indexed with ids 0 to 15.
                         selectCupRegion=new TextureRegion[selectCup.length];
                         try{
                         	// A separate loader and pack for selectCup.xml, so its texture is
                         	// loaded apart from the coffee machine sheet.
                         	TexturePackLoader texturePackLoader=new  TexturePackLoader(activity.getTextureManager(),path);   
                         	TexturePack texturePack=texturePackLoader.loadFromAsset(activity.getAssets(),xml);
                         	texturePack.loadTexture();
                         	library=texturePack.getTexturePackTextureRegionLibrary();
                         }
                         	catch(Exception e){
                         	e.printStackTrace();
                         	}
                         for(int i=0;i<selectCupRegion.length;i++){
                         	selectCupRegion[i]=library.get(selectCup[i]);
                         } 
                     }
                     
                     
                     //======================================================================
                     // side menu scene resources
                     //======================================================================
                        public TextureRegion[] decoraringScreenRegion,finalDialogRegion;
                        /**
                         * Both this array and finalDialogRegion are filled by
                         * loadDecoratingScreenGraphics from the same folder.
                         */
                        public TextureRegion[] sideOrderRegion;
                        /**
                         * A 5 by 2 tile grid built from sugerAnimation2.png in
                         * loadDecoratingScreenGraphics.
                         */
                        public TiledTextureRegion mTiledTextureRegion;
                         /**
                          * Loads the decorating, side order and final dialog sheets and the tiled
                          * sugar image, in that order.
                          */
                         public void loadDecoratingScreenResources() {
                             loadDecoratingScreenGraphics();
                         }
                         // side menu screen graphics
                         
                         public void unloadDecoratingScreenResources() {
                        	 // Only decoraringScreenRegion is dropped; sideOrderRegion,
                        	 // finalDialogRegion and mTiledTextureRegion keep their values.
                        	 decoraringScreenRegion=null;
                         }
    
                         private void loadDecoratingScreenGraphics() {
                             // 30 ids, 0 to 29, from decoratingScreen.xml.
                             int images[]=new int[30];
                             for(int i=0;i<images.length;i++){
                             	images[i]=i;
                             }
                             String TexturePackerXml="decoratingScreen.xml";
                              String resourcePath="gfx/scene_dacoratingScreen/";
                             TexturePackTextureRegionLibrary texturePackLibrary=null;
                             decoraringScreenRegion=new TextureRegion[images.length];
                             try{
                             	TexturePackLoader texturePackLoader=new  TexturePackLoader(activity.getTextureManager(),resourcePath);   
                             	TexturePack texturePack=texturePackLoader.loadFromAsset(activity.getAssets(),TexturePackerXml);
                             	texturePack.loadTexture();
                             	texturePackLibrary=texturePack.getTexturePackTextureRegionLibrary();
                             }
                             	catch(Exception e){
                             		e.printStackTrace();
                             	}
                             // decoraringScreenRegion[29] gets region id 29.
                             for(int i=0;i<decoraringScreenRegion.length;i++){
                             	decoraringScreenRegion[i]=texturePackLibrary.get(images[i]);
                             } 
                             int[] sideMenuImage=new int[16];
                             for(int i=0;i<sideMenuImage.length;i++){
                             	sideMenuImage[i]=i;
                             }
                             String sideMenuXml="sideOrder.xml";
                              String sideMenuPath="gfx/scene_dacoratingScreen/";
                             TexturePackTextureRegionLibrary  library=null;
                             // Sized and indexed by sideMenuImage, 16 entries, so sideOrder.xml is
                             // indexed with ids 0 to 15.
                             sideOrderRegion=new TextureRegion[sideMenuImage.length];
                             try{
                             	// Its own loader and pack, so sideOrder.xml's texture is loaded
                             	// apart from the decorating sheet.
                             	TexturePackLoader texturePackLoader=new  TexturePackLoader(activity.getTextureManager(),sideMenuPath);   
                             	TexturePack texturePack=texturePackLoader.loadFromAsset(activity.getAssets(),sideMenuXml);
                             	texturePack.loadTexture();
                             	library=texturePack.getTexturePackTextureRegionLibrary();
                             }
                             	catch(Exception e){
                             	e.printStackTrace();
                             	}
                             for(int i=0;i<sideOrderRegion.length;i++){
                             	sideOrderRegion[i]=library.get(sideMenuImage[i]);
                             } 
                             
                             // Six ids, 0 to 5, for the final dialog sheet.
                             int finalDialogImages[]=new int[6];
                             for(int i=0;i<finalDialogImages.length;i++){
                             	finalDialogImages[i]=i;
                             }
                             String finalDialog="finalDialog.xml";
                            String path="gfx/scene_dacoratingScreen/";
                             TexturePackTextureRegionLibrary  dialogLibrary=null;
                             // Sized and indexed by finalDialogImages, so finalDialog.xml is
                             // indexed with ids 0 to 5.
                             finalDialogRegion=new TextureRegion[finalDialogImages.length];
                             try{
                             	// The third sheet from gfx/scene_dacoratingScreen/, loaded into
                             	// its own texture.
                             	TexturePackLoader texturePackLoader=new  TexturePackLoader(activity.getTextureManager(),path);   
                             	TexturePack texturePack=texturePackLoader.loadFromAsset(activity.getAssets(),finalDialog);
                             	texturePack.loadTexture();
                             	dialogLibrary=texturePack.getTexturePackTextureRegionLibrary();
                             }
                             	catch(Exception e){
                             	e.printStackTrace();
                             	}
                             for(int i=0;i<finalDialogRegion.length;i++){
                            	 finalDialogRegion[i]=dialogLibrary.get(finalDialogImages[i]);
                             }
                             // drawable Animation image
                             BuildableBitmapTextureAtlas mBitmapTextureAtlas=new BuildableBitmapTextureAtlas(engine.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
                             
                             // Cuts the image into 5 columns by 2 rows, which gives 10 equal
                             // tiles; each tile is one fifth of the image's width and one half of
                             // its height.
                             this.mTiledTextureRegion =  BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlas, ResourceManager.getInstance().activity, "gfx/scene_dacoratingScreen/sugerAnimation2.png", 5, 2);
                             
                             try {
								// Places the source image inside the atlas with 0 border spacing,
								// 0 spacing and 0 padding; the tile coordinates are set only after
								// this build.
								mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));
							} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
								// A failed build is only printed, and load below still runs.
								e.printStackTrace();
							}
                             // Sends the built atlas to the texture manager so the tiled region
                             // can be drawn.
                             mBitmapTextureAtlas.load();
                         }


}
