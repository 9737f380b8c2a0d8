// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.renderer.texture;

/** Packs the white-flash (u) and red-hurt (v) overlay rows, as the game's overlay texture reads them. */
public final class OverlayTexture {
    public static final int NO_OVERLAY = pack(0, 10);

    private OverlayTexture() {
    }

    public static int pack(int u, int v) {
        return u | v << 16;
    }

    public static int u(float whiteOverlayProgress) {
        return (int) (whiteOverlayProgress * 15.0F);
    }
}
