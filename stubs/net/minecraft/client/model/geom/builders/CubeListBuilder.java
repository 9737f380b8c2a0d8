// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.model.geom.builders;

/** Cubes are not rasterised, so a part's boxes and texture offsets are only taken. */
public class CubeListBuilder {
    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int u, int v) {
        return this;
    }

    public CubeListBuilder mirror() {
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
        return this;
    }
}
