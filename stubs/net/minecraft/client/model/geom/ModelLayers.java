// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
    public static final ModelLayerLocation CHICKEN = main("chicken");
    public static final ModelLayerLocation BEE = main("bee");
    public static final ModelLayerLocation PLAYER = main("player");

    private ModelLayers() {
    }

    private static ModelLayerLocation main(String path) {
        return new ModelLayerLocation(Identifier.withDefaultNamespace(path), "main");
    }
}
